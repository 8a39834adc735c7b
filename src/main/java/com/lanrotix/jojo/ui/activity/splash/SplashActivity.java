/*
 * Splash screen that makes sure the camera, recording and storage permissions are granted, waits
 * about one second, then opens the main screen if the stored isLogin flag is true or the login
 * screen otherwise. initData sets a full-screen transparent bar and then either proceeds at once
 * or runs a runtime permission request whose grant callback proceeds. Tapping the next image skips
 * all of this, stores isFirst as false and goes straight to login.
 */
package com.lanrotix.jojo.ui.activity.splash;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.lisener.SimpleAnimatorListener;
import com.lanrotix.jojo.ui.activity.login.LoginActivity;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.RuntimeRationale;
import com.yanzhenjie.permission.AndPermission;

/**
 * 闪屏页
 */

public class SplashActivity extends BaseActivity {


    @BindView(R.id.splashIv)
    ImageView splashIv;
    @BindView(R.id.splashIvNext)
    ImageView splashIvNext;
    @BindView(R.id.rel_out)
    ConstraintLayout relOut;
    /**
     * Only these three are checked before the request is skipped; the request itself also asks for
     * the two location permissions.
     */
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };

    @Override
    protected void initData() {
        ImmersionBar.with(this) .fitsSystemWindows(false)
                .transparentStatusBar()
                .fullScreen(true)
                .init();
        if (AndPermission.hasPermissions(this, BASIC_PERMISSIONS)) {
            chooseToActivity();
        } else {
            AndPermission.with(mContext)
                .runtime()
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                        .rationale(new RuntimeRationale())
                        .onGranted(permissions -> {
                            chooseToActivity();
                        })
                        .onDenied(permissions -> {
                            AndPermission.hasAlwaysDeniedPermission(mContext,permissions);
                        })
                        .start();
        }
    }

    private void chooseToActivity() {
        // Animating alpha from 1 to 1 changes nothing on screen, so the animator only serves as a
        // one-second timer whose end triggers navigation.
        ObjectAnimator animator=ObjectAnimator.ofFloat(relOut,"alpha",1,1);
        animator.setDuration(1*1000).start();
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new SimpleAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The flag defaults to false, so with no stored value the user is sent to login.
                boolean isLogin=PreferenceHelper.getBoolean("isLogin",false);
                if(isLogin){
                    MainActivity.startActivity(mContext);
                }else {
                    LoginActivity.startLoginActivity(mContext);
                }
                // Finishing removes the splash, so pressing back on the next screen does not
                // return here.
                finish();
            }
        });
    }

    @OnClick(R.id.splashIvNext)
    public void onViewClicked() {
        //    跳转到登录界面
        PreferenceHelper.putBoolean("isFirst",false);
        LoginActivity.startLoginActivity(mContext);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
