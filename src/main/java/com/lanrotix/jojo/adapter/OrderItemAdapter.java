/*
 * Renders the user's booking orders with one view type per order status. Every status shares the
 * same row layout except the awaiting-completion type, which has its own. convert fills the shared
 * fields (store, status label, picture, booking time and party size) and then, by view type,
 * decides which bottom-bar buttons appear and what they say. Taps on the store name and on the
 * three buttons reach whoever set the adapter's child-click listener.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.OrderEnum;
import com.lanrotix.jojo.bean.response.OrderItemBean;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.List;

/**
 * description：我的订单列表
 */

public class OrderItemAdapter extends BaseMultiItemQuickAdapter<OrderItemBean, BaseViewHolder> {

    /**
     * The multi-type base adapter picks the layout from the type each item reports, so a new
     * status needs its own entry here.
     */
    public OrderItemAdapter(List<OrderItemBean> data) {
        super(data);
        addItemType(OrderItemBean.TYPE_UNPAID, R.layout.viewstub_order_item);
        addItemType(OrderItemBean.TYPE_CONFIRMING, R.layout.viewstub_order_item);
        addItemType(OrderItemBean.TYPE_PREPAID, R.layout.viewstub_order_item);
        addItemType(OrderItemBean.TYPE_ARRIVED, R.layout.viewstub_order_item);
        addItemType(OrderItemBean.TYPE_NOTARRIVED, R.layout.viewstub_order_item);
        addItemType(OrderItemBean.TYPE_PROGRESSFUND, R.layout.viewstub_order_item);
        addItemType(OrderItemBean.TYPE_REFUNDFAIL, R.layout.viewstub_order_item);
        addItemType(OrderItemBean.TYPE_REFUNDFINISH, R.layout.viewstub_order_item);
        addItemType(OrderItemBean.TYPE_CANCEL, R.layout.viewstub_order_item);
        addItemType(OrderItemBean.TYPE_BMPAUDIT, R.layout.viewstub_order_item);
        addItemType(OrderItemBean.TYPE_AUDIT, R.layout.viewstub_order_item);
        addItemType(OrderItemBean.TYPE_DAI_FINISH, R.layout.viewstub_order_item_two);
        addItemType(OrderItemBean.TYPE_FINISH, R.layout.viewstub_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemBean item) {
        // The store name is clickable as well as the three buttons, so the screen can tell them
        // apart by view id.
        helper.addOnClickListener(R.id.tvName, R.id.tvLeft, R.id.tvRight, R.id.tvCenter);
        helper.setText(R.id.tvName, item.getStore_name());
        // The status label comes from the status field, while the branching below uses the view
        // type.
        helper.setText(R.id.tvState, OrderEnum.getStringName(item.getStatus()));
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getLogo()).get(0).getThumbnailUrl()
                , (ImageView) helper.getView(R.id.ivPic), R.drawable.default_picture);
        // For a party range of 2 to 6 the second line ends with the type name followed by (2~6人).
        helper.setText(R.id.tvContent, "预订时间：" + item.getArrival_time() + "\n" + item.getTypeName() + "(" + item.getMin_num() + "~" + item.getMax_num() + "人)");
        // setGone(id, true) shows a view and false hides it. Each branch sets the visibility of
        // the views it relies on because a recycled row keeps the previous binding's state.
        switch (helper.getItemViewType()) {
            case OrderItemBean.TYPE_UNPAID:
                helper.setGone(R.id.rlBottom, true);
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvCenter, false);
                helper.setGone(R.id.tvRight, true);
                helper.setText(R.id.tvLeft, "取消订单");
                helper.setText(R.id.tvRight, "去付款");
                break;
            // Cancelled, not-arrived and finished orders all get the delete and order-again pair.
            case OrderItemBean.TYPE_CANCEL:
            case OrderItemBean.TYPE_NOTARRIVED:
            case OrderItemBean.TYPE_FINISH:
                helper.setGone(R.id.rlBottom, true);
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvCenter, false);
                helper.setGone(R.id.tvRight, true);
                helper.setText(R.id.tvLeft, "删除");
                helper.setText(R.id.tvRight, "再来一单");
                break;
            // The left button gets a label but is hidden, so at most the rating button appears.
            case OrderItemBean.TYPE_ARRIVED:
                helper.setGone(R.id.rlBottom, true);
                helper.setText(R.id.tvLeft, "删除");
                helper.setGone(R.id.tvLeft, false);
                helper.setGone(R.id.tvCenter, false);
                // The rating button shows only while both the adviser score and the store score
                // are zero.
                helper.setGone(R.id.tvRight, item.getAdviserScore() == 0 && item.getStoreScore() == 0);
                helper.setText(R.id.tvRight, "评价得积分");
                break;
            // These three states hide the whole bottom bar and leave the buttons inside it
            // untouched.
            case OrderItemBean.TYPE_PROGRESSFUND:
            case OrderItemBean.TYPE_BMPAUDIT:
            case OrderItemBean.TYPE_AUDIT:
                //隐藏底部栏
                helper.setGone(R.id.rlBottom, false);
                break;
            case OrderItemBean.TYPE_PREPAID:
                //距到店时间超过一小时才显示底部栏
                helper.setGone(R.id.rlBottom, PublicMethod.string2Milliseconds(item.getArrival_time()) - System.currentTimeMillis() > (1 * 60 * 60 * 1000));
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvCenter, false);
                helper.setGone(R.id.tvRight, false);
                helper.setText(R.id.tvLeft, "取消预订");
                break;
            // Both refund results offer only the delete button.
            case OrderItemBean.TYPE_REFUNDFAIL:
            case OrderItemBean.TYPE_REFUNDFINISH:
                helper.setGone(R.id.rlBottom, true);
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, false);
                helper.setGone(R.id.tvCenter, false);
                helper.setText(R.id.tvLeft, "删除");
                break;
            // While awaiting confirmation, only the cancel-booking button is shown.
            case OrderItemBean.TYPE_CONFIRMING:
                helper.setGone(R.id.rlBottom, true);
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvCenter, false);
                helper.setGone(R.id.tvRight, false);
                helper.setText(R.id.tvLeft, "取消预订");
                break;
            // Same as arrived, except the delete button stays visible beside the rating button.
            case OrderItemBean.TYPE_DAI_FINISH:
                helper.setGone(R.id.rlBottom, true);
                helper.setText(R.id.tvLeft, "删除");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvCenter, false);
                helper.setGone(R.id.tvRight, item.getAdviserScore() == 0 && item.getStoreScore() == 0);
                helper.setText(R.id.tvRight, "评价得积分");
                break;
            // A type without a branch keeps whatever bottom-bar state the recycled view last had.
            default:
                break;
        }
    }
}
