/*
 * Fetches assignment totals with an empty parameter map. When the response's statusCode is 8201,
 * it parses the JSON data string into an AssignInfoBean and hands it to the view's setData. The
 * subscription is added to mCompositeSubscription. Other status codes are ignored and errors are
 * only logged, so in both cases the view's totals stay as they were.
 */
package com.lanrotix.jojo.ui.activity.distribution;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AssignInfoBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;

public class DistributionOrderDetailPresenter extends DistributionOrderDetailContract.Presenter {

    @Override
    public void getData() {
        mCompositeSubscription.add(ApiFactory.getMyAssignInfo(new HashMap<>())
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> stringLzyResponse) {
                        if (stringLzyResponse.statusCode == 8201) {
                            mView.setData(JSON.parseObject(stringLzyResponse.data,AssignInfoBean.class));
                        }
                    }

                    @Override
                    public void onBaseError(Throwable throwable) {
                        LogUtil.i(this, "xiucai:" + throwable.toString());
                    }
                }));
    }
}
