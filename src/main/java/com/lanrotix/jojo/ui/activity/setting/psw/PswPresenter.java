/*
 * Carries out password requests for the password screens, choosing between login-password and
 * pay-password endpoints by a type flag: 0 means login and any other value means pay. Each request
 * is subscribed with a BaseSubscriber tied to mView and added to mCompositeSubscription. Status
 * code 8201 is success. Other codes go to the error callback with the server's code and message,
 * and transport failures go there with -1 and a fixed message.
 */
package com.lanrotix.jojo.ui.activity.setting.psw;

import android.text.TextUtils;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.log.LogUtil;

public class PswPresenter extends PswContract.Presenter {
    @Override
    void updatePsw(int type,final String newPsw, final String oldPsw) {
        // Sets a login password when oldPsw is empty and changes it when oldPsw is given. One
        // endpoint serves both cases, told apart by whether oldPassword is present.
        if (type==0) {
            RequestParams params = new RequestParams();
            params.put("newPassword", newPsw);
            // An empty or null old password leaves the field out entirely rather than sending an
            // empty value.
            if (!TextUtils.isEmpty(oldPsw)) {
                params.put("oldPassword", oldPsw);
            }
            mCompositeSubscription.add(ApiFactory.setAndUpdatePsw(params.getUrlParams()).subscribe(new BaseSubscriber<String>(mView) {
                @Override
                public void onBaseSucceed(LzyResponse<String> info) {
                    LogUtil.i(this, "xiucai:info:" + info);
                    if (info.statusCode == 8201) {
                        // The same oldPsw test that shaped the request picks the success callback:
                        // oldPsw "" yields onSetSuccss, while "abc123" yields onUpdateSuccss.
                        if (!TextUtils.isEmpty(oldPsw)) {
                            mView.onUpdateSuccss();
                        } else {
                            mView.onSetSuccss();
                        }
                    } else {
                        // Failures report through onSetError whether the request was a set or an
                        // update.
                        mView.onSetError(info.statusCode, info.message);
                    }
                }

                @Override
                public void onBaseError(Throwable error) {
                    mView.onSetError(-1, "网络异常");
                }
            }));
        }else {
            // The pay-password branch mirrors the one above, using the newPayPassword and
            // oldPayPassword keys and the setPayPsw endpoint.
            RequestParams params = new RequestParams();
            params.put("newPayPassword", newPsw);
            if (!TextUtils.isEmpty(oldPsw)) {
                params.put("oldPayPassword", oldPsw);
            }
            mCompositeSubscription.add(ApiFactory.setPayPsw(params.getUrlParams()).subscribe(new BaseSubscriber<String>(mView) {
                @Override
                public void onBaseSucceed(LzyResponse<String> info) {
                    LogUtil.i(this, "xiucai:info:" + info);
                    if (info.statusCode == 8201) {
                        if (!TextUtils.isEmpty(oldPsw)) {
                            mView.onUpdateSuccss();
                        } else {
                            mView.onSetSuccss();
                        }
                    } else {
                        mView.onSetError(info.statusCode, info.message);
                    }
                }

                @Override
                public void onBaseError(Throwable error) {
                    mView.onSetError(-1, "网络异常");
                }
            }));
        }
    }

    @Override
    void sendSms(String phone) {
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
                mView.onSendSmsCodeError(-1, "网络异常");
            }
        }));
    }

    @Override
    void verificationCode(String phone, String code, int type) {
        // type 0 checks the code against the login-password endpoint and any other type against
        // the pay-password endpoint. Both report through the same two view callbacks.
        if (type==0) {
            mCompositeSubscription.add(ApiFactory.verificationCode(phone, code).subscribe(new BaseSubscriber<String>(mView) {
                @Override
                public void onBaseSucceed(LzyResponse<String> info) {
                    LogUtil.i(this, "xiucai:info:" + info);
                    if (info.statusCode == 8201) {
                        mView.onVerificationSuccess();
                    } else {
                        mView.onVerificationCodeError(info.statusCode, info.message);
                    }
                }

                @Override
                public void onBaseError(Throwable error) {
                    mView.onVerificationCodeError(-1, "网络异常");
                }
            }));
        }else {
            mCompositeSubscription.add(ApiFactory.verificationPayCode(phone, code).subscribe(new BaseSubscriber<String>(mView) {
                @Override
                public void onBaseSucceed(LzyResponse<String> info) {
                    LogUtil.i(this, "xiucai:info:" + info);
                    if (info.statusCode == 8201) {
                        mView.onVerificationSuccess();
                    } else {
                        mView.onVerificationCodeError(info.statusCode, info.message);
                    }
                }

                @Override
                public void onBaseError(Throwable error) {
                    mView.onVerificationCodeError(-1, "网络异常");
                }
            }));
        }
    }
}
