/*
 * Fetches one page of appraisals for a user and reports to the view: on status 8201 it parses the
 * data string into beans and calls addList, and in every case it then calls onBaseCompleted.
 */
package com.lanrotix.jojo.ui.fragment.person;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AdviserAppraiseListBean;
import com.lanrotix.jojo.network.BaseSubscriber;

public class AdviserAppraisePresenter extends AdviserAppraiseContract.Presenter {
    @Override
    public void getList(int page, String userId,boolean isShow) {
        mCompositeSubscription.add(ApiFactory.getAdviserAppraiseList(userId, page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView,false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        if (response.statusCode == 8201) {
                            // The flag is true for every page, so the view always takes its append
                            // path.
                            mView.addList(JSON.parseArray(response.data, AdviserAppraiseListBean.class), true);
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
