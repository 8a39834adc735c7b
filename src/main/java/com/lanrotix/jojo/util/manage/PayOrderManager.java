/*
 * Starts an Alipay or WeChat Pay payment through EasyPay and, once the client reports success,
 * asks the server through JOJOHelper.getOrderPay whether the order is paid, retrying a bounded
 * number of times. A confirmed payment finishes the calling activity and opens the success or
 * detail screen matching the PayType, posting an EventBus event for some types. The retry budget
 * is the static count shared by all calls: each pay method resets it before paying and getOrderPay
 * consumes it, so two payments in progress at once share one budget.
 */
package com.lanrotix.jojo.util.manage;

import android.app.Activity;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.WXpayBean;
import com.lanrotix.jojo.bean.event.AssignSuccessEvent;
import com.lanrotix.jojo.bean.event.PayAttendSuccessEvent;
import com.lanrotix.jojo.bean.event.PaySuccessEvent;
import com.lanrotix.jojo.ui.activity.active.AttendActivitySuccessActivity;
import com.lanrotix.jojo.ui.activity.distribution.DistributionOrderSuccessActivity;
import com.lanrotix.jojo.ui.activity.officail.OfficialTicketOrderDetailActivity;
import com.lanrotix.jojo.ui.activity.release.ReleaseSuccessActivity;
import com.lanrotix.jojo.ui.activity.setting.ability.AttendAbilityDetailActivity;
import com.lanrotix.jojo.ui.activity.store.buy.BuyBarWineSuccessActivity;
import com.lanrotix.jojo.ui.activity.store.order.OrderBarSuccessActivity;
import com.lanrotix.jojo.ui.activity.store.package_more.BuyBarPackageSuccessActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.util.manage.ali.AliPay;
import com.lanrotix.jojo.util.manage.ali.AlipayInfoImpli;
import com.lanrotix.jojo.util.manage.wechat.WXPay;
import com.lanrotix.jojo.util.manage.wechat.WXPayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 *     支付宝
 *     微信
 *     充值
 */

public class PayOrderManager{

    /**
     * Tells getOrderPay which result screen and event follow a confirmed payment; getValue exposes
     * the numeric code 1 to 9 given to each constant.
     */
    public enum PayType {
        ORDER(1), //购买商品
        ACTIVITY(2), //发布活动
        DATE(3), //邀约约会
        CHONGZHI(4),//充值钱包
        BAR_JIU(5),//购买酒水
        BAR_PACKAGE(6),//购买套餐
        ATTEND_ACTIVITY(7),//报名活动
        DISTRIBUTION_ORDER(8),//分销订单
        OFFICIAL_TICKET(9);//订购电子票

        private PayType(int value) {
            this.value = value;
        }

        private int value;

        public int getValue() {
            return value;
        }
    }

    /**
     * 支付宝支付
     *
     * @param activity
     * @param orderInfo
     * @param orderId
     * @param type
     */
    public static void alipay(final Activity activity, String orderInfo, final String orderId, final PayType type, final String storeName, final int storeId) {
        AliPay aliPay = new AliPay();
        AlipayInfoImpli aliPayInfo = new AlipayInfoImpli();
        // The order string from the caller is handed to EasyPay as is; this method does not build
        // or sign it.
        aliPayInfo.setOrderInfo(orderInfo);
        // Resets the shared retry budget so this payment gets up to three status queries, whatever
        // earlier payments used.
        count=3;
        EasyPay.pay(aliPay, activity, aliPayInfo, new IPayCallback() {
            @Override
            public void success() {
                // Client-side success only shows a message; the order counts as paid only after
                // the server check returns 1.
                PublicMethod.showMessage(activity,activity.getResources().getString(R.string.wallet_pay_success));
                getOrderPay(orderId, activity, type,storeName,storeId);
            }

            @Override
            public void failed() {
                // A failed payment only shows a message; no status query runs and the activity
                // stays open.
                PublicMethod.showMessage(activity,activity.getResources().getString(R.string.wallet_pay_fail));
            }

            @Override
            public void cancel() {
                PublicMethod.showMessage(activity,activity.getResources().getString(R.string.wallet_pay_cancel));
                // Only an electronic ticket order leads somewhere after cancelling: its detail
                // screen opens with the same order and store ids, while other types stay on the
                // current screen.
                if (type== PayType.OFFICIAL_TICKET) {
                    OfficialTicketOrderDetailActivity.startOfficialTicketOrderDetalActivity(activity,orderId, storeId);
                }
            }
        });
    }


    /**
     * Remaining server status queries for the payment in progress; set to 3 by alipay and wxpay,
     * decremented by getOrderPay on each unpaid answer, and ending the retries at zero.
     */
    private static int count=3;

    /**
     * 查询是否支付 1:成功
     *
     * @param oid
     * @param activity
     * @param type
     */
    private static void getOrderPay(final String oid, final Activity activity, final PayType type, final String storeName, final int storeId) {
        // Budget spent, so the paying activity closes without a result screen. Trace: answers 0,
        // 0, 0 take count from 3 to 2, 1, 0, so the fourth call lands here after three queries.
        if (count==0){
            activity.finish();
            return;
        }
        JOJOHelper.getOrderPay(oid, new JOJOHelper.OnRequestListener() {
            @Override
            public void onSuccess(LzyResponse<String> response) {
                // Only the exact string 1 counts as paid; any other value triggers a retry. The
                // activity is finished before the next screen is started from it, so the result
                // screen takes its place.
                if (response.data.equals("1")) {
                    activity.finish();
                    // CHONGZHI has no case, so a confirmed wallet top-up just closes the activity
                    // with no screen or event.
                    switch (type) {
                        case ORDER:
                            OrderBarSuccessActivity.startOrderBarSuccessActivity(activity, oid, storeId, storeName);
                            EventBus.getDefault().post(new PaySuccessEvent());
                            break;
                        case ACTIVITY:
                            ReleaseSuccessActivity.startReleaseSuccessActivity(activity, oid);
                            break;
                        case DATE:
                            AttendAbilityDetailActivity.startActivity(activity, oid);
                            break;
                        case BAR_JIU:
                            // 酒水
                            BuyBarWineSuccessActivity.startBuyBarWineSuccessActivity(activity,oid);
                            EventBus.getDefault().post(new PaySuccessEvent());
                            break;
                        case BAR_PACKAGE:
                            // 套餐
                            BuyBarPackageSuccessActivity.startBuyBarPackageSuccessActivity(activity, oid, storeId, storeName);
                            EventBus.getDefault().post(new PaySuccessEvent());
                            break;
                        case ATTEND_ACTIVITY:
                            PublicMethod.showMessage(activity, "已报名,请等待审核");
                            AttendActivitySuccessActivity.startAttendActivitySuccessActivity(activity);
                            EventBus.getDefault().post(new PayAttendSuccessEvent());
                            break;
                        case DISTRIBUTION_ORDER:
                            DistributionOrderSuccessActivity.startDistributionOrderSuccessActivity(activity, oid, storeId, storeName);
                            EventBus.getDefault().post(new AssignSuccessEvent());
                            break;
                        case OFFICIAL_TICKET:
                            OfficialTicketOrderDetailActivity.startOfficialTicketOrderDetalActivity(activity,oid, storeId);
                            break;
                    }

                } else {
                    // Retries at once through recursion, with no delay between queries; the
                    // decrement is what lets the zero check end the chain.
                    count--;
                    getOrderPay(oid, activity, type, storeName,storeId);
                }
            }

            @Override
            public void onError(int statusCode, String error) {
                // A network or server error closes the activity at once, without retrying or
                // touching the budget.
                activity.finish();
            }
        });
    }

    /**
     * 微信支付
     *
     * @param activity
     */
    public static void wxpay(final Activity activity, WXpayBean wxpayBean, final String orderId,
                             final PayType type, final String storeName, final int storeId) {
        // The app id from the server response selects the WXPay instance and is also copied into
        // the request below.
        WXPay wxPay = WXPay.getInstance(activity, wxpayBean.appid);
        WXPayInfoImpli wxPayInfo = new WXPayInfoImpli();
        // Each field of the server-issued WXpayBean is copied unchanged into the request; paySign
        // becomes the sign and packageX the package value.
        wxPayInfo.setTimestamp(wxpayBean.timestamp);
        wxPayInfo.setSign(wxpayBean.paySign);
        wxPayInfo.setPrepayId(wxpayBean.prepayid);
        wxPayInfo.setPartnerid(wxpayBean.partnerid);
        wxPayInfo.setAppid(wxpayBean.appid);
        wxPayInfo.setNonceStr(wxpayBean.noncestr);
        wxPayInfo.setPackageValue(wxpayBean.packageX);
        // Same reset as in alipay; the success, failure and cancel handlers then follow the same
        // paths as there.
        count=3;
        EasyPay.pay(wxPay, activity, wxPayInfo, new IPayCallback() {
            @Override
            public void success() {
                PublicMethod.showMessage(activity,activity.getResources().getString(R.string.wallet_pay_success));
                getOrderPay(orderId, activity, type,storeName,storeId);
            }

            @Override
            public void failed() {
                PublicMethod.showMessage(activity,activity.getResources().getString(R.string.wallet_pay_fail));
            }

            @Override
            public void cancel() {
                PublicMethod.showMessage(activity,activity.getResources().getString(R.string.wallet_pay_cancel));
                if (type == PayType.OFFICIAL_TICKET) {
                    OfficialTicketOrderDetailActivity.startOfficialTicketOrderDetalActivity(activity, orderId,storeId);
                }
            }
        });
    }

    /**
     * Returns a new instance on each call; the class has no instance fields and all payment
     * methods are static, so the instance holds nothing.
     */
    public static PayOrderManager getInstance(){
        return new PayOrderManager();
    }

}
