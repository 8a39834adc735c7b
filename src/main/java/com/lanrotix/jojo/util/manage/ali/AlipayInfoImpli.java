/*
 * Holds the order string that AliPay passes unchanged to PayTask.payV2.
 */
package com.lanrotix.jojo.util.manage.ali;

import com.xgr.easypay.base.IPayInfo;

/**
 * 支付宝支付信息：服务端签好的订单串
 */
public class AlipayInfoImpli implements IPayInfo {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
