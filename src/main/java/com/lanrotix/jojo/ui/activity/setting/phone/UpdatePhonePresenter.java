/*
 * Sends the SMS-code and phone-change requests through ApiFactory and turns each reply into a
 * callback on the attached view. Each subscription is added to mCompositeSubscription, which the
 * base presenter holds. A reply with statusCode 8201 counts as success. Any other code passes the
 * server's code and message to the error callback, and a transport failure reports code -1 with a
 * fixed message.
 */
package com.lanrotix.jojo.ui.activity.setting.phone;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class UpdatePhonePresenter extends UpdatePhoneContract.Presenter {
    @Override
    public void sendSms(String phone) {
        mCompositeSubscription.add(ApiFactory.sendSmsCode(phone).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                if (info.statusCode == 8201) {
                    mView.onSendSmsCodeSuccess();
                } else {
                    mView.onSendSmsCodeError(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable error) {
                mView.onSendSmsCodeError(-1, "发送短信失败");
            }
        }));
    }

    @Override
    public void changePhone(String phone,String code) {
        mCompositeSubscription.add(ApiFactory.changePhone(phone,code).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                if (info.statusCode == 8201) {
                    // Passes back the phone number the caller supplied, not a value taken from the
                    // reply.
                    mView.onChangePhoneSucceed(phone);
                } else {
                    mView.onChangePhoneError(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable error) {
                mView.onChangePhoneError(-1, "修改绑定失败");
            }
        }));
    }
}
