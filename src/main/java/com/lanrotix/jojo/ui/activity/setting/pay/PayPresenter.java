/*
 * Loads the details of a payment order and submits payments for five kinds of purchase, then hands
 * each server reply to the view in mView. Each request is an Rx subscription added to
 * mCompositeSubscription. Every reply follows one pattern: status 8201 counts as success, and
 * info.data, a JSON string, is parsed with fastjson and sent to a callback chosen by order kind or
 * pay type. Any other status passes the server's code and message through unchanged. A failure
 * with no reply reports -1 and a fixed message. payWineOrder and payPackageOrder take detail beans
 * of the same types that getPayOrderInfo parses.
 */
package com.lanrotix.jojo.ui.activity.setting.pay;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.WXpayBean;
import com.lanrotix.jojo.bean.enumbean.PayEnum;
import com.lanrotix.jojo.bean.request.BuyBarJiuPara;
import com.lanrotix.jojo.bean.response.BuyBarJiuDetailBean;
import com.lanrotix.jojo.bean.response.BuyPackageDetailBean;
import com.lanrotix.jojo.bean.response.OrderDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.log.LogUtil;
import com.lanrotix.jojo.util.manage.PayOrderManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscription;

public class PayPresenter extends PayContract.Presenter {
    @Override
    void getPayOrderInfo(String orderNo, PayOrderManager.PayType type) {
        // The nested ternary picks the endpoint: ORDER goes to getOrderDetail, BAR_PACKAGE goes to
        // getBuyPackageInfo, and any other value, null included, goes to getBuyWineInfo. The
        // callback repeats the same three-way test, so each reply is parsed into the bean that
        // matches its endpoint.
        Subscription subscription = (type == PayOrderManager.PayType.ORDER ? ApiFactory.getOrderDetail(orderNo) : (type == PayOrderManager.PayType.BAR_PACKAGE ? ApiFactory.getBuyPackageInfo(orderNo) : ApiFactory.getBuyWineInfo(orderNo))).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                // Only status 8201 is handled as success. The meaning of any other value is left
                // to the view through onError.
                if (info.statusCode == 8201) {
                    if (type == PayOrderManager.PayType.ORDER) {
                        OrderDetailBean orderDetailBean = JSON.parseObject(info.data, OrderDetailBean.class);
                        mView.onSuccess(orderDetailBean);
                    } else if (type == PayOrderManager.PayType.BAR_PACKAGE) {
                        BuyPackageDetailBean packageDetailBean = JSON.parseObject(info.data, BuyPackageDetailBean.class);
                        mView.onSuccessBuyPackage(packageDetailBean);
                    } else {
                        // This branch catches every type that is neither ORDER nor BAR_PACKAGE,
                        // which keeps it in step with the getBuyWineInfo choice above.
                        BuyBarJiuDetailBean buyBarJiuDetailBean = JSON.parseObject(info.data, BuyBarJiuDetailBean.class);
                        mView.onSuccessBuyWine(buyBarJiuDetailBean);
                    }
                } else {
                    mView.onError(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                LogUtil.i(this, "xiucai:" + e.toString());
                // Reports -1 and a fixed message in place of a server status, so this path gives
                // the view no server code.
                mView.onError(-1, "网络异常,请稍后再试");
            }
        });
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void payOrder(String orderNo, String type, String payPsw) {
        final RequestParams params = new RequestParams();
        params.put("orderNo", orderNo);
        params.put("payType", type);
        params.put("payPassWord", payPsw);
        Subscription subscription = ApiFactory.reserveOrder(params.getUrlParams()).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                if (info.statusCode == 8201) {
                    // The three checks are separate ifs, not else-ifs. A success reply whose type
                    // matches none of them calls nothing on the view. type must be non-null,
                    // because equals is called on it inside the callback.
                    if (type.equals(PayEnum.QIANBAO.getValue().getType())) {
                        // For QIANBAO only the orderNo field of the reply is read, and it is
                        // passed on to payPsw.
                        mView.payPsw(JSON.parseObject(info.data).getString("orderNo"));
                    }
                    if (type.equals(PayEnum.WEIXIN.getValue().getType())) {
                        // For WEIXIN the whole data object is mapped onto WXpayBean.
                        mView.payWx(JSON.parseObject(info.data, WXpayBean.class));
                    }
                    if (type.equals(PayEnum.ZHIFUBAO.getValue().getType())) {
                        // Each getString call parses info.data again. Both out_trade_no and
                        // orderNo come from the same reply object.
                        mView.payAli(JSON.parseObject(info.data).getString("out_trade_no"), JSON.parseObject(info.data).getString("orderNo"));
                    }
                } else {
                    mView.onErrorpay(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                // Transport failures use the same -1 code that getPayOrderInfo uses, but they go
                // through onErrorpay with a payment-failure message.
                mView.onErrorpay(-1, "支付失败");
            }
        });
        mCompositeSubscription.add(subscription);

    }

    @Override
    public void payWineOrder(BuyBarJiuDetailBean buyBarJiuDetailBean, String type) {
        BuyBarJiuPara buyBarJiuPara = new BuyBarJiuPara();
        buyBarJiuPara.setPayType(type);
        buyBarJiuPara.setOrderNo(buyBarJiuDetailBean.getOrderNo());

        // The body is the fastjson serialization of buyBarJiuPara, sent with content type
        // application/json and UTF-8.
        Subscription subscription = ApiFactory.createBuyWineOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                JSON.toJSONString(buyBarJiuPara))).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                if (info.statusCode == 8201) {
                    if (type.equals(PayEnum.WEIXIN.getValue().getType())) {
                        mView.payWx(JSON.parseObject(info.data, WXpayBean.class));
                    }
                    if (type.equals(PayEnum.ZHIFUBAO.getValue().getType())) {
                        mView.payAli(JSON.parseObject(info.data).getString("out_trade_no"), JSON.parseObject(info.data).getString("orderNo"));
                    }
                } else {
                    mView.onErrorpay(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onErrorpay(-1, "支付失败");
            }
        });
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void payPackageOrder(BuyPackageDetailBean buyPackageDetailBean, String type) {
        final RequestParams params = new RequestParams();
        params.put("orderNo", buyPackageDetailBean.getOrderNo());
        params.put("payType", type);
        Subscription subscription = ApiFactory.createBuyPackageOrder(params.getUrlParams()).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                if (info.statusCode == 8201) {
                    if (type.equals(PayEnum.WEIXIN.getValue().getType())) {
                        mView.payWx(JSON.parseObject(info.data, WXpayBean.class));
                    }
                    if (type.equals(PayEnum.ZHIFUBAO.getValue().getType())) {
                        mView.payAli(JSON.parseObject(info.data).getString("out_trade_no"), JSON.parseObject(info.data).getString("orderNo"));
                    }
                } else {
                    mView.onErrorpay(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onErrorpay(-1, "支付失败");
            }
        });
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void payAttendActivity(String orderNo, String type, String activityId) {
        final RequestParams params = new RequestParams();
        params.put("orderNo", orderNo);
        params.put("payType", type);
        params.put("activityId", activityId);
        Subscription subscription = ApiFactory.joinActivity(params.getUrlParams()).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                if (info.statusCode == 8201) {
                    if (type.equals(PayEnum.WEIXIN.getValue().getType())) {
                        mView.payWx(JSON.parseObject(info.data, WXpayBean.class));
                    }
                    if (type.equals(PayEnum.ZHIFUBAO.getValue().getType())) {
                        mView.payAli(JSON.parseObject(info.data).getString("out_trade_no"), JSON.parseObject(info.data).getString("orderNo"));
                    }
                } else {
                    mView.onErrorpay(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onErrorpay(-1, "支付失败");
            }
        });
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void payDistributionOrder(String orderNo, String type) {
        final RequestParams params = new RequestParams();
        params.put("orderNo", orderNo);
        params.put("payType", type);
        // orderNo and type are passed straight to createAssignOrder as separate arguments. This
        // callback, unlike the others, does not log the reply.
        Subscription subscription = ApiFactory.createAssignOrder(orderNo,type).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                if (info.statusCode == 8201) {
                    if (type.equals(PayEnum.WEIXIN.getValue().getType())) {
                        mView.payWx(JSON.parseObject(info.data, WXpayBean.class));
                    }
                    if (type.equals(PayEnum.ZHIFUBAO.getValue().getType())) {
                        mView.payAli(JSON.parseObject(info.data).getString("out_trade_no"), JSON.parseObject(info.data).getString("orderNo"));
                    }
                } else {
                    mView.onErrorpay(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onErrorpay(-1, "支付失败");
            }
        });
        mCompositeSubscription.add(subscription);
    }

}
