/*
 * Presenter that sends two requests through ApiFactory and passes their results to the view. Each
 * subscription is added to mCompositeSubscription. getMyWalletInfo forwards the raw data string
 * only when the status is 8201 and is otherwise silent. payAbility sends an invite request and, on
 * 8201, starts the payment path chosen by payType: password, payAli or payWx.
 */
package com.lanrotix.jojo.ui.activity.ability;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.WXpayBean;
import com.lanrotix.jojo.bean.enumbean.PayEnum;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;

public class AbilityInvitePresenter extends AbilityInviteContract.Presenter{
    @Override
    void getMyWalletInfo() {
        // An empty, untyped map is sent, so the request carries no extra parameters.
        HashMap hashMap = new HashMap();
        mCompositeSubscription.add(ApiFactory.getBalanceAndIntegral(hashMap)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this,"applog:info:"+info);
                        // Only 8201 counts as success here; any other status is dropped without
                        // telling the view.
                        if (info.statusCode==8201){
                            mView.onSuccessInfo(info.data);
                        }
                    }

                    // Transport failures are ignored, so the view gets no callback on error.
                    @Override
                    public void onBaseError(Throwable e) {
                    }
                }));
    }
    @Override
    public void payAbility(RequestParams params, String payType) {
        mCompositeSubscription.add(ApiFactory.inviteCapableUser(params.getUrlParams())
                .subscribe(new BaseSubscriber<String>(mView,false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this,"applog:info:"+info);
                        if (info.statusCode==8201){
                            // A null payType takes the same path as QIANBAO: only orderNo is read
                            // and passed to payPsw.
                            if (payType==null){
                                mView.payPsw(JSON.parseObject(info.data).getString("orderNo"));
                            }else {
                                if (payType.equals(PayEnum.QIANBAO.getValue().getType())){
                                    mView.payPsw(JSON.parseObject(info.data).getString("orderNo"));
                                }else if (payType.equals(PayEnum.ZHIFUBAO.getValue().getType())){
                                    // info.data is parsed twice, once for out_trade_no and once
                                    // for orderNo; both keys must be in the same JSON object.
                                    mView.payAli(JSON.parseObject(info.data).getString("out_trade_no"),JSON.parseObject(info.data).getString("orderNo"));
                                }else if (payType.equals(PayEnum.WEIXIN.getValue().getType())){
                                    // For WEIXIN the whole data object is mapped onto WXpayBean
                                    // instead of reading single keys.
                                    mView.payWx(JSON.parseObject(info.data,WXpayBean.class));
                                }
                            }
                        }else {
                            // A payType that matches none of the three types leaves 8201 with no
                            // callback, while a non-8201 status passes the server's code and
                            // message through.
                            mView.onError(info.statusCode,info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Transport errors are reported with code -1 and a fixed message, which
                        // keeps them apart from server status codes.
                        mView.onError(-1,"邀约失败");
                    }
                }));
    }
}
