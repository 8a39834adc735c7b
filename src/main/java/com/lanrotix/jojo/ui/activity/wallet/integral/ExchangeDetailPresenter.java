/*
 * Loads one exchange order's detail by its order number and hands the result to the attached view.
 * The request's subscription is added to the shared composite subscription. The JSON data string
 * is parsed into an ExchangeListBean only when the status code is 8201; any other status goes to
 * onError with the server's own code and message.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.ExchangeListBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class ExchangeDetailPresenter extends ExchangeDetailContract.Presenter{
    @Override
    public void getMyGoodsDetail(String orederNo) {
        mCompositeSubscription.add(ApiFactory.getMyGoodsDetail(orederNo)
                .subscribe(new BaseSubscriber<String>(mView){
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this,"xiucai:info:"+info);
                        if (info.statusCode == 8201){
                            mView.onSuccess(JSON.parseObject(info.data, ExchangeListBean.class));

                        }else {
                            mView.onError(info.statusCode,info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this,"xiucai:"+e.toString());
                        // Request failures are reported with code -1 and a fixed message instead
                        // of a server status.
                        mView.onError(-1,"获取订单信息失败");
                    }
                }));
    }
}
