/*
 * Fetches the address list with an empty parameter map, converts the JSON payload into
 * LocationBean objects and reports them to the view.
 */
package com.lanrotix.jojo.ui.activity.main;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;

public class ChooseAddressPresenter extends ChooseAddressContract.Presenter {
    @Override
    public void getAddressList(boolean showLoad) {
        // The subscription is added to mCompositeSubscription, so it is tracked with the
        // presenter's other requests.
        mCompositeSubscription.add(ApiFactory.getAddressList(new HashMap<>())
                .subscribe(new BaseSubscriber<String>(null, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> stringLzyResponse) {
                        LogUtil.i(this, "xiucai:" + stringLzyResponse.toString());

                        // Only this status code together with a non-null payload delivers data;
                        // any other response skips onSuccess and leaves the view's current list in
                        // place.
                        if (stringLzyResponse.statusCode == 8201 && stringLzyResponse.data != null) {
                            mView.onSuccess(JSON.parseArray(stringLzyResponse.data, LocationBean.class));
                        }

                        // Called on both the success and the error path, so the refresh indicator
                        // always stops.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                    }
                }));
    }
}
