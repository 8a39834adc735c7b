/*
 * Sends the two package order requests and passes their results to the attached view. Each
 * request's subscription joins mCompositeSubscription, and a BaseSubscriber built with mView turns
 * the response into onBaseSucceed or onBaseError. A response counts as success only when its
 * statusCode is 8201. getData drops every other outcome, while createBuyPackageOrder reports them
 * through onCreateError.
 */
package com.lanrotix.jojo.ui.activity.store.package_more;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;

public class PackageOrderPresenter extends PackageOrderContract.Presenter {

    @Override
    public void getData(int type) {

        mCompositeSubscription.add(
                                    ApiFactory.getBalanceAndIntegral(new HashMap<>())
                                            .subscribe(new BaseSubscriber<String>(mView) {
                                                @Override
                                                public void onBaseSucceed(LzyResponse<String> t) {
                                                    LogUtil.i(this,"dev:info:" + t);
                                                    // Any other status code, and any request error,
                                                    // leaves the view uncalled.
                                                    if (t.statusCode == 8201) {
                                                        mView.onSuccessInfo(t.data);
                                                    }
                                                }

                                                @Override
                                                public void onBaseError(Throwable e) {
                                                }

                                    })

        );
    }


    @Override
    public void createBuyPackageOrder(String adviserUserId, int storePackageId, double balance, String yuyueTime, String tel, String name) {


        // The order is always for a quantity of one, and the balance goes as its decimal text, so
        // 12.5 is sent as "12.5".
        RequestParams params = new RequestParams();
        params.put("arrivalTime",yuyueTime);
        params.put("phone",tel);
        params.put("reserveName",name);
        params.put("quantity",1);
        params.put("adviserUserId",adviserUserId);
        params.put("storePackageId",storePackageId);
        params.put("balance",String.valueOf(balance));
        // Adds the invite user id held statically in C, whatever value it has when the order is
        // made.
        params.put("r_code", C.inviteUserId);

        mCompositeSubscription.add(
                ApiFactory.createBuyPackageOrder(params.getUrlParams())
                        .subscribe(new BaseSubscriber<String>(mView) {
                            @Override
                            public void onBaseSucceed(LzyResponse<String> t) {
                                LogUtil.i(this,"dev:info:" + t);
                                if (t.statusCode == 8201) {
                                    // The data string is parsed as a JSON object twice, once for
                                    // the boolean payResult and once for the orderNo string.
                                    mView.jumpPage( JSON.parseObject(t.data).getBoolean("payResult"),  JSON.parseObject(t.data).getString("orderNo") );
                                } else {
                                    // Responses with any code other than 8201 pass the server's
                                    // code and message through unchanged.
                                    mView.onCreateError(t.statusCode,t.message);
                                }
                            }

                            @Override
                            public void onBaseError(Throwable e) {
                                // A failed request is reported with code -1 and a fixed message
                                // instead of the exception's details.
                                mView.onCreateError(-1,"创建订单失败");
                            }

                        })

        );
    }
}
