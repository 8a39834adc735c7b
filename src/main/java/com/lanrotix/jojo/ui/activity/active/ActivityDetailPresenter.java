/*
 * Presenter that loads an activity's detail, joins an activity and builds its discussion through
 * ApiFactory, adding each subscription to mCompositeSubscription. Each request treats status 8201
 * as success and forwards other statuses or transport errors to the view. getActivityDetail
 * reports through onSuccess and onError. Join and build both report failures through onJoinError.
 */
package com.lanrotix.jojo.ui.activity.active;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;

public class ActivityDetailPresenter extends ActivityDetailContract.Presenter{
    @Override
    void getActivityDetail(String id, boolean isAdd) {
        HashMap hashMap1 = new HashMap();
        // Longitude and latitude come from PreferenceHelper as strings, with fixed default strings
        // when nothing is stored; an empty map is sent as the extra parameters.
        mCompositeSubscription.add(ApiFactory.getActivityDetail(id,hashMap1, PreferenceHelper.getString("currentLongitude","121.55001"),PreferenceHelper.getString("currentLatitude","30.84001"))
                .subscribe(new BaseSubscriber<String>(mView,isAdd) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        if (info.statusCode==8201){
                            // The data string is mapped onto ActivityDetailBean before it reaches
                            // the view.
                            mView.onSuccess(JSON.parseObject(info.data, ActivityDetailBean.class));
                        }else {
                            mView.onError(info.statusCode,info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Transport errors use code -1 with a fixed message, apart from server
                        // status codes.
                        mView.onError(-1,"获取活动详情出错");
                    }
                }));
    }

    @Override
    public void joinActivity(String id) {
        RequestParams params = new RequestParams();
        params.put("activityId",id);
        // r_code is read from the static C.inviteUserId when the request is built, so it carries
        // whatever value that shared field holds at that moment.
        params.put("r_code", C.inviteUserId);
        mCompositeSubscription.add(ApiFactory.joinActivity(params.getUrlParams())
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this,"applog:info:"+info);
                        if (info.statusCode==8201){
                            mView.onJoinSuccess();
                        }else {
                            // A non-8201 status passes only the server message; the status code is
                            // dropped.
                            mView.onJoinError(info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onJoinError("参与失败");
                    }
                }));
    }

    @Override
    public void buildDiscuss(String id) {
        mCompositeSubscription.add(ApiFactory.buildActivityDiscuss(id)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this,"applog:info:"+info);
                        if (info.statusCode==8201){
                            // The raw data string is passed on without parsing.
                            mView.onBuildSuccess(info.data);
                        }else {
                            // Build failures reuse onJoinError, so the view receives join and
                            // build failures through the same callback.
                            mView.onJoinError(info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onJoinError("创建失败");
                    }
                }));
    }
}
