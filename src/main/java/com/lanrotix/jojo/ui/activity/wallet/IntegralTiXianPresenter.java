/*
 * Sends a withdrawal request through ApiFactory.integralWithdraw and reports the result to the
 * attached view.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;

public class IntegralTiXianPresenter extends IntegralTiXianContract.Presenter {

    @Override
    public void integralTiXian(String integral, String accountNo, String mobile) {
        // The three arguments are passed to integralWithdraw in the order received, and the
        // subscription is added to mCompositeSubscription.
        mCompositeSubscription.add(ApiFactory.integralWithdraw(integral, accountNo, mobile)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        // Only status 8201 counts as success. Any other status is passed to
                        // onError unchanged, together with the server's message.
                        if (response.statusCode == 8201) {
                            mView.onSuccess();
                        } else {
                            mView.onError(response.statusCode, response.message);
                        }
                    }
                    @Override
                    public void onBaseError(Throwable e) {
                        // Thrown errors become code -1 with a fixed message, which keeps them
                        // apart from status codes returned by the server.
                        mView.onError(-1, "提现失败");
                    }
                }));
    }

}
