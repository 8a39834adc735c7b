/*
 * Loads the list of cancellation options and sends an invite cancellation, reporting results to
 * mView. Each request is an ApiFactory observable whose subscription goes into
 * mCompositeSubscription, and its BaseSubscriber turns the response into calls on the view. A
 * status code of 8201 counts as success in both methods; how other codes and errors are handled
 * differs per method.
 */
package com.lanrotix.jojo.ui.activity.setting.ability;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.CancelAbilityBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;

public class ChooseCancelAbilityPresenter extends ChooseCancelAbilityContract.Presenter {
    @Override
    public void getCancelList() {
        // Sends an empty parameter map. Only a response with code 8201 reaches the view, as a list
        // parsed from the JSON array string in info.data; other codes and request errors are
        // dropped without telling the view.
        mCompositeSubscription.add(
                ApiFactory.getCancelAbilityList(new HashMap<>())
                        .subscribe(new BaseSubscriber<String>(mView, false) {
                            @Override
                            public void onBaseSucceed(LzyResponse<String> info) {
                                LogUtil.i(this, "devlog:info:" + info);
                                if (info.statusCode == 8201) {
                                    mView.addList(JSON.parseArray(info.data, CancelAbilityBean.class));
                                }
                            }

                            @Override
                            public void onBaseError(Throwable e) {
                            }
                        }));
    }

    @Override
    public void cancel(String orderNo, String reason) {
        mCompositeSubscription.add(
                ApiFactory.cancelInvite(orderNo, reason).subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "devlog:info:" + info);
                        if (info.statusCode == 8201) {
                            mView.cancelSuccess();
                        } else {
                            mView.cancelError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Errors delivered to onBaseError report code -1 with a fixed message
                        // instead of a server status code.
                        mView.cancelError(-1, "取消约会失败");
                    }
                })
        );
    }
}
