/*
 * Implements the attend-detail presenter by making three network requests through ApiFactory and
 * turning each reply into a callback on mView. Each request's subscription is added to the
 * inherited mCompositeSubscription, and its BaseSubscriber splits the outcome three ways. A reply
 * whose statusCode is 8201 goes to the success callback, any other status goes to the error
 * callback, and a thrown failure goes to the error callback with fixed arguments.
 */
package com.lanrotix.jojo.ui.activity.setting.active.attend;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.log.LogUtil;

public class AttendDetailPresenter extends AttendDetailContract.Presenter {

    @Override
    public void deleteAttendActivity(int activityId, final int position) {
        mCompositeSubscription.add(ApiFactory.deleteJoinActive(activityId)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "tracer:info:" + response);
                        if (response.statusCode == 8201) {
                            mView.deleteActive(position);
                        } else {
                            mView.deleteActiveError(position);
                        }
                    }

                    // A request failure is logged and reported to the view as a delete error for
                    // that position.
                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "tracer:" + e.toString());
                        mView.deleteActiveError(position);
                    }
                }));
    }

    @Override
    public void getActivityInfo(int id, int activityEnrollId, boolean showLoading) {
        // The enrollment id travels as a URL parameter built by RequestParams. The activity id is
        // turned into a string first argument by concatenation; for example, id 42 becomes "42".
        RequestParams params = new RequestParams();
        params.put("activityEnrollId", activityEnrollId);
        mCompositeSubscription.add(ApiFactory.getActivityDetail("" + id, params.getUrlParams(),
                PreferenceHelper.getString("currentLongitude", "121.55001"),
                PreferenceHelper.getString("currentLatitude", "30.84001"))
                .subscribe(new BaseSubscriber<String>(mView, showLoading) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "tracer:info:" + response);
                        if (response.statusCode == 8201) {
                            mView.onSuccess(JSON.parseObject(response.data, ActivityDetailBean.class));
                        } else {
                            mView.onError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "tracer:" + e.toString());
                        // Failures report code -1 and a fixed message instead of a server status
                        // and message.
                        mView.onError(-1, "获取详情出错");
                    }
                }));
    }

    @Override
    public void cancleAttendActivity(int activityId, int myAcgivityId) {
        mCompositeSubscription.add(ApiFactory.cancelJoinActive(activityId, myAcgivityId, 0)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "tracer:info:" + response);
                        if (response.statusCode == 8201) {
                            mView.cancelSuccess();
                        } else {
                            mView.cancelError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Unlike the other two requests, this failure is not logged; the view gets
                        // code -1 and a fixed message.
                        mView.cancelError(-1, "取消报名失败");
                    }
                }));
    }
}
