/*
 * Sends the management screen's three requests through ApiFactory and adds each subscription to
 * mCompositeSubscription. A response counts as success only when its statusCode is 8201. On
 * success the presenter parses the JSON data string with fastjson and passes the result to the
 * matching View callback. Detail and delete requests report any other status code, or a thrown
 * error, through onError.
 */
package com.lanrotix.jojo.ui.activity.setting.active.release;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.bean.response.EnrollBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;

public class ActivityManagePresenter extends ActivityManageContract.Presenter {

    @Override
    public void getActivityInfo(int activityId) {
        // The id is sent as a string with an empty map, and the coordinates come from preferences,
        // falling back to fixed strings when none are stored.
        mCompositeSubscription.add(ApiFactory.getActivityDetail(activityId+"",new HashMap<String, String>(), PreferenceHelper.getString("currentLongitude", "121.55001"),
                PreferenceHelper.getString("currentLatitude", "30.84001")).subscribe(new BaseSubscriber<String>(mView, false) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "appdev:info:" + response);
                if (response.statusCode == 8201)
                    mView.onSuccess(JSON.parseObject(response.data, ActivityDetailBean.class));
                else
                    mView.onError(response.statusCode,response.message);

            }

            @Override
            public void onBaseError(Throwable throwable) {
                LogUtil.i(this, "appdev:" + throwable.toString());
                // A thrown error is reported as code -1 with a fixed message instead of a server
                // status code.
                mView.onError(-1,"获取详情出错");
            }
        }));
    }

    @Override
    public void getEnrollList(int activityId, String key, int page, boolean isShowLoading) {
        // Page size is fixed at 5; the caller decides only the page number and whether a loading
        // indicator is shown.
        mCompositeSubscription.add(ApiFactory.getEnrollList(activityId, key,page, 5).subscribe(new BaseSubscriber<String>(mView, isShowLoading) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "appdev:info:" + response);
                if (response.statusCode == 8201)
                    mView.addEnrollList(JSON.parseArray(JSON.parseObject(response.data).getString("userList"), EnrollBean.class),JSON.parseObject(response.data).getInteger("count"));
            }

            @Override
            public void onBaseError(Throwable throwable) {

            }
        }));
    }

    @Override
    public void deleteActive(int activityId) {
        // BaseSubscriber is built without the isShowLoading flag here, unlike the two calls above.
        mCompositeSubscription.add(ApiFactory.deleteActive(activityId).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "appdev:info:" + response);
                // Any status other than 8201 is passed to onError with the server's own code and
                // message.
                if (response.statusCode == 8201)
                    mView.deleteActive();
                else
                    mView.onError(response.statusCode,response.message);

            }

            @Override
            public void onBaseError(Throwable throwable) {
                // Errors thrown during the request use code -1 and a fixed message, the same code
                // getActivityInfo uses.
                mView.onError(-1,"删除出错");
            }
        }));
    }

}
