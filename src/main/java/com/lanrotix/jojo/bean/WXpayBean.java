/*
 * WeChat Pay parameters held as public fields for fastjson. packageX is bound to the JSON key
 * "package" because package is a reserved word in Java.
 */
package com.lanrotix.jojo.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 微信支付参数
 */
public class WXpayBean {

    public String appid;
    public String timestamp;
    public String paySign;
    public String prepayid;
    public String partnerid;
    public String noncestr;
    @JSONField(name = "package")
    public String packageX;

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
