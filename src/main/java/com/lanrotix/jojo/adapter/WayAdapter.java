/*
 * Lists locations by name and colours the name of the location whose list index equals
 * selectedPosition with the main colour, leaving all others in the default colour.
 */
package com.lanrotix.jojo.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.LocationBean;

import java.util.List;

public class WayAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {
    /**
     * Starts at -5, which matches no index, so nothing is highlighted until a caller sets it and
     * refreshes the list.
     */
    public int selectedPosition = -5;

    public WayAdapter(int layoutResId, @Nullable List<LocationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {
        helper.setText(R.id.tvName, item.getName());
        // The index is found with lastIndexOf, so items that are equal under equals share the last
        // matching index and are coloured together.
        helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext, selectedPosition == mData.lastIndexOf(item) ? R.color.colorMain : R.color.color_f8));
    }


}
