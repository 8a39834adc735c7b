/*
 * Sends the reservation request and turns the reply into one of the view's two callbacks.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class ReserveExchangePresenter extends ReserveExchangeContract.Presenter {

    @Override
    public void reserveIntegralGoods(String orderNo, int store_id, String adviser_id, String activity_time) {

       // The subscription is added to the presenter's shared composite along with its other
       // requests.
       mCompositeSubscription.add( ApiFactory.reserveIntegralGoods(orderNo, store_id, adviser_id, activity_time)
        .subscribe(new BaseSubscriber<String>(mView,false) {
            @Override
            public void onBaseError(Throwable error) {
                // Transport failures report code -1 with a fixed message instead of the error's
                // own text.
                mView.onError(-1,"提交申请失败");
            }

            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this,"xiucai:info:"+info);
                // Only status 8201 counts as success; any other status is passed on with the
                // server's code and message.
                if(info.statusCode ==8201) {
                    mView.onSuccess();
                } else {
                    mView.onError(info.statusCode,info.message);
                }
            }
        }));
    }

}
