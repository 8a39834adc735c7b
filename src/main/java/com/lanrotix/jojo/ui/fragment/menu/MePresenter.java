/*
 * Requests the profile center data and the message-kind counts through ApiFactory and hands the
 * parsed results to the view. Each subscription is added to mCompositeSubscription. Each
 * BaseSubscriber gets the response with its data still a JSON string, which fastjson parses only
 * for a matching status code.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.MsgBean;
import com.lanrotix.jojo.bean.response.TempAppMeCenterBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;
import java.util.List;

public class MePresenter extends MeContract.Presenter {

    @Override
    void getMeCenterInfo(boolean update) {
        mCompositeSubscription.add(ApiFactory.getMeCenterInfo(new HashMap<>())
                .subscribe(new BaseSubscriber<String>(mView, update) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        // Only a statusCode of 8201 is parsed into TempAppMeCenterBean. Any other
                        // code, like a request error, calls getInfoError, and onBaseCompleted
                        // follows in every outcome.
                        if (info.statusCode == 8201) {
                            mView.saveInfo(JSON.parseObject(info.data, TempAppMeCenterBean.class));
                        } else {
                            mView.getInfoError();
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.getInfoError();
                        mView.onBaseCompleted();
                    }
                }));
    }

    @Override
    void getMessageClassCount() {
        mCompositeSubscription.add(ApiFactory.getMsgInfo(new HashMap<>())
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            // Only a statusCode of 8201 yields a list for the view; other codes
                            // and errors lead to no view call.
                            List<MsgBean> data = JSON.parseArray(info.data, MsgBean.class);
                            mView.onSuccessMessageList(data);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                    }
                }));
    }
}
