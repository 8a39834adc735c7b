/*
 * Loads one page of the user's saved stores and packages from the API, sending a position read
 * from preferences, and routes the reply to the attached view. Each reply first calls
 * onBaseCompleted, then either onSucceedList or onError.
 */
package com.lanrotix.jojo.ui.activity.setting.love;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.LoveListBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.log.LogUtil;

public class LovePresenter extends LoveContract.Presenter {
    @Override
    public void getLoveList(final int page, boolean isShow) {
        // Longitude and latitude fall back to fixed coordinates when no position has been stored.
        mCompositeSubscription.add(ApiFactory.getStoreCollectList(page, C.SIZE,
                PreferenceHelper.getString("currentLongitude","121.55001"),
                PreferenceHelper.getString("currentLatitude","30.84001")).subscribe(new BaseSubscriber<String>( mView ,isShow) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this,"xiucai:info:"+info);
                mView.onBaseCompleted();
                // Only status 8201 counts as success. Page 1 means a fresh list, and any later
                // page is passed as load-more so the view appends it.
                if (info.statusCode == 8201) {
                    mView.onSucceedList(JSON.parseArray(info.data, LoveListBean.class),page!=1);
                } else {
                    mView.onError(info.statusCode,info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                LogUtil.i(this,"xiucai:"+e.toString());
                mView.onBaseCompleted();
                // Transport failures reach the view as code -1 with a fixed message.
                mView.onError(-1,"获取数据失败");
            }

        }));
    }
}
