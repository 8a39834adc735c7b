/*
 * Sends the invitation detail requests through ApiFactory and passes their results to the view.
 * Each method subscribes to one call and adds the subscription to mCompositeSubscription, which it
 * gets from BasePresenter. A response counts as success only when statusCode equals 8201. Any
 * other status goes to detailError with the server's code and message, and a thrown error goes to
 * detailError with code -1 and a fixed message. The response data arrives as a JSON string, and
 * fastjson turns it into a bean or a list before the view sees it.
 */
package com.lanrotix.jojo.ui.activity.setting.ability;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AbilityOrderRecordBean;
import com.lanrotix.jojo.bean.response.MyAbilityBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

/**
 * 项目名称：jojo
 * 类描述：邀约详情
 */
public class AttendAbilityDetailPresenter extends AttendAbilityDetailContract.Presenter {
    @Override
    public void getAbilityOrderInfo(String orderNo) {
        mCompositeSubscription.add(ApiFactory.inviteDetail(orderNo)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        if (response.statusCode == 8201) {
                            // The data string is parsed into a single MyAbilityBean, so the server
                            // must send an object here and not an array.
                            AttendAbilityDetailPresenter.this.mView.detailSuccess(JSON.parseObject(response.data, MyAbilityBean.class));
                        } else {
                            AttendAbilityDetailPresenter.this.mView.detailError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Code -1 keeps transport failures apart from the status codes that the
                        // server sends in the branch above.
                        AttendAbilityDetailPresenter.this.mView.detailError(-1, "获取订单信息失败");
                    }
                }));
    }

    @Override
    public void deleteAbility(String orderNo) {
        mCompositeSubscription.add(ApiFactory.delInvite(orderNo)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        if (response.statusCode == 8201) {
                            // No data is passed on, so the view decides by itself what to show
                            // after a deletion.
                            AttendAbilityDetailPresenter.this.mView.deleteSuccess();
                        } else {
                            AttendAbilityDetailPresenter.this.mView.detailError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        AttendAbilityDetailPresenter.this.mView.detailError(-1, "删除失败");
                    }
                }));
    }

    @Override
    public void getInviteRecord(String orderNo) {
        mCompositeSubscription.add(ApiFactory.getInviteRecord(orderNo)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        if (response.statusCode == 8201) {
                            // parseArray expects a JSON array and gives the view a List of
                            // AbilityOrderRecordBean to show in a dialog.
                            AttendAbilityDetailPresenter.this.mView.showDialogList(JSON.parseArray(response.data, AbilityOrderRecordBean.class));
                        } else {
                            AttendAbilityDetailPresenter.this.mView.detailError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        AttendAbilityDetailPresenter.this.mView.detailError(-1, "操作失败");
                    }
                }));
    }

    @Override
    public void finishAbility(String orderNo, String status) {
        mCompositeSubscription.add(ApiFactory.finishInvite(orderNo, status)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        if (response.statusCode == 8201) {
                            // The status comes from the method argument, not from the response, so
                            // the view learns which status it asked for; for example,
                            // finishAbility(no, "3") reports dealSuccess("3").
                            AttendAbilityDetailPresenter.this.mView.dealSuccess(status);
                        } else {
                            AttendAbilityDetailPresenter.this.mView.detailError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        AttendAbilityDetailPresenter.this.mView.detailError(-1, "操作失败");
                    }
                }));
    }
}
