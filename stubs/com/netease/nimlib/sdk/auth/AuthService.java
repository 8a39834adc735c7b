// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AnsweredFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;

/**
 * Sign-in stand-in: there is no IM server, so any non-empty account with a non-empty token signs
 * in (200); a missing account or token is refused as a wrong token (302).
 */
public class AuthService {
    private String account;

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return new AnsweredFuture<>(ResponseCode.RES_EUIDPASS, null);
        }
        account = info.getAccount();
        NIMClient.getService(AuthServiceObserver.class).notifyStatus(StatusCode.LOGINED);
        return new AnsweredFuture<>(ResponseCode.RES_SUCCESS, info);
    }

    public void logout() {
        account = null;
        NIMClient.getService(AuthServiceObserver.class).notifyStatus(StatusCode.UNLOGIN);
    }

    /**
     * The signed-in account, or null; the other services of the stand-in read it.
     */
    public String getLoginAccount() {
        return account;
    }
}
