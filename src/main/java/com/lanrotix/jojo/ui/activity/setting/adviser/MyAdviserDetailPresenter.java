/*
 * Runs the order-detail and delete requests through ApiFactory and reports outcomes to the
 * attached view. Each request's subscription is added to mCompositeSubscription, and the
 * BaseSubscriber callbacks turn transport errors and non-success status codes into onError calls.
 */
package com.lanrotix.jojo.ui.activity.setting.adviser;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.OrderDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class MyAdviserDetailPresenter extends MyAdviserDetailContract.Presenter {
    @Override
    public void getOrderDetail(String reserveId) {
        // The subscription goes into the shared composite, so it lives and is cancelled with the
        // presenter's other subscriptions.
        mCompositeSubscription.add(ApiFactory.getOrderDetail(reserveId).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseError(Throwable e) {
                LogUtil.i(this,"xiucai:"+e.toString());
                // Code -1 marks a transport failure, keeping it apart from status codes sent by
                // the server.
                mView.onError(-1, "网络异常,请稍后再试");
            }

            @Override
            public void onBaseSucceed(LzyResponse<String> t) {
                LogUtil.i(this,"xiucai:info:" + t);
                // Only status 8201 counts as success; then data is a JSON string parsed into
                // OrderDetailBean, and any other code passes the server's message through.
                if (t.statusCode == 8201) {
                    mView.onSuccess(JSON.parseObject(t.data,OrderDetailBean.class));
                } else {
                    mView.onError(t.statusCode, t.message);
                }

            }
        }));
    }

    @Override
    public void delete(String orderId) {
        // Follows the same pattern as getOrderDetail, but success carries no payload.
        mCompositeSubscription.add(ApiFactory.delReserve(orderId).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseError(Throwable e) {
                mView.onError(-1, "删除失败");
                LogUtil.i(this,"xiucai:"+e.toString());
            }

            @Override
            public void onBaseSucceed(LzyResponse<String> t) {
                // A delete response is treated as successful only when its status code is 8201.
                if (t.statusCode == 8201) {
                    mView.onDeleteSucceed();
                } else {
                    mView.onError(t.statusCode, t.message);
                }
            }
        }));
    }
}
