/*
 * Fetches one page of the reserve list with type "prepaid", C.SIZE entries per page, and reports
 * back to the view. The response data is a JSON string parsed into ActivityBindOrderBean objects,
 * delivered only when statusCode equals 8201. onBaseCompleted follows on success, on any other
 * code and on error, and the subscription is held in mCompositeSubscription.
 */
package com.lanrotix.jojo.ui.activity.release.activity;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.ActivityBindOrderBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class ReleaseActivityHomePresenter extends ReleaseActivityHomeContract.Presenter {


    @Override
    public void getList(int page,boolean loading) {
        mCompositeSubscription.add(ApiFactory.getReserveList("prepaid",page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView,loading) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> listLzyResponse) {
                        LogUtil.i(this,"devtag:"+"info:"+listLzyResponse);
                        if (listLzyResponse.statusCode == 8201) {
                            // Load-more is derived from the page number: page 1 gives false and
                            // replaces the list, while page 3 gives true and appends.
                            mView.onSuccess(JSON.parseArray(listLzyResponse.data,ActivityBindOrderBean.class),page!=1);
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this,"devtag:"+e.toString());
                        mView.onBaseCompleted();
                    }
                }));
    }
}
