/*
 * Fetches a document address for the web screen and passes the result to the view.
 */
package com.lanrotix.jojo.ui.activity.webview;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class LocalPresenter extends LocalContract.Presenter {

    @Override
    void getLocalUrl(String type) {
        mCompositeSubscription.add(ApiFactory.getLocalUrl(type)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "debug:getLocalUrl:" + info);
                        // Only statusCode 8201 counts as success. data is then the address itself,
                        // passed on unparsed; any other code shows the server's message.
                        if (info.statusCode == 8201) {
                            mView.onSuccessUrl(info.data);
                        } else {
                            mView.onErrorUrl(info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // A failed request shows a fixed load-failed message instead.
                        mView.onErrorUrl("加载失败");
                    }
                }));
    }
}
