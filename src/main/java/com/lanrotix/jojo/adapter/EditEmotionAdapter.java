/*
 * Lists emotion entries by their Chinese name and shows a check mark on the row whose index equals
 * selectedPosition.
 */
package com.lanrotix.jojo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.EmotionBean;

import java.util.List;

public class EditEmotionAdapter extends BaseQuickAdapter<EmotionBean,BaseViewHolder> {

    /**
     * Starts at -5, which lastIndexOf can never return, since it yields -1 or a valid index, so no
     * row is checked until a caller sets a position.
     */
    public int selectedPosition = -5;

    public EditEmotionAdapter(int layoutResId, @Nullable List<EmotionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmotionBean item) {
        helper.setText(R.id.tvName,item.getChinaName());
        // Matching uses lastIndexOf by equals, so if two entries are equal only the later one can
        // show the check.
        helper.setVisible(R.id.ivCkeck,selectedPosition==mData.lastIndexOf(item));
    }
}
