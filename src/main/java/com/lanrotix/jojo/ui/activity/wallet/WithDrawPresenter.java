/*
 * Sends a withdraw request with type, way and integral passed through unchanged. Status 8201 calls
 * onSuccess, and any other status passes the server's code and message to onError. A failed
 * request gives onError -1 with a fixed message.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;

public class WithDrawPresenter extends WithDrawContract.Presenter{
    @Override
    public void withdraw(String type, String way, String integral) {
        mCompositeSubscription.add(ApiFactory.withdraw(type,way,integral).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                if(info.statusCode==8201){
                    mView.onSuccess();
                }else{
                    mView.onError(info.statusCode,info.message);
                }
            }
            @Override
            public void onBaseError(Throwable e) {
                mView.onError(-1,"提现失败");
            }
        }));
    }
}
