// Stand-in for EasyPay (com.xgr.easypay), not served by the registry: hands a payment to the pay plug-in given.
package com.xgr.easypay.base;

import android.app.Activity;

import com.xgr.easypay.callback.IPayCallback;

/**
 * A pay plug-in (one per payment channel).
 */
public interface IPayStrategy<T extends IPayInfo> {
    void pay(Activity activity, T payInfo, IPayCallback payCallback);
}
