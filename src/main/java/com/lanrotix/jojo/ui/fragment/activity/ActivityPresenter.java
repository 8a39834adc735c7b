/*
 * Fetches one page of activities for the given filters. The params are serialized to JSON as the
 * request body and sent with the page number and C.SIZE, and each subscription is added to
 * mCompositeSubscription. The two overloads share this flow and differ only in the showLoading
 * flag given to BaseSubscriber, which the two-argument one sets to false.
 */
package com.lanrotix.jojo.ui.fragment.activity;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.request.ActivityInfoPara;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ActivityPresenter extends ActivityContract.Presenter{
    /**
     * Rows reach the view only when statusCode is 8201. onBaseCompleted runs after every success
     * and every error, so the view's indicators stop either way.
     */
    @Override
    public void getListRequest(ActivityInfoPara para, int page) {
        mCompositeSubscription.add(ApiFactory.getActivityAllList(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                JSON.toJSONString(para)),page, C.SIZE).subscribe(new BaseSubscriber<List<ActivityListBean>>(mView,false) {
            @Override
            public void onBaseSucceed(LzyResponse<List<ActivityListBean>> listLzyResponse) {
                LogUtil.i(this,"xiucai:info:"+listLzyResponse);
                if (listLzyResponse.statusCode==8201){
                    // isLoadMore is page != 1, so page 1 replaces the list and page 3, for
                    // example, appends to it.
                    mView.addList(listLzyResponse.data,page!=1);
                }
                mView.onBaseCompleted();
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onBaseCompleted();
            }
        }));
    }

    @Override
    void getListRequest(ActivityInfoPara para, int page, boolean showLoading) {
        mCompositeSubscription.add(ApiFactory.getActivityAllList(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        JSON.toJSONString(para)),page, C.SIZE).subscribe(new BaseSubscriber<List<ActivityListBean>>(mView,showLoading) {
            @Override
            public void onBaseSucceed(LzyResponse<List<ActivityListBean>> listLzyResponse) {
                LogUtil.i(this,"xiucai:info:"+listLzyResponse);
                if (listLzyResponse.statusCode==8201){
                    mView.addList(listLzyResponse.data,page!=1);
                }
                mView.onBaseCompleted();
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onBaseCompleted();
            }
        }));
    }
}
