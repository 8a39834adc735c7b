/*
 * Presenter implementing the account cancellation contract's getAccountState operation.
 */
package com.lanrotix.jojo.ui.activity.setting.account;

public class CancleAccountPresent extends CancleAccountContract.Presenter {
    @Override
    public void getAccountState() {

    }
}
