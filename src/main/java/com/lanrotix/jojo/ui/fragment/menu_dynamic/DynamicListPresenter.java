/*
 * Fetches a dynamic feed page, or a topic list together with a feed page, and passes the parsed
 * replies to the view. Each request reads the stored current coordinates, falling back to fixed
 * strings, and its subscription is added to mCompositeSubscription. Replies with status 8201 are
 * parsed with fastjson. The view's onBaseCompleted follows an error, and it also follows a reply
 * whatever its status, after every reply for the feed alone and after the second reply for the
 * combined request.
 */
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
import java.util.List;

import rx.Observable;

public class DynamicListPresenter extends DynamicListContract.Presenter {
    @Override
    public void getDynamicList(RequestParams params, int page, int size, boolean isShowLoading) {
        // The URL params and size go into the feed request together with page and a fixed 20. The
        // coordinates are the stored strings, or the fallbacks when none are stored.
        mCompositeSubscription.add(ApiFactory.getDynamicList(new HashMap<>(), params.getUrlParams(), size,
                PreferenceHelper.getString("currentLongitude", "121.55001"),
                PreferenceHelper.getString("currentLatitude", "30.84001"),
                page, 20)
                .subscribe(new BaseSubscriber<String>(mView, isShowLoading) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        if (response.statusCode == 8201) {
                            // page != 1 marks a load-more reply, so a page-1 reply replaces the
                            // view's list and a page-3 reply, for example, is appended.
                            mView.onSuccess(JSON.parseArray(response.data, DynamicListBean.class), page != 1);
                        }
                        // Called even when the status is not 8201, so the view learns the request
                        // has ended whatever the reply held.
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
        // mergeDelayError subscribes to both requests and hands each reply to the same subscriber.
        // An error is held back until the other source ends, so one failure does not cut off the
        // other reply.
        mCompositeSubscription.add(Observable.mergeDelayError(ApiFactory.getTopicList(1, 2),
                ApiFactory.getDynamicList(new HashMap<>(), params.getUrlParams(), size,
                        PreferenceHelper.getString("currentLongitude", "121.55001"),
                        PreferenceHelper.getString("currentLatitude", "30.84001"),
                        page, 20))
                .subscribe(new BaseSubscriber<String>(mView, isShowLoading) {
                    // Counts replies that reached onBaseSucceed. A new subscriber is built for
                    // each getTopicList call, so the count starts at zero each time.
                    private int mReplies;

                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "trace:info:" + response);
                        // Replies are told apart by their entries: a post always has an author, a
                        // topic has none. An empty reply goes to the topics, as the feed starts empty.
                        if (response.statusCode == 8201) {
                            // The reply is first parsed as posts only to inspect its first entry.
                            // The chosen branch then parses the same data again into its own type.
                            List<DynamicListBean> beans = JSON.parseArray(response.data, DynamicListBean.class);
                            if (beans.isEmpty() || beans.get(0).getUserId() == null)
                                mView.onSucceedList(JSON.parseArray(response.data, TopicBean.class));
                            else
                                mView.onSuccess(JSON.parseArray(response.data, DynamicListBean.class), page != 1);
                        }
                        // Completion waits for the second reply. After the first reply mReplies is
                        // 1 and nothing happens; after the second it is 2 and the view is told
                        // once. Replies with a status other than 8201 still count.
                        if (++mReplies == 2)
                            mView.onBaseCompleted();
                    }

                    // Errors are otherwise ignored here; onBaseCompleted is called once either way.
                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                    }
                }));
    }
}
