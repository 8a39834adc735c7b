/*
 * Fetches activity lists for the home activity fragment through ApiFactory, posting an
 * ActivityInfoPara serialized as a JSON body. getDefaultActivityData uses fixed ids, while
 * getActivityData uses the stored location or a fallback looked up by name. Each subscription is
 * added to mCompositeSubscription. Every outcome ends in the matching completion callback on the
 * view, which the fragment uses to chain the default request into the location request.
 */
package com.lanrotix.jojo.ui.fragment.home;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.request.ActivityInfoPara;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.network.BaseObjectSubscriber;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeActivityPresenter extends HomeActivityContract.Presenter {
    @Override
    public void getActivityData(ActivityEnum type) {
        LocationBean locationBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        // If no location is stored, or the stored one has an empty name, a LocationDBHelper lookup
        // by a fixed name is used instead.
        if (locationBean == null || TextUtils.isEmpty(locationBean.getName())) {
            locationBean = LocationDBHelper.getDataForName(App.getInstance(), "上海", 2);
        }
        // The location id and parent id are cast to int to build ActivityInfoPara.
        mCompositeSubscription.add(ApiFactory.getActivityAllList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(new ActivityInfoPara(type.getType(), (int) locationBean.getId(), (int) locationBean.getParentId()))), 1, 8)
                .subscribe(new BaseObjectSubscriber<List<ActivityListBean>>(mView) {
                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "getActivityData error:" + e.toString());
                        // An error sends no data, so the view keeps whatever list it already
                        // shows.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseSucceed(LzyResponse<List<ActivityListBean>> t) {
                        // An empty result still reaches addActivityData as a new empty list, which
                        // lets the fragment switch to its default list.
                        if (t.data.size() != 0)
                            mView.addActivityData(type, (ArrayList) t.data);
                        else
                            mView.addActivityData(type, new ArrayList());
                        mView.onBaseCompleted();
                    }
                }));
    }

    @Override
    public void getDefaultActivityData(ActivityEnum type) {
        // The ids 107 and 9 sit where getActivityData puts the location id and parent id, so this
        // list ignores the stored location.
        mCompositeSubscription.add(ApiFactory.getActivityAllList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(new ActivityInfoPara(type.getType(), 107, 9))), 1, 8)
                .subscribe(new BaseObjectSubscriber<List<ActivityListBean>>(mView) {
                    @Override
                    public void onBaseError(Throwable e) {
                        Log.e("[activity]", "getDefaultActivityData error ," + type.toString());
                        mView.onDefaultCompleted();
                    }
                    @Override
                    public void onBaseSucceed(LzyResponse<List<ActivityListBean>> t) {
                        if (t.data.size() != 0)
                            mView.addDefaultActivityData(type, (ArrayList) t.data);
                        else
                            mView.addDefaultActivityData(type, new ArrayList());
                        mView.onDefaultCompleted();
                    }
                }));
    }
}
