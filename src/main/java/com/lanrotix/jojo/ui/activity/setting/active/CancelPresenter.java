/*
 * Fetches cancel reasons and submits a cancellation, passing the results to the attached
 * CancelContract.View. Each request is added to mCompositeSubscription and answered through a
 * BaseSubscriber built with the view. A statusCode of 8201 counts as success. getCancelList then
 * turns the data string, a JSON object, into one CancelBean per key and value, while cancel
 * chooses between cancelSuccess and cancelError.
 */
package com.lanrotix.jojo.ui.activity.setting.active;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.CancelBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CancelPresenter extends CancelContract.Presenter {


    @Override
    void getCancelList() {
        // Sent empty; the reason request is given no parameters.
        HashMap<String, String> params = new HashMap<>();
        mCompositeSubscription.add(ApiFactory.getCancelReason(params)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        // With any other code nothing reaches the view, and the list stays as it
                        // was.
                        if (info.statusCode == 8201) {
                            // data must parse as a JSON object whose values are strings; the cast
                            // below throws ClassCastException for any other value type.
                            JSONObject jsonObject = JSON.parseObject(info.data);
                            Set<Map.Entry<String, Object>> entrySet = jsonObject.entrySet();
                            List<CancelBean> beans = new ArrayList<>();
                            // Rows follow the iteration order of the parsed object's entry set,
                            // with the key as the cancel id and the value as its text.
                            for (Map.Entry<String, Object> entry : entrySet
                            ) {
                                CancelBean cancelBean = new CancelBean(entry.getKey(), (String) entry.getValue());
                                beans.add(cancelBean);
                            }
                            CancelPresenter.this.mView.addList(beans);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Only logs; this method sends no callback to the view.
                        LogUtil.i(this, "xiucai:" + e.toString());
                    }
                }));
    }

    @Override
    void cancel(int activityId, String cancelId) {
        mCompositeSubscription.add(ApiFactory.cancelActivity(activityId, cancelId)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        // Non-8201 replies and transport errors both end in cancelError.
                        if (info.statusCode == 8201) {
                            CancelPresenter.this.mView.cancelSuccess();
                        } else {
                            CancelPresenter.this.mView.cancelError();
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "xiucai:" + e.toString());
                        CancelPresenter.this.mView.cancelError();
                    }
                }));
    }
}
