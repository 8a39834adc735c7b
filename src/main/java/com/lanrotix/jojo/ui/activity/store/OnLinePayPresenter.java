/*
 * Sends reservation and adviser requests through ApiFactory and turns each response into a call on
 * the attached view. Each subscription goes into mCompositeSubscription, which ties its lifetime
 * to the presenter's subscription set. A response counts as success only when statusCode is 8201.
 */
package com.lanrotix.jojo.ui.activity.store;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.PayEnum;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.log.LogUtil;

public class OnLinePayPresenter extends OnLinePayContract.Presenter {
    @Override
    void reserveOrder(int storePlaceId, String arrivalTime, String reserveName, String remarks, String phone, String adviserUserId) {
        // Only the adviserUserId key depends on its input. Every other key is always put, whatever
        // its value.
        RequestParams params = new RequestParams();
        params.put("storePlaceId", storePlaceId);
        params.put("arrivalTime", arrivalTime);
        params.put("phone", phone);
        params.put("reserveName", reserveName);
        params.put("remarks", remarks);
        params.put("r_code", C.inviteUserId);
        // An adviser ID that is null or empty is left out entirely, instead of being sent as a
        // blank value.
        if (!TextUtils.isEmpty(adviserUserId)) {
            params.put("adviserUserId", adviserUserId);
        }
        mCompositeSubscription.add(ApiFactory.reserveOrder(params.getUrlParams())
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this,"jdoe:info:"+info);
                        // Any other status, including other success-like codes, is passed to
                        // onError with the server's message. On success, the data string is handed
                        // over together with the pay type taken from PayEnum.ZHIFUBAO.
                        if (info.statusCode == 8201) {
                            mView.onSucceed(info.data, PayEnum.ZHIFUBAO.getValue().getType());
                        } else {
                            mView.onError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Network or parsing failures all become status -1 with one fixed message,
                        // so the view cannot tell them apart from each other.
                        mView.onError(-1, "下单失败");
                    }
                })
        );
    }

    @Override
    void getAdviserInfo(int storePlaceId, String arrivalTime) {
        mCompositeSubscription.add(ApiFactory.getAdviserInfo(storePlaceId,arrivalTime)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this,"jdoe:info:"+info);
                        // When the status is not 8201, setAdvisetList is not called, so the view
                        // keeps whatever list it had. The data string is parsed as a JSON array of
                        // AdviserListBean.
                        if (info.statusCode == 8201) {
                            mView.setAdvisetList(JSON.parseArray(info.data,AdviserListBean.class));
                        }
                    }
                    @Override
                    public void onBaseError(Throwable e) {

                    }
                })
        );

    }
}
