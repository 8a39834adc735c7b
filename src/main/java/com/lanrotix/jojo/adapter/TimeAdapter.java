/*
 * Shows each time option as a text row whose selected state follows the bean's check flag, so
 * state-dependent styling of the text view reflects the current choice.
 */
package com.lanrotix.jojo.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.TimeBean;

import java.util.List;

public class TimeAdapter extends BaseQuickAdapter<TimeBean,BaseViewHolder> {
    public TimeAdapter(int layoutResId, @Nullable List<TimeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeBean item) {
        TextView tv = (TextView) helper.getView(R.id.tv_tag);
        // Selection is set from the bean on every bind, so a recycled row never keeps the previous
        // item's state.
        tv.setSelected(item.isCheck());
        tv.setText(item.getTimeName());
    }
}
