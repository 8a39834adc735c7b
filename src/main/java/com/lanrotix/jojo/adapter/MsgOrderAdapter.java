/*
 * Fills an order-message row with its creation time, title and message text, reading each from the
 * same message record type the notification list uses.
 */
package com.lanrotix.jojo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.MsgDynamicBean;

import java.util.List;

/**
 * description：消息列表适配器
 */

public class MsgOrderAdapter extends BaseQuickAdapter<MsgDynamicBean.DataBean, BaseViewHolder> {

    public MsgOrderAdapter(int layoutResId, @Nullable List<MsgDynamicBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgDynamicBean.DataBean item) {
        // Unlike the notification list, the creation time is shown as received, with no
        // relative-time formatting.
        helper.setText(R.id.tvTime,item.getCreateTime());
        helper.setText(R.id.tvTitle,item.getTitle());
        helper.setText(R.id.tvContent,item.getInformation());
    }
}
