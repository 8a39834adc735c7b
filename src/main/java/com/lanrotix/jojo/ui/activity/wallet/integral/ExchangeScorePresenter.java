/*
 * Requests one page of exchange records, with the page size taken from C.SIZE, and forwards the
 * parsed list to the view. Page 1 is reported as a replacement, and every other page is reported
 * as an append.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.ExchangeListBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.log.LogUtil;

public class ExchangeScorePresenter extends ExchangeScoreContract.Presenter {
    @Override
    public void getList(int pageNum, boolean isDialog) {
        RequestParams params=new RequestParams();
        params.put("page",pageNum);
        params.put("pageSize", C.SIZE);

        mCompositeSubscription.add(ApiFactory.getMyIntegralGoods(params.getUrlParams())
                .subscribe(new BaseSubscriber<String>(mView,isDialog) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this,"xiucai:info:"+info);
                        if (info.statusCode == 8201){
                            // more is pageNum != 1. Page 1 gives false and replaces the list; page
                            // 3 gives true and appends.
                            mView.onSuccesss(JSON.parseArray(info.data,ExchangeListBean.class),pageNum!=1);
                        }
                        // Runs after every successful response whatever its status, and
                        // onBaseError calls it as well, so the view can stop its refresh or
                        // load-more indicator either way. Statuses other than 8201 deliver no
                        // data.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this,"xiucai:error:"+e);
                        mView.onBaseCompleted();
                    }
                }));
    }
}
