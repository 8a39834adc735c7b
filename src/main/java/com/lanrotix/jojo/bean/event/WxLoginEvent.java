/*
 * Immutable event for a WeChat authorization result: a success flag, the login code and a message,
 * all set at construction and exposed through getters only.
 */
package com.lanrotix.jojo.bean.event;

/**
 * 微信授权结果
 */
public class WxLoginEvent extends BaseEvent {

    private boolean authSucess;
    private String loginCode;
    private String msg;

    public WxLoginEvent(boolean authSucess, String loginCode, String msg) {
        this.authSucess = authSucess;
        this.loginCode = loginCode;
        this.msg = msg;
    }

    public boolean isAuthSucess() {
        return authSucess;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public String getMsg() {
        return msg;
    }
}
