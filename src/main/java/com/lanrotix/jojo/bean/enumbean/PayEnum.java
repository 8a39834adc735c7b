/*
 * Defines the payment choices, each wrapping one ChoosePayBean with an icon, a label, a false flag
 * and a channel code.
 */
package com.lanrotix.jojo.bean.enumbean;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.ChoosePayBean;

public enum PayEnum {
    QIANBAO(new ChoosePayBean(R.mipmap.icon_collet, "钱包支付(0.00元可用)", false,"QIANBAO")),
    /**
     * Channel codes differ from constant names: WEIXIN sends "APPWEIXIN" while XIAOWEIXIN sends
     * "WEIXIN".
     */
    WEIXIN(new ChoosePayBean(R.mipmap.icon_wechatpay, "微信支付", false, "APPWEIXIN")),
    XIAOWEIXIN(new ChoosePayBean(R.mipmap.icon_wechatpay, "微信小程序", false, "WEIXIN")),
    ZHIFUBAO(new ChoosePayBean(R.mipmap.icon_alipay, "支付宝支付", false, "ZHIFUBAO"));

    private ChoosePayBean value;

    PayEnum(ChoosePayBean value) {
        this.value = value;
    }

    public ChoosePayBean getValue() {
        return value;
    }

    }
