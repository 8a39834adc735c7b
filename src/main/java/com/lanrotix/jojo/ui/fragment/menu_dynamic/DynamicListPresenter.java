package com.lanrotix.jojo.ui.fragment.menu_dynamic;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.bean.response.TopicBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;

import rx.Observable;

/**
 * Loads dynamic feeds. Each subscription is added to mCompositeSubscription so it is released
 * along with the presenter.
 */
public class DynamicListPresenter extends DynamicListContract.Presenter {
    @Override
    public void getDynamicList(RequestParams params, int page, int size, boolean isShowLoading) {
        // size is passed through as given, but the page length sent is always 20. If no location
        // has been stored, fixed coordinate defaults are sent instead.
        mCompositeSubscription.add(ApiFactory.getDynamicList(new HashMap<>(), params.getUrlParams(), size,
                PreferenceHelper.getString("currentLongitude", "121.55001"),
                PreferenceHelper.getString("currentLatitude", "30.84001"),
                page, 20)
                .subscribe(new BaseSubscriber<String>(mView, isShowLoading) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        if (response.statusCode == 8201) {
                            // Page 1 replaces the list and any later page appends, so a refresh
                            // must reset page to 1.
                            mView.onSuccess(JSON.parseArray(response.data, DynamicListBean.class), page != 1);
                        }
                        // Runs for every reply, matched status or not, so the view can always stop
                        // its load-more spinner.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                    }
                }));

    }


    @Override
    public void getTopicList(RequestParams params, int page, int size, boolean isShowLoading) {
        // mergeDelayError delivers both replies to one subscriber and holds back an error until
        // both finish, so one failing request does not drop the other's reply.
        mCompositeSubscription.add(Observable.mergeDelayError(ApiFactory.getTopicList(1, 2),
                ApiFactory.getDynamicList(new HashMap<>(), params.getUrlParams(), size,
                        PreferenceHelper.getString("currentLongitude", "121.55001"),
                        PreferenceHelper.getString("currentLatitude", "30.84001"),
                        page, 20))
                .subscribe(new BaseSubscriber<String>(mView, isShowLoading) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "trace:info:" + response);
                        // Replies are told apart only by item count, so a dynamic page of two or
                        // fewer items also goes to onSucceedList.
                        if (response.statusCode == 8201) {
                            // the topic request returns only a few entries; the dynamic list returns more
                            if (JSON.parseArray(response.data, DynamicListBean.class).size() <= 2)
                                mView.onSucceedList(JSON.parseArray(response.data, TopicBean.class));
                            else
                                mView.onSuccess(JSON.parseArray(response.data, DynamicListBean.class), page != 1);
                        }

                    }

                    // Errors are ignored here, and this request never calls onBaseCompleted.
                    @Override
                    public void onBaseError(Throwable e) {
                    }
                }));
    }
}
