/*
 * Sends profile edits and personal-tag requests to the server and maps each reply onto the
 * attached view. Both calls register their subscription in the inherited mCompositeSubscription.
 * They treat status 8201 as success and send any other status, along with the server message, to
 * onError. A failed request reports status -1 with a fixed network-error text.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.edit;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.TagBean;
import com.lanrotix.jojo.bean.request.UserInfoRequest;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditInfoPresenter extends EditInfoContract.Presenter {

    @Override
    public void saveInfo(UserInfoRequest userInfoRequest) {
        // The request object is serialized to JSON with fastjson and sent as a UTF-8 JSON body.
        mCompositeSubscription.add(ApiFactory.saveInfo(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(userInfoRequest)))
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> lzyResponse) {
                        LogUtil.i(this, "editinfo:info:" + lzyResponse);
                        // Only 8201 counts as success. Any other code still arrives here, not in
                        // onBaseError, so it is forwarded with the server's own message.
                        if (lzyResponse.statusCode == 8201) {
                            mView.onSuccess();
                        } else {
                            mView.onError(lzyResponse.statusCode, lzyResponse.message);
                        }
                    }


                    @Override
                    public void onBaseError(Throwable e) {
                        // Transport failures carry no server status, so -1 marks them apart from
                        // real response codes.
                        mView.onError(-1, "网络异常,请稍后再试");
                    }
                }));
    }

    @Override
    public void getPersonalTags() {
        mCompositeSubscription.add(ApiFactory.getPersonalTags(1)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> lzyResponse) {
                        LogUtil.i(this, "editinfo:info:" + lzyResponse);
                        if (lzyResponse.statusCode == 8201) {
                            // The data string is parsed as a JSON array of TagBean, and the
                            // resulting list is passed to the view.
                            mView.onSetTags(JSON.parseArray(lzyResponse.data, TagBean.class));
                        } else {
                            mView.onError(lzyResponse.statusCode, lzyResponse.message);
                        }
                    }


                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onError(-1, "网络异常,请稍后再试");
                    }
                }));
    }
}
