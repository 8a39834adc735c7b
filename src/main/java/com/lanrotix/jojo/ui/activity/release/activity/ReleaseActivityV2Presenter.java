/*
 * Submits a new activity to the server and reports the outcome to the view. pushActivityInfo turns
 * the request bean into a JSON body and sends it through ApiFactory.releaseActivityV2. It adds the
 * subscription to the presenter's composite subscription, and the response is routed to either
 * onSuccess or onError.
 */
package com.lanrotix.jojo.ui.activity.release.activity;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.request.ActivityRequestBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReleaseActivityV2Presenter extends ReleaseActivityV2Contract.Presenter {


    @Override
    void pushActivityInfo(ActivityRequestBean pushActivityBean) {
        // The body is sent with an explicit JSON media type using UTF-8.
        mCompositeSubscription.add(ApiFactory.releaseActivityV2(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),JSON.toJSONString(pushActivityBean)))
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> stringLzyResponse) {
                        LogUtil.i(this, "devlog:info:" + stringLzyResponse);
                        // Only status 8201 counts as success; any other code goes to onError
                        // together with the server's own message.
                        if (stringLzyResponse.statusCode == 8201) {
                            // The id is read from the activityId field of the JSON object held in
                            // data. The status argument is always 0, and the activity status comes
                            // from the request, not the response.
                            mView.onSuccess(JSON.parseObject(stringLzyResponse.data).getIntValue("activityId"), 0, pushActivityBean.getActivityInfo().getStatus());
                        }else{
                            mView.onError(stringLzyResponse.statusCode, stringLzyResponse.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Transport or parsing failures reach the view as code -1 with a fixed
                        // message, not a server code.
                        mView.onError(-1, "发布活动失败");
                    }
                }));
    }
}
