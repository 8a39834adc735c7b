/*
 * Fetches one page of points or wallet records, C.SIZE per page, parses the JSON payload into
 * beans and hands the list to the attached view. Each request is held in mCompositeSubscription.
 * Both methods follow the same sequence: a matching status code delivers the list, and
 * onBaseCompleted follows whatever the outcome.
 */
package com.lanrotix.jojo.ui.fragment.integral;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.IntegralDetailBean;
import com.lanrotix.jojo.bean.response.WalletDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.List;

public class IntegralDetailPresenter extends IntegralDetailContract.Presenter {
    @Override
    public void getIntegralList(final int page) {
        mCompositeSubscription.add(ApiFactory
                .getIntegralList(page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "devlog:info:" + info);
                        // Any other status code delivers no list, and only the completion callback
                        // runs.
                        if (info.statusCode == 8201) {
                            List<IntegralDetailBean> list = JSON.parseArray(info.data, IntegralDetailBean.class);
                            // The page number tells the view whether to replace or append. Page 1
                            // gives false and replaces the list; page 3 gives true and appends.
                            mView.onSucceedList(list, page != 1);
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable msg) {
                        // An error still ends the refresh and load-more state in the view.
                        mView.onBaseCompleted();
                    }
                }));

    }

    @Override
    public void getWalletDetailList(final int page) {
        mCompositeSubscription.add(ApiFactory
                .getWalletDetailList(page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "devlog:info:" + info);
                        if (info.statusCode == 8201) {
                            List<WalletDetailBean> list = JSON.parseArray(info.data, WalletDetailBean.class);
                            // The same page rule as the points list: only page 1 replaces.
                            mView.addList(list, page != 1);
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable msg) {
                        mView.onBaseCompleted();
                    }
                }));

    }


}
