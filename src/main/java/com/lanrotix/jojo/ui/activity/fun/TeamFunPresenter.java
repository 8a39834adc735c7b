/*
 * Issues the two network requests behind the member screen and hands the results to its view. Each
 * request is added to mCompositeSubscription, and replies are split on status code 8201: that code
 * delivers data, and any other goes to onError. The list request tells the view whether a reply
 * extends the list by comparing the requested page with 1.
 */
package com.lanrotix.jojo.ui.activity.fun;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.TeamFunListBean;
import com.lanrotix.jojo.network.BaseSubscriber;

import java.util.List;

public class TeamFunPresenter extends  TeamFunContract.Presenter {



    @Override
     void getFunlist(int page, int pageSize, String type, int funUserId, int selfUserId, String keyword) {
        mCompositeSubscription.add(ApiFactory
                .getRecommendUser(page,pageSize,type,funUserId,selfUserId,keyword)
                .subscribe(new BaseSubscriber<List<TeamFunListBean>>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<List<TeamFunListBean>> lzyResponse) {
                        // Called before the data on every reply, and again on failure, so the
                        // view's refresh and load-more spinners always stop.
                        mView.onBaseCompleted();
                        if (lzyResponse.statusCode == 8201) {
                            // more is page != 1, so page 1 replaces the list and any other page
                            // appends; a load-more of page 2 passes true.
                            mView.onSucceedList(lzyResponse.data,page!=1);
                        } else {
                            mView.onError(lzyResponse.statusCode, lzyResponse.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                        // Failures are only logged; onBaseCompleted above has already ended the
                        // spinners.
                        Log.e("TeamFunPresenter", String.valueOf(e.getMessage()), e);
                    }
                }));
    }

    @Override
    void getRecommendFunsInfo(int funUserId, int selfUserId) {
        mCompositeSubscription.add(ApiFactory
                .getRecommendFansInfo(funUserId,selfUserId)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> lzyResponse) {
                        if (lzyResponse.statusCode == 8201) {
                            // The data arrives as a JSON string and is parsed into a fastjson
                            // JSONObject for onGetInfo.
                            mView.onGetInfo(JSON.parseObject(lzyResponse.data));
                        } else {
                            mView.onError(lzyResponse.statusCode, lzyResponse.message);
                        }
                    }

                    // A failed profile request does nothing, so the header keeps its layout
                    // defaults.
                    @Override
                    public void onBaseError(Throwable e) {

                    }
                }));
    }
}
