/*
 * Loads one order's detail for the order-detail view. getOrderDetail starts the request, adds its
 * subscription to mCompositeSubscription and routes the reply to the view.
 */
package com.lanrotix.jojo.ui.activity.officail;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.OrderDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;

public class OfficialTicketOrderDetailPresenter extends OfficialTicketOrderDetailContract.Presenter{

    @Override
    public void getOrderDetail(String orderId) {
        mCompositeSubscription.add(ApiFactory.getOrderDetail(orderId)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        // Only status 8201 is parsed, as a JSON string mapped to OrderDetailBean;
                        // any other status passes the server's code and message on.
                        if (response.statusCode==8201) {
                            mView.onSuccess(JSON.parseObject(response.data,OrderDetailBean.class));
                        } else {
                            mView.onError(response.statusCode, response.message);
                        }

                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Request failures report code -1, apart from server status codes.
                        mView.onError(-1, "网络异常,请稍后再试");

                    }
                }));
    }
}
