// Stand-in for EasyPay (com.xgr.easypay), not served by the registry: hands a payment to the pay plug-in given.
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed();

    void cancel();
}
