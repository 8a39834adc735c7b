/*
 * Lists plain occupation strings and checks the row whose index equals selectedPosition.
 */
package com.lanrotix.jojo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;

import java.util.List;

public class EditVocationAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * -5 never equals a lastIndexOf result, so nothing is checked initially.
     */
    public int selectedPosition = -5;

    public EditVocationAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvName,item);
        // For duplicate strings lastIndexOf returns the final copy's index, so earlier duplicates
        // never show the check.
        helper.setVisible(R.id.ivCkeck,selectedPosition==mData.lastIndexOf(item));
    }
}
