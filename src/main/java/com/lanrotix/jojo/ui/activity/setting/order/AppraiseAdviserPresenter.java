/*
 * Sends the rating through ApiFactory.appraiseAdviser and adds the subscription to
 * mCompositeSubscription. It then routes the reply to the view: status 8201 calls onSucceed, and
 * any other status passes its code and message to onError. A transport error becomes onError with
 * -1 and fixed text.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class AppraiseAdviserPresenter extends AppraiseAdviserContract.Presenter {

    @Override
    public void appraiseAdviser(String orderNo, int starts, String desc, boolean isText) {
        mCompositeSubscription.add(ApiFactory.appraiseAdviser(orderNo, starts, desc, isText)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        if (response.statusCode == 8201) {
                            mView.onSucceed();
                        } else {
                            mView.onError(response.statusCode,response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // -1 marks failures that carry no server status code.
                        mView.onError(-1,"评价保存失败");
                    }
                }));
    }
}
