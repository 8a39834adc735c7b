/*
 * Sends the recharge request and turns the response into one view callback. Only status 8201 leads
 * to payment. A type equal to PayEnum.WEIXIN's parses data into a WXpayBean for payWx, and any
 * other type reads out_trade_no from data as a JSON object for payAli. Any other status reaches
 * rechargeError with the server's code and message, and a failed request reaches it with -1 and a
 * fixed message.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.WXpayBean;
import com.lanrotix.jojo.bean.enumbean.PayEnum;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class RechargePresenter extends RechargeContract.Presenter {

    @Override
    public void rechargeMoney(String type, String money) {
        mCompositeSubscription.add(ApiFactory.recharge(type,money).subscribe(new BaseSubscriber<String>(mView,false) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "appdev:info:" + info);
                if(info.statusCode==8201){
                    if(type.equals(PayEnum.WEIXIN.getValue().getType())){
                            mView.payWx(JSON.parseObject(info.data,WXpayBean.class));
                    }else{
                        mView.payAli(JSON.parseObject(info.data).getString("out_trade_no"));
                    }

                }else{
                    mView.rechargeError(info.statusCode,info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.rechargeError(-1,"充值失败");
            }
        }));
    }
}
