/*
 * Fetches the advisers for one store and hands them to the attached view. The request's
 * subscription is added to mCompositeSubscription from the base presenter. The success path and
 * the error path both end in onBaseCompleted, so the view's refresh indicator stops either way.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class ChooseGoodsAdviserPresenter extends ChooseGoodsAdviserContract.Presenter {

    @Override
    public void getList(int storeId, boolean isShowLoad) {
        mCompositeSubscription.add(ApiFactory.getAllAdviserList(storeId)
                .subscribe(new BaseSubscriber<String>(mView, isShowLoad) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        // Only status code 8201 leads to parsing and delivering the list; any
                        // other code skips that step but still completes.
                        if (response.statusCode == 8201) {
                            mView.setAdvisetList(JSON.parseArray(response.data, AdviserListBean.class));
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                    }
                })
        );
    }
}
