/*
 * Binds package-order rows in a list where each order status is its own view type but all use one
 * layout. Each bind fills the shared fields: store name, status text, first image, package name,
 * total price and an optional appointment time. The switch on the view type then decides which
 * bottom buttons show and what they say.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.PackageOrderEnum;
import com.lanrotix.jojo.bean.response.BuyPackageDetailBean;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.List;

public class PackageOrderItemAdapter  extends BaseMultiItemQuickAdapter<BuyPackageDetailBean, BaseViewHolder> {


    /**
     * Registering each status separately, including the bare type 10, keeps RecyclerView's holder
     * pools apart per status, so a recycled holder is only rebound with the same status.
     */
    public PackageOrderItemAdapter(List<BuyPackageDetailBean> data) {
        super(data);
        addItemType(BuyPackageDetailBean.TYPE_UNPAID, R.layout.viewstub_package_order_item);
        addItemType(BuyPackageDetailBean.TYPE_PREPAID, R.layout.viewstub_package_order_item);
        addItemType(BuyPackageDetailBean.TYPE_REFUNDFINISH, R.layout.viewstub_package_order_item);
        addItemType(BuyPackageDetailBean.TYPE_FINISH, R.layout.viewstub_package_order_item);
        addItemType(BuyPackageDetailBean.TYPE_END, R.layout.viewstub_package_order_item);
        addItemType(BuyPackageDetailBean.TYPE_REFUNDAUTOMATIC, R.layout.viewstub_package_order_item);
        addItemType(BuyPackageDetailBean.TYPE_CANCEL, R.layout.viewstub_package_order_item);
        addItemType(BuyPackageDetailBean.TYPE_CONFIRMING, R.layout.viewstub_package_order_item);
        addItemType(BuyPackageDetailBean.TYPE_NOTUSED, R.layout.viewstub_package_order_item);
        addItemType(10, R.layout.viewstub_package_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyPackageDetailBean item) {
        // Registers the store name and the three buttons as child-click views, so their taps reach
        // the adapter's item-child click listener set outside this class.
        helper.addOnClickListener(R.id.tvName, R.id.tvLeft, R.id.tvRight, R.id.tvRightRight);
        helper.setText(R.id.tvName, item.getStoreName());
        helper.setText(R.id.tvState, PackageOrderEnum.getStringName(item.getStatus()));
        // Only the first entry of the parsed image list is shown, as a thumbnail, with
        // default_picture as the placeholder.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImgs()).get(0).getThumbnailUrl(), helper.getView(R.id.ivPic), R.drawable.default_picture);
        helper.setText(R.id.tvPackageName, item.getName());
        helper.setText(R.id.tvPrice, "总价：¥" + PublicMethod.NumberDouble(item.getPrice()));
        // The time text is written only when an arrival time exists, and the next line removes the
        // row otherwise; setGone shows the view on true and removes it from layout on false.
        if (item.getArrivalTime() != null) {
            helper.setText(R.id.tvTime, "预约时间：" + PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(item.getArrivalTime())));
        }
        helper.setGone(R.id.tvTime, item.getArrivalTime() != null);
        // In each case below rlBottom is shown and the fourth button, tvRightRight, is removed.
        switch (helper.getItemViewType()) {
            // Unpaid orders offer cancel (取消订单) and pay (去付款).
            case BuyPackageDetailBean.TYPE_UNPAID:
                helper.setGone(R.id.rlBottom, true);
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, true);
                helper.setGone(R.id.tvRightRight, false);
                helper.setText(R.id.tvLeft, "取消订单");
                helper.setText(R.id.tvRight, "去付款");
                break;
            case BuyPackageDetailBean.TYPE_PREPAID:
                // For TYPE_PREPAID the refund button depends on the current time: an arrival 90
                // minutes away leaves 5,400,000 ms, above the 3,600,000 ms limit, so it shows; at
                // 45 minutes it is removed.
                helper.setGone(R.id.rlBottom, true);
                // refund is only offered while the arrival time is more than an hour away
                helper.setGone(R.id.tvLeft, PublicMethod.string2Milliseconds(item.getArrivalTime()) - System.currentTimeMillis() <= 60 * 60 * 1000 ? false : true);
                helper.setGone(R.id.tvRightRight, false);
                helper.setGone(R.id.tvRight, false);
                helper.setText(R.id.tvLeft, "申请退款");
                break;
            case BuyPackageDetailBean.TYPE_REFUNDFINISH:
            case BuyPackageDetailBean.TYPE_REFUNDAUTOMATIC:
                helper.setGone(R.id.rlBottom, true);
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, true);
                helper.setGone(R.id.tvRightRight, false);
                helper.setText(R.id.tvLeft, "删除");
                helper.setText(R.id.tvRight, "再来一单");
                break;
            case BuyPackageDetailBean.TYPE_FINISH:
            case BuyPackageDetailBean.TYPE_END:
                helper.setGone(R.id.rlBottom, true);
                helper.setGone(R.id.tvLeft, true);
                // The rate-for-points button (评价得积分) shows only while both the store score and the
                // adviser score are null; once either is set, it is removed.
                helper.setGone(R.id.tvRight, (item.getStoreScore() != null || item.getAdviserScore() != null) ? false : true);
                helper.setGone(R.id.tvRightRight, false);
                helper.setText(R.id.tvLeft, "删除");
                helper.setText(R.id.tvRight, "评价得积分");
                break;
            // Cancelled, not-used and type 10 orders get the same delete (删除) and order-again
            // (再来一单) buttons as the refund states.
            case BuyPackageDetailBean.TYPE_CANCEL:
            case BuyPackageDetailBean.TYPE_NOTUSED:
            case 10:
                helper.setGone(R.id.rlBottom, true);
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, true);
                helper.setGone(R.id.tvRightRight, false);
                helper.setText(R.id.tvLeft, "删除");
                helper.setText(R.id.tvRight, "再来一单");
                break;
            // Orders being confirmed offer only the refund button, with no time check, unlike
            // TYPE_PREPAID.
            case BuyPackageDetailBean.TYPE_CONFIRMING:
                helper.setGone(R.id.rlBottom, true);
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRightRight, false);
                helper.setGone(R.id.tvRight, false);
                helper.setText(R.id.tvLeft, "申请退款");
                break;
        }
    }
}
