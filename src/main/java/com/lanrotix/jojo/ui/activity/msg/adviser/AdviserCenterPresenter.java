/*
 * Fetches one store adviser's details by sending the user id together with the position saved in
 * preferences, then passes the parsed AdviserListBean to the view.
 */
package com.lanrotix.jojo.ui.activity.msg.adviser;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.log.LogUtil;

public class AdviserCenterPresenter extends AdviserCenterContract.Presenter {

    @Override
    void getStoreAdviserInfo(String userId, boolean showDialog) {
        // The request is held in mCompositeSubscription alongside the presenter's other
        // subscriptions. The two coordinate keys fall back to the given strings when no position
        // has been saved.
        mCompositeSubscription.add(ApiFactory.getStoreAdviserInfo(userId,
                PreferenceHelper.getString("currentLongitude", "121.55001"),
                PreferenceHelper.getString("currentLatitude", "30.84001"))
                .subscribe(new BaseSubscriber<String>(mView, showDialog) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        // Only status 8201 reaches onSuccessDetail, with data parsed by fastjson
                        // into one AdviserListBean. Other statuses and request errors are only
                        // logged, so the view gets no callback for them.
                        if (info.statusCode == 8201) {
                            mView.onSuccessDetail(JSON.parseObject(info.data, AdviserListBean.class));
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "xiucai:" + e.toString());
                    }
                }));
    }
}
