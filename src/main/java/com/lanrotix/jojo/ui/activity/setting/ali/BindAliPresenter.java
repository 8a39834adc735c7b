/*
 * Sends the name and account to ApiFactory.bindingAlipay and reports the result to the view, with
 * the subscription held in mCompositeSubscription.
 */
package com.lanrotix.jojo.ui.activity.setting.ali;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;

public class BindAliPresenter extends BindAliContract.Presenter {
    @Override
    public void bindAli(String name, String account) {
        mCompositeSubscription.add(ApiFactory.bindingAlipay(name, account).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseError(Throwable e) {
                // Any transport failure becomes code -1 with a fixed message, and the throwable is
                // dropped.
                mView.onError(-1, "操作失败");
            }

            @Override
            public void onBaseSucceed(LzyResponse<String> t) {
                // On status 8201 the view gets back the account captured from the call's argument;
                // any other code forwards the server's message.
                if (t.statusCode == 8201) {
                    mView.onSuccess(account);
                } else {
                    mView.onError(t.statusCode, t.message);
                }
            }
        }));
    }
}
