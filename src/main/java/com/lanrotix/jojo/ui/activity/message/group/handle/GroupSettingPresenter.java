/*
 * Sends the leave or dissolve request for a group and turns the response into one of the view's
 * two callbacks.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class GroupSettingPresenter extends GroupSettingContract.Presenter {
    @Override
    void removeAndLeaveGroup(String groupId) {
        // The subscription is added to mCompositeSubscription so it is held with the presenter's
        // other subscriptions.
        mCompositeSubscription.add(ApiFactory.removeAndLeaveGroup(groupId).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "xiucai:info:" + response);
                // Only status code 8201 counts as success; any other code is passed on with the
                // server's message.
                if (response.statusCode == 8201) {
                    GroupSettingPresenter.this.mView.removeAndLeaveSuccess();
                } else {
                    GroupSettingPresenter.this.mView.removeAndLeaveError(response.statusCode, response.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                // Any transport failure is reported as code -1 with a fixed text saying the
                // network failed and to try again later.
                GroupSettingPresenter.this.mView.removeAndLeaveError(-1, "网络异常,请稍后再试");
            }
        }));
    }
}
