/*
 * Fetches the two badge counts with an empty parameter map and hands them to the view's addData.
 */
package com.lanrotix.jojo.ui.activity.setting.active;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;

import java.util.HashMap;

public class MyReleaseActivityPresenter extends MyReleaseActivityContract.Presenter {

    @Override
    public void getCountSum() {
        mCompositeSubscription.add(ApiFactory.getActivityRed(new HashMap<String, String>()).subscribe(new BaseSubscriber<String>(mView, false) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                if (info.statusCode == 8201) {
                    // On 8201 the data JSON is parsed twice, once for each field: activityNum is
                    // passed first and activityJoinNum second. Other codes and errors leave the
                    // badges unchanged.
                    mView.addData(JSON.parseObject(info.data).getInteger("activityNum"), JSON.parseObject(info.data).getInteger("activityJoinNum"));
                }

            }

            @Override
            public void onBaseError(Throwable e) {

            }

        }));
    }
}
