/*
 * Fetches one page of topics, C.SIZE items long, and hands it to the view. A status of 8201
 * delivers the parsed TopicBean list, flagged as load-more for any page other than 1. Every
 * outcome, including other status codes and errors, ends with onBaseCompleted.
 */
package com.lanrotix.jojo.ui.activity.release.dynamic;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.TopicBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class ChooseDynamicTopicPresenter extends ChooseDynamicTopicContract.Presenter {

    @Override
    void getTopicList(int page, boolean loadMore) {
        mCompositeSubscription.add(ApiFactory.getTopicList(page, C.SIZE).subscribe(new BaseSubscriber<String>(mView, loadMore) {
            @Override
            public void onBaseSucceed(LzyResponse<String> stringLzyResponse) {
                LogUtil.i(this, "devlog:info:"+stringLzyResponse);
                if (stringLzyResponse.statusCode == 8201) {
                    // For example, page 1 gives isLoadMore false, so the list is replaced; page 3
                    // gives true, so it may be appended.
                    mView.onSucceedList(JSON.parseArray(stringLzyResponse.data, TopicBean.class), page != 1);
                }
                // Runs outside the status check, so the indicators stop even when the server
                // reports failure.
                mView.onBaseCompleted();
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onBaseCompleted();
            }
        }));
    }

}
