/*
 * Sends WeChat pay requests through one shared IWXAPI registered with the app id. pay copies the
 * fields of WXPayInfoImpli into a PayReq and calls the callback only on its two failure paths;
 * success and cancel are left to the result page.
 */
package com.lanrotix.jojo.util.manage.wechat;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

/**
 * 微信支付插件：向微信发起支付请求
 * 未安装微信或请求发不出去时直接回调失败；发出后的支付结果由微信交给回调页
 */
public class WXPay implements IPayStrategy<WXPayInfoImpli> {
    private static WXPay mWXPay;
    private final IWXAPI mWXApi;

    private WXPay(Context context, String appId) {
        mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId);
        mWXApi.registerApp(appId);
    }

    /**
     * The first call fixes the app id, and later calls return that same instance whatever appId
     * they pass.
     */
    public static WXPay getInstance(Activity activity, String appId) {
        if (mWXPay == null) {
            mWXPay = new WXPay(activity, appId);
        }
        return mWXPay;
    }

    @Override
    public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback payCallback) {
        if (!mWXApi.isWXAppInstalled()) {
            payCallback.failed();
            return;
        }
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayId();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();
        // A false return from sendReq means WeChat never received the request.
        if (!mWXApi.sendReq(req)) {
            payCallback.failed();
        }
    }
}
