/*
 * Shows an adviser's reservation orders, one row per order, with the item type standing for the
 * order state. All five registered types share one layout. convert therefore fills the common
 * fields first and then uses the type to pick the state text and which action buttons appear.
 * Button taps go to the adapter's child-click listener, while tapping the store name opens that
 * store's detail screen.
 */
package com.lanrotix.jojo.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AdviserItemBean;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;

import java.util.List;

public class AdviserItemAdapter extends BaseMultiItemQuickAdapter<AdviserItemBean, BaseViewHolder> {

    public AdviserItemAdapter(List<AdviserItemBean> data) {
        super(data);
        //添加各种viewType的layoutId
        addItemType(AdviserItemBean.TYPE_PREPAID, R.layout.viewstub_adviser_order_item);
        // Each state maps to the same layout; only the bind step below tells them apart.
        addItemType(AdviserItemBean.TYPE_ARRIVED, R.layout.viewstub_adviser_order_item);
        addItemType(AdviserItemBean.TYPE_NOTARRIVED, R.layout.viewstub_adviser_order_item);
        addItemType(AdviserItemBean.TYPE_CANCEL, R.layout.viewstub_adviser_order_item);
        addItemType(AdviserItemBean.TYPE_FINISH, R.layout.viewstub_adviser_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdviserItemBean item) {
        //绑定控件
        helper.setText(R.id.tvName, item.getStoreName());
        helper.setText(R.id.tvTime, item.getArrival_time());
        helper.setText(R.id.tvType, item.getTypeName());
        helper.setText(R.id.tvTypeName, item.getReserve_name());

        // Uses the row's store_id, so each row opens its own store.
        helper.getView(R.id.tvName).setOnClickListener(v ->
                StoreDetailActivity.startStoreDetailActivity(mContext, item.getStore_id()));
        // tvLeft and tvRight taps are not handled here; they reach BaseQuickAdapter's child-click
        // listener together with the row position.
        helper.addOnClickListener(R.id.tvLeft, R.id.tvRight);
        //设置ViewStub按钮类型
        switch (helper.getItemViewType()) {
            case AdviserItemBean.TYPE_PREPAID:
                helper.setText(R.id.tvState, "用户已下单");
                helper.setGone(R.id.tvLeft, false);
                helper.setGone(R.id.tvRight, true);
                break;
            case AdviserItemBean.TYPE_ARRIVED:
                helper.setText(R.id.tvState, "用户已到店");
                helper.setGone(R.id.tvLeft, false);
                helper.setGone(R.id.tvRight, true);
                break;
            case AdviserItemBean.TYPE_NOTARRIVED:
                helper.setText(R.id.tvState, "用户失约");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, true);
                break;
            case AdviserItemBean.TYPE_CANCEL:
                helper.setText(R.id.tvState, "用户已取消");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, true);
                break;
            case AdviserItemBean.TYPE_FINISH:
                helper.setText(R.id.tvState, "已完成");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, true);
                break;
        }
    }
}
