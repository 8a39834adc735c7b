/*
 * Lists location names and highlights the one at selectedPosition by text colour rather than with
 * an icon.
 */
package com.lanrotix.jojo.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.LocationBean;

import java.util.List;

public class CountyAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {


    /**
     * -5 matches no index, so every name uses the normal colour until a caller picks one and
     * refreshes the list.
     */
    public int selectedPosition = -5;

    public CountyAdapter(int layoutResId, @Nullable List<LocationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {
        helper.setText(R.id.tvName, item.getName());
        helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext, selectedPosition == mData.lastIndexOf(item) ? R.color.color_8B65FF : R.color.color_f8));
    }
}
