package com.lanrotix.jojo.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AdviserItemBean;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;

import java.util.List;

public class AdviserItemAdapter extends BaseMultiItemQuickAdapter<AdviserItemBean, BaseViewHolder> {

    /**
     * Item types are order state codes. All five share one layout; only the state text and button
     * visibility differ per code.
     */
    public AdviserItemAdapter(List<AdviserItemBean> data) {
        super(data);
        //添加各种viewType的layoutId
        addItemType(2, R.layout.viewstub_adviser_order_item);
        addItemType(3, R.layout.viewstub_adviser_order_item);
        addItemType(4, R.layout.viewstub_adviser_order_item);
        addItemType(8, R.layout.viewstub_adviser_order_item);
        addItemType(13, R.layout.viewstub_adviser_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdviserItemBean item) {
        //绑定控件
        helper.setText(R.id.tvName, item.getStoreName());
        helper.setText(R.id.tvTime, item.getArrival_time());
        helper.setText(R.id.tvType, item.getTypeName());
        helper.setText(R.id.tvTypeName, item.getReserve_name());

        helper.getView(R.id.tvName).setOnClickListener(v ->
                StoreDetailActivity.startStoreDetailActivity(mContext, item.getStore_id()));
        // Both buttons report to the child-click listener whatever their visibility, so the
        // handler should check the item type.
        helper.addOnClickListener(R.id.tvLeft, R.id.tvRight);
        //设置ViewStub按钮类型
        switch (helper.getItemViewType()) {
            case 2:
                helper.setText(R.id.tvState, "用户已下单");
                helper.setGone(R.id.tvLeft, false);
                helper.setGone(R.id.tvRight, true);
                break;
            case 3:
                helper.setText(R.id.tvState, "用户已到店");
                helper.setGone(R.id.tvLeft, false);
                helper.setGone(R.id.tvRight, true);
                break;
            case 4:
                helper.setText(R.id.tvState, "用户失约");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, true);
                break;
            case 8:
                helper.setText(R.id.tvState, "用户已取消");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, true);
                break;
            case 13:
                helper.setText(R.id.tvState, "已完成");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, true);
                break;
        }
    }
}
