/*
 * Sends a join-group request and turns the reply into a success or error callback on the attached
 * view.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class AddGroupPresenter extends AddGroupContract.Presenter{
    @Override
    public void addGroup(String groupId, String password) {
        // The subscription is added to mCompositeSubscription rather than held on its own.
        mCompositeSubscription.add(ApiFactory.addGroup(groupId, password).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "devuser:info:" + info);
                // Only statusCode 8201 counts as success. Any other code passes the reply's own
                // code and message on to onAddError.
                if (info.statusCode == 8201) {
                    mView.onAddSuccess();
                } else {
                    mView.onAddError(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                // A failure with no server reply is reported as code -1 with a fixed network-error
                // text.
                mView.onAddError(-1, "网络异常,请稍后再试");
            }
        }));
    }
}
