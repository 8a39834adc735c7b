/*
 * Runs the privacy settings screen. initData reads the stored AppLoginInfo, sets the sbClose
 * switch from its user's block-contacts flag, and then attaches a listener so that each later
 * toggle calls blockContacts. When the request succeeds, the flag is written back into the cached
 * AppLoginInfo and saved through UDBHelp. When it fails, the switch is moved back without firing
 * again. Clicks go to back navigation, the block list screen or the account cancellation screen.
 */
package com.lanrotix.jojo.ui.activity.setting.settingprivate;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.activity.setting.BlackListActivity;
import com.lanrotix.jojo.ui.activity.setting.account.CancleAccountActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.view.switchbutton.SwitchButton;
import com.lanrotix.jojo.widget.ItemLinearLayout;

/**
 * 隐私设置
 */
public class SettingPrivateActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.ilPrivate)
    ItemLinearLayout ilPrivate;
    @BindView(R.id.sbClose)
    SwitchButton sbClose;


    AppLoginInfo appLoginInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_private;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("隐私");
        // A login record must already be stored, because both the result and its user info are
        // dereferenced directly.
        appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        sbClose.setChecked(appLoginInfo.getUserInfo().isBlockContacts());
        // The listener is attached after setChecked, so setting the initial state does not send a
        // request.
        sbClose.setOnCheckedChangeListener((s, isChecked) -> blockContacts(isChecked));

    }

    private void blockContacts(boolean isChecked) {
        JOJOHelper.blockContacts(isChecked, new JOJOHelper.OnRequestListener() {
            @Override
            public void onSuccess(LzyResponse<String> object) {
                PublicMethod.showMessage(mContext, isChecked ? "屏蔽打开" : "屏蔽关闭");
                // The in-memory record is updated before saving, so the stored copy matches the
                // switch the next time the screen loads.
                appLoginInfo.getUserInfo().setBlockContacts(isChecked);
                UDBHelp.getInstall().saveVo(AppLoginInfo.class, appLoginInfo);
            }

            @Override
            public void onError(int errorCode, String msg) {
                PublicMethod.showMessage(mContext, msg);
                // Restore the previous position without sending another request.
                sbClose.setCheckedNoEvent(!isChecked);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.ilPrivate, R.id.ilCancelAccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.ilPrivate://我的屏蔽
                Intent intent = new Intent(mContext, BlackListActivity.class);
                startActivity(intent);
                break;
            // ilCancelAccount has no bound field; it is only wired for this click.
            case R.id.ilCancelAccount:
                CancleAccountActivity.startCAActivity(mContext);

                break;
        }
    }

}
