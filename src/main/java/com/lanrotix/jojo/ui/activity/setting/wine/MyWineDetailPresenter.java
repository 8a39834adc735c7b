/*
 * Sends the three order requests for the detail screen and turns each reply into one View
 * callback. Each request's subscription is added to mCompositeSubscription, which comes from
 * BasePresenter. A reply counts as success only when statusCode is 8201. Any other code, or an
 * error, goes to the matching error callback.
 */
package com.lanrotix.jojo.ui.activity.setting.wine;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.BuyBarJiuDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class MyWineDetailPresenter extends MyWineDetailContract.Presenter {

    @Override
    public void getWineOrderDetail(String orderNo) {
        mCompositeSubscription.add(ApiFactory.getBuyWineInfo(orderNo).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "xiucai:info:" + response);
                // Only 8201 counts as success; data is then parsed with fastjson into one
                // BuyBarJiuDetailBean. Any other code passes the server's code and message to
                // onError.
                if (response.statusCode == 8201) {
                    mView.onSuccessBuyWine(JSON.parseObject(response.data, BuyBarJiuDetailBean.class));
                } else {
                    mView.onError(response.statusCode, response.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                // A failed request carries no server code, so -1 is passed as the code together
                // with a fixed load-failed message.
                mView.onError(-1, "加载订单失败");
            }
        }));
    }

    @Override
    public void cancelOrder(String orderNo) {
        mCompositeSubscription.add(ApiFactory.cancelBuyWine(orderNo).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "xiucai:info:" + response);
                // A successful cancel gives no data back; the view only learns that it worked.
                if (response.statusCode == 8201) {
                    mView.onCancleSucceed();
                } else {
                    mView.onCancleError(response.statusCode, response.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onCancleError(-1, "取消订单失败");
            }
        }));
    }

    @Override
    public void deleteOrder(String orderNo) {
        mCompositeSubscription.add(ApiFactory.deleteBuyOrder(orderNo).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "xiucai:info:" + response);
                if (response.statusCode == 8201) {
                    mView.ondeleteSucceed();
                } else {
                    // A failed delete is reported through onCancleError, the same callback as a
                    // failed cancel, so the view shows both the same way.
                    mView.onCancleError(response.statusCode, response.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                // As with the other requests, -1 and a fixed delete-failed message go to the same
                // cancel error callback.
                mView.onCancleError(-1, "删除订单失败");
            }
        }));
    }
}
