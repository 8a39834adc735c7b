/*
 * Confirmation screen after signing up for an activity, with a back button and two exits: to the
 * main screen or to MyReleaseActivityActivity.
 */
package com.lanrotix.jojo.ui.activity.active;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.setting.active.MyReleaseActivityActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;

/**
 * Shown after the sign-up fee of an activity is paid; the organiser still has to approve.
 */
public class AttendActivitySuccessActivity extends BaseActivity {

    public static void startAttendActivitySuccessActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AttendActivitySuccessActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_activity_success;
    }

    @Override
    protected void initData() {
        ImageView imgBack = findViewById(R.id.img_back);
        TextView tvTitle = findViewById(R.id.tvTitle);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("报名成功");

        imgBack.setOnClickListener(v -> onBackPressed());
        // MainActivity.startActivity uses CLEAR_TOP with SINGLE_TOP, so when a main screen is in
        // the back stack it returns on 首页 and this screen, being above it, is closed.
        findViewById(R.id.tvGoHome).setOnClickListener(v -> MainActivity.startActivity(mContext));
        findViewById(R.id.tvGoDetail).setOnClickListener(v -> {
            // This exit finishes the screen itself, so back from the opened list doesn't return
            // here.
            MyReleaseActivityActivity.startMyReleaseActivityActivity(mContext);
            finish();
        });
    }
}
