/*
 * Requests the stores for one goods item and passes the parsed list to the view. The subscription
 * joins mCompositeSubscription from the base presenter. Success and error both end in
 * onBaseCompleted, so the refresh indicator stops in either case.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.GoodStoreBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class ChooseGoodsStorePresenter extends ChooseGoodsStoreContract.Presenter {

    @Override
    public void getList(int goodId, boolean showLoad) {
        mCompositeSubscription.add(ApiFactory.getStoreList(goodId)
                .subscribe(new BaseSubscriber<String>(mView, showLoad) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        // The list is parsed and delivered only for status code 8201; other codes
                        // still reach onBaseCompleted.
                        if (response.statusCode == 8201) {
                            mView.onSuccessDetail(JSON.parseArray(response.data, GoodStoreBean.class));
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // This method only logs the error; it shows the user nothing.
                        LogUtil.i(this, "xiucai:" + e.toString());
                        mView.onBaseCompleted();
                    }
                })
        );
    }
}
