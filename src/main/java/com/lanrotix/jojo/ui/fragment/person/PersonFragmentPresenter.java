/*
 * Runs the four per-user list requests and turns each reply into calls on the shared view. Every
 * request is added to mCompositeSubscription and, on success or failure, ends by calling
 * onBaseCompleted; only status 8201 counts as success. Each list callback gets isLoadMore as page
 * != 1, so page 1 replaces the view's list and later pages append. Only getDynamicList reports
 * failures through onError.
 */
package com.lanrotix.jojo.ui.fragment.person;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.request.ActivityInfoPara;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.bean.response.OtherJiuGuiBean;
import com.lanrotix.jojo.bean.response.WantToBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonFragmentPresenter extends PersonFragmentContract.Presenter {
    @Override
    public void getDynamicList(int page, String userId, boolean isLoadmore) {
        // Coordinates come from preferences as strings, with fixed defaults when none are stored.
        // isLoadmore goes only to the subscriber; the view's flag is computed from page.
        mCompositeSubscription.add(ApiFactory.getOtherDynamicList(new HashMap<>(), new HashMap<>(),
                userId, "USER", PreferenceHelper.getString("currentLongitude", "121.55001"),
                PreferenceHelper.getString("currentLatitude", "30.84001"), page, C.SIZE, "")
                .subscribe(new BaseSubscriber<String>(mView, isLoadmore) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "dev:info:" + response);
                        if (response.statusCode == 8201) {
                            // data holds a JSON object with a trend array, an otherInfo object and
                            // a trendCount string; it is parsed again for each field.
                            List<DynamicListBean> list = JSON.parseArray(JSON.parseObject(response.data).getString("trend"), DynamicListBean.class);
                            OtherInfoBigBean.OtherInfoBean bean = JSON.parseObject(JSON.parseObject(response.data).getString("otherInfo"), OtherInfoBigBean.OtherInfoBean.class);
                            // Fill each dynamic with the owner's profile data
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setAge(bean.getAge());
                                list.get(i).setSex(bean.getSex());
                                list.get(i).setNickname(bean.getNickname());
                                list.get(i).setUrlLogo(bean.getUrlLogo());
                            }
                            // onSuccess runs before onSuccessOtherInfo, so the items already carry
                            // the profile fields when the view adds them; page 2, for example,
                            // gives isLoadMore true.
                            mView.onSuccess(list, page != 1);
                            mView.onSuccessOtherInfo(bean, JSON.parseObject(response.data).getString("trendCount"));
                        } else {
                            mView.onError(response.statusCode, response.message);
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Network failures are reported with code -1 and a fixed message, then end
                        // with the same completion call as a normal reply.
                        mView.onError(-1, "网络异常,请稍后再试");
                        mView.onBaseCompleted();
                    }
                }));
    }

    @Override
    void getListRequest(ActivityInfoPara params, int page) {
        // params is sent as a JSON body with a UTF-8 JSON content type; page and size travel as
        // separate arguments.
        mCompositeSubscription.add(ApiFactory.getActivityAllList(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        JSON.toJSONString(params))
                , page, C.SIZE)
                .subscribe(new BaseSubscriber<List<ActivityListBean>>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<List<ActivityListBean>> response) {
                        LogUtil.i(this, "dev:info:" + response);
                        if (response.statusCode == 8201) {
                            // The reply is already typed as a list of activity beans, so no manual
                            // parsing happens here; a non-8201 status only triggers
                            // onBaseCompleted.
                            mView.addList(response.data, page != 1);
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
    public void getWantToList(String userId, int page) {
        mCompositeSubscription.add(ApiFactory.getStoreWantToGo(userId, page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "dev:info:" + response);
                        if (response.statusCode == 8201) {
                            // data is a JSON array string parsed into WantToBean items.
                            mView.addWantList(JSON.parseArray(response.data, WantToBean.class), page != 1);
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
    public void getWineList(String userId, int page) {
        // Only userId is sent; page serves only to compute the isLoadMore flag passed to
        // onSucceedList.
        mCompositeSubscription.add(ApiFactory.getOtherStorageList(userId)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "dev:info:" + response);
                        if (response.statusCode == 8201) {
                            mView.onSucceedList(JSON.parseArray(response.data, OtherJiuGuiBean.class), page != 1);
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // The error is logged, then the request ends like the others with
                        // onBaseCompleted.
                        LogUtil.i(this, "dev:" + e.toString());
                        mView.onBaseCompleted();
                    }
                }));
    }

}
