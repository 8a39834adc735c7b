/*
 * Supplies the phone-binding settings layout to BaseActivity; initData is empty, so no other setup
 * runs.
 */
package com.lanrotix.jojo.ui.activity.setting;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;

public class SettingBindPhoneActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_bind_phone;
    }

    @Override
    protected void initData() {

    }
}
