/*
 * Fetches the order count summary with an empty parameter map. It reads the three counts from the
 * JSON response data and passes them to the view.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;

import java.util.HashMap;
import java.util.Map;

public class MyAllOrderPresenter extends MyAllOrderContract.Presenter {
    @Override
    public void getCountSum() {
        Map param = new HashMap();
        // The subscription is added to the presenter's composite, so it is tracked along with the
        // presenter's other requests.
        mCompositeSubscription.add(ApiFactory.getReserveRed(param)
        .subscribe(new BaseSubscriber<String>(mView, false) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                // Only status code 8201 updates the view. Any other code, and any error, leaves
                // the badges unchanged.
                if (response.statusCode == 8201) {
                        mView.addData(JSON.parseObject(response.data).getInteger("auditCount"),
                                JSON.parseObject(response.data).getInteger("prepaidCount"),
                                JSON.parseObject(response.data).getInteger("unpaidCount"));

                }
            }

            @Override
            public void onBaseError(Throwable e) {

            }
        }));
    }
}
