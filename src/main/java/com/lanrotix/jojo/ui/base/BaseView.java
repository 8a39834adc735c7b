/*
 * Callbacks a presenter uses on its screen: error display, the loading spinner and a forced
 * re-login.
 */
package com.lanrotix.jojo.ui.base;

public interface BaseView {
    /**
     * 错误信息
     */
    public void showErrorDialog(int code, String msg);

    public void showLoadDialog();

    public void dismissLoadDialog();

    /**
     * 重新登录
     */
    public void reLogin();

}
