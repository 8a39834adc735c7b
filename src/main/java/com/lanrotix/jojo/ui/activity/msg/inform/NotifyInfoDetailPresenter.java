/*
 * Both requests send the NOTIFY message kind in upper case together with the user id, and both
 * report back the same way. Status 8201 counts as success, any other status passes the server's
 * code and message to onError, and a failed request calls onError with -1 and a fixed text.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.MsgEnum;
import com.lanrotix.jojo.bean.response.NotifyInfoDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

/**
 * The greetings one user sent (NOTIFY messages), and the answer to them.
 */
public class NotifyInfoDetailPresenter extends NotifyInfoDetailContract.Presenter {

    @Override
    void getDetail(String userId) {
        // On success the data string is parsed by fastjson as a JSON array, so setList receives
        // every entry in one call.
        mCompositeSubscription.add(ApiFactory.getNotifyInfo(MsgEnum.NOTIFY.getName().toUpperCase(), userId, 0)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            mView.setList(JSON.parseArray(info.data, NotifyInfoDetailBean.class));
                        } else {
                            mView.onError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onError(-1, "加载失败");
                    }
                }));
    }

    @Override
    void updateNotifyInfo(String userId, int type) {
        mCompositeSubscription.add(ApiFactory.updateNotifyInfo(MsgEnum.NOTIFY.getName().toUpperCase(), userId, type)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            // type is captured from the method argument, so onSucceed echoes the
                            // answer that was sent, for example 2 after a refusal, not anything
                            // read from the response.
                            mView.onSucceed(type);
                        } else {
                            mView.onError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onError(-1, "操作失败");
                    }
                }));
    }
}
