/*
 * Implements the Alipay pay strategy. The order string from AlipayInfoImpli goes to PayTask.payV2
 * on a new thread, and the returned resultStatus is mapped on the main thread to one callback.
 */
package com.lanrotix.jojo.util.manage.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

import java.util.Map;

/**
 * 支付宝支付插件：在子线程调起支付，结果回到主线程
 * resultStatus 9000 成功，6001 用户取消，其余失败
 */
public class AliPay implements IPayStrategy<AlipayInfoImpli> {

    @Override
    public void pay(final Activity activity, final AlipayInfoImpli payInfo, final IPayCallback payCallback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                // payV2 blocks until the payment UI returns, which is why it runs off the main
                // thread.
                Map<String, String> result = new PayTask(activity).payV2(payInfo.getOrderInfo(), true);
                // A null result leaves status null, which falls through to failed.
                final String status = result == null ? null : result.get("resultStatus");
                handler.post(() -> {
                    // A null callback drops the result.
                    if (payCallback == null) {
                        return;
                    }
                    if ("9000".equals(status)) {
                        payCallback.success();
                    } else if ("6001".equals(status)) {
                        payCallback.cancel();
                    } else {
                        payCallback.failed();
                    }
                });
            }
        }.start();
    }
}
