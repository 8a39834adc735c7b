/*
 * Lists cancel-ability beans by their value and marks one row as selected by comparing the public
 * selectedPosition with each bound item's index in the adapter data.
 */
package com.lanrotix.jojo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.CancelAbilityBean;

import java.util.List;

public class CancelListAbilityAdapter extends BaseQuickAdapter<CancelAbilityBean, BaseViewHolder> {
    /**
     * lastIndexOf returns -1 or more, so -5 can never match it, and no row shows as selected until
     * a caller assigns an index and rebinds the rows.
     */
    public int selectedPosition = -5;

    public CancelListAbilityAdapter(int layoutResId, @Nullable List<CancelAbilityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelAbilityBean item) {
        helper.setText(R.id.tvName, item.getValue());

        helper.setImageResource(R.id.selectStateImg, selectedPosition == mData.lastIndexOf(item) ? R.mipmap.list_selected : R.mipmap.list_notselected);
    }
}
