/*
 * Lists time options as strings and draws the row whose index equals selectedPosition with the
 * 581eff shape, the rest with the 96 shape.
 */
package com.lanrotix.jojo.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;

import java.util.List;

public class PayTimeAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at -5, which matches no list index, so nothing is highlighted until a caller sets it
     * and refreshes.
     */
    public int selectedPosition = -5;

    public PayTimeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvName, item);
        // The row index comes from lastIndexOf, so duplicate strings all compare against the last
        // copy's index.
        helper.getView(R.id.tvName).setBackground(ContextCompat.getDrawable(mContext, selectedPosition == mData.lastIndexOf(item) ? R.drawable.shape_2_radius_581eff : R.drawable.shape_2_radius_96));
    }
}
