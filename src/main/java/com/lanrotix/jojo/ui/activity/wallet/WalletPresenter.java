/*
 * Loads wallet data for WalletContract views. getMyWalletInfo sends an empty parameter map and
 * forwards the raw data only on status 8201; other statuses and failures produce no callback.
 * getWalletDetailList asks for one page of C.SIZE rows and parses data into WalletDetailBean
 * objects on 8201. Whatever the status, it then calls onBaseCompleted, as failures also do.
 * getIntegralDetailList does nothing.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.WalletDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;

public class WalletPresenter extends WalletContract.Presenter {

    @Override
    void getMyWalletInfo() {
        mCompositeSubscription.add(ApiFactory.getBalanceAndIntegral(new HashMap<>()).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "appdev:info:" + info);
                if(info.statusCode==8201){
                    mView.onSuccessInfo(info.data);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
            }
        }));
    }

    @Override
    void getWalletDetailList(int page, boolean flag) {
        mCompositeSubscription.add(ApiFactory.getWalletDetailList(page, C.SIZE).subscribe(new BaseSubscriber<String>(mView, flag) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "appdev:info:" + info);
                if(info.statusCode==8201){
                    // lm is page != 1: page 1 makes the view replace its list, and page 3 makes it
                    // append.
                    mView.addList( JSON.parseArray(info.data, WalletDetailBean.class), page!=1);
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
    public void getIntegralDetailList(int page) {

    }
}
