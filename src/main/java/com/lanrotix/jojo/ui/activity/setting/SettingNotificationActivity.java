/*
 * Notification settings screen: initData shows the back image, titles the page and gives the two
 * switches listeners. Each switch shows a short message, "打开" when turned on and "关闭" when turned
 * off. Nothing in this code stores the switch states. A back-image click ends the screen through
 * onBackPressed.
 */
package com.lanrotix.jojo.ui.activity.setting;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.view.switchbutton.SwitchButton;

/**
 * 消息通知
 */
public class SettingNotificationActivity extends BaseActivity {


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
    @BindView(R.id.sbMessage)
    SwitchButton sbMessage;
    @BindView(R.id.sbDynamic)
    SwitchButton sbDynamic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_notification;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("消息通知");
        // Both listeners only report the new state. Neither one saves it, so a toggle is not kept
        // once the screen closes.
        sbDynamic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PublicMethod.showMessage(mContext, isChecked ? "打开" : "关闭");
            }
        });

        sbMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PublicMethod.showMessage(mContext, isChecked ? "打开" : "关闭");
            }
        });
    }


    /**
     * Only the back image is wired here, so the default branch does nothing for any other id.
     */
    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
