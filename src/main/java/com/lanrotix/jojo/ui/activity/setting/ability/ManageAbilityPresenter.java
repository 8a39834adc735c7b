/*
 * Sends three invite requests (detail lookup, status change and deletion) and reports each outcome
 * to the attached view through a matching success or error callback. Each request is added to the
 * shared mCompositeSubscription, and each subscriber is given mView and false. A reply counts as
 * success only when its statusCode is 8201. Any other code is passed on with the server's message,
 * and a thrown error is reported with code -1 and a fixed message.
 */
package com.lanrotix.jojo.ui.activity.setting.ability;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.MyAbilityBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class ManageAbilityPresenter extends ManageAbilityContract.Presenter {
    @Override
    public void getAbilityOrderInfo(String invite_id) {
        // The reply data arrives as a JSON string, and on success fastjson parses it into a
        // MyAbilityBean before it reaches the view.
        mCompositeSubscription.add(ApiFactory.inviteDetail(invite_id)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> lzyResponse) {
                        LogUtil.i(this, "devtag:info:" + lzyResponse);
                        if (lzyResponse.statusCode == 8201) {
                            mView.detailSuccess(JSON.parseObject(lzyResponse.data, MyAbilityBean.class));
                        } else {
                            mView.detailError(lzyResponse.statusCode, lzyResponse.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.detailError(-1, "获取订单信息失败");
                    }
                }));
    }

    /**
     * status is final so the anonymous subscriber can capture it. The same value goes back to
     * dealSuccess, so the view learns which change took effect.
     */
    @Override
    public void changeStatue(String invite_id, final String status) {
        mCompositeSubscription.add(ApiFactory.dealWithInvite(invite_id, status)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> lzyResponse) {
                        LogUtil.i(this, "devtag:info:" + lzyResponse);
                        if (lzyResponse.statusCode == 8201) {
                            mView.dealSuccess(status);
                        } else {
                            mView.dealError(lzyResponse.statusCode, lzyResponse.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.dealError(-1, "操作失败");
                    }
                }));
    }

    @Override
    public void deleteAbility(String invite_id) {
        // On success deleteSuccess gets no data; only a failure carries a code and a message.
        mCompositeSubscription.add(ApiFactory.delInvite(invite_id)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> lzyResponse) {
                        LogUtil.i(this, "devtag:info:" + lzyResponse);
                        if (lzyResponse.statusCode == 8201) {
                            mView.deleteSuccess();
                        } else {
                            mView.deleteError(lzyResponse.statusCode, lzyResponse.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.deleteError(-1, "删除失败");
                    }
                }));
    }


}
