/*
 * Sends a remark-name change for one user and reports the outcome to the attached view. The
 * request goes through ApiFactory and its subscription is added to the presenter's shared
 * composite, so it is tied to the presenter's lifetime; the view gets either onSuccess or onError,
 * never both.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.more;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class SetRemarkPresenter extends SetRemarkContract.Presenter{
    @Override
    public void setRemarkName(String userId, String remarkName) {
        mCompositeSubscription.add(
                ApiFactory.setRemarkName(userId,remarkName)
                        .subscribe(new BaseSubscriber<String>(mView) {
                            @Override
                            public void onBaseSucceed(LzyResponse<String> info) {
                                LogUtil.i(this, "xiucai:info:" + info);
                                // A reply counts as success only when statusCode is 8201; any
                                // other code is passed to the view together with the server's
                                // message.
                                if (info.statusCode == 8201) {
                                    SetRemarkPresenter.this.mView.onSuccess();
                                } else {
                                    SetRemarkPresenter.this.mView.onError(info.statusCode, info.message);
                                }

                            }

                            @Override
                            public void onBaseError(Throwable e) {
                                // A transport failure is reported with code -1, which keeps it
                                // apart from server status codes.
                                SetRemarkPresenter.this.mView.onError(-1, "网络异常,请稍后再试");
                            }
                        }));
    }
}
