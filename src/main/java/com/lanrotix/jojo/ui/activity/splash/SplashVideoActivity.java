/*
 * Launch screen that starts push services, asks for permissions, plays a bundled splash video with
 * a skip countdown, then opens the main screen. onCreate registers Baidu push with Xiaomi and VIVO
 * proxies and, on Huawei devices, fetches an HMS token on a background thread; initData then shows
 * the skip label and, on first launch on Android M and later, a permission explanation dialog.
 * Once permissions are granted, chooseToActivity starts the video and the countdown. The activity
 * observes the countdown itself: each tick relabels the skip button, and completion or error moves
 * on to the main screen.
 */
package com.lanrotix.jojo.ui.activity.splash;

import android.Manifest;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.android.pushservice.PushManager;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.push.Utils;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.view.dialog.RxDialogPermission;
import com.lanrotix.jojo.widget.video.CacheVideoView;
import com.lanrotix.jojo.widget.video.TikTokController;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.netease.nim.uikit.RuntimeRationale;
import com.yanzhenjie.permission.AndPermission;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashVideoActivity extends BaseActivity implements Observer<Long> {

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;

    private CacheVideoView mIjkVideoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app's task already exists and the launcher sends MAIN again, this instance
        // closes so a second splash is not stacked over the running app; the return also skips
        // push setup for it.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        //开启小米、VIVO推送代理并启动百度推送
        PushManager.enableXiaomiProxy(this,true,"YOUR_XIAOMI_APP_ID","YOUR_XIAOMI_APP_KEY");
        PushManager.enableVivoProxy(this,true);
        // The key is looked up by Utils.getMetaValue under the name api_key.
        PushManager.startWork(getApplicationContext(),
                0,
                Utils.getMetaValue(this, "api_key"));

        if (AppUtils.isHuaWei()) {
            getHMSPushToken();
        }
    }

    private void getHMSPushToken() {
        // The token request runs on a plain new thread rather than the main thread; only a
        // non-empty token is stored in App, and an ApiException is just logged.
        new Thread() {
            @Override
            public void run() {
                try {
                    String appId = AGConnectServicesConfig.fromContext(getApplicationContext()).getString("client/app_id");
                    String pushtoken = HmsInstanceId.getInstance(SplashVideoActivity.this).getToken(appId, "HCM");
                    Log.i("[hms]", "hms pushtoken received");
                    if (!TextUtils.isEmpty(pushtoken)) {
                        App.setHuaWeiDeviceToken(pushtoken);
                    }
                } catch (ApiException e) {
                    Log.e("[hms]", "get token failed, " + e);
                }
            }
        }.start();
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).fitsSystemWindows(false)
                .transparentStatusBar()
                .titleBar(rlHead)
                .fullScreen(true)
                .init();
        rlHead.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent0));
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_splash_btn));
        // mTotalTime is 3, so the label starts with 3s before any tick arrives.
        txtRight.setText(MessageFormat.format("跳过{0}s", mTotalTime));
        checkOpenPermissionDialog();
    }

    private void checkOpenPermissionDialog() {
        //权限说明弹窗，只显示一次
        boolean hasShowPremissionDialog = PreferenceHelper.getBoolean("HAS_SHOW_PREMISSION_DIALOG", false);
        // The explanation dialog appears only on Android M and later and only until the flag is
        // stored, which happens in the confirm handler; other paths go straight to
        // checkPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasShowPremissionDialog) {
            RxDialogPermission dialog = new RxDialogPermission(this);
            dialog.setOnCertainButtonClickListener(new RxDialogPermission.OnCertainButtonClickListener() {
                @Override
                public void onCertainButtonClick() {
                    PreferenceHelper.putBoolean("HAS_SHOW_PREMISSION_DIALOG", true);
                    checkPermission();
                }
            });
            dialog.show();
        } else {
            checkPermission();
        }
    }

    /**
     * 检测隐私权限
     */
    private void checkPermission() {
        // Already holding these three goes straight to the video; otherwise the request also
        // includes both location permissions.
        if (AndPermission.hasPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO})) {
            chooseToActivity();
        } else {
            AndPermission.with(mContext)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .rationale(new RuntimeRationale())
                    .onGranted(permissions -> {
                        chooseToActivity();
                    })
                    .onDenied(permissions -> {
                        // When permissions are denied, only a C.isTestLine build carries on to the
                        // video; otherwise the denial is logged and no video or countdown starts.
                        if (C.isTestLine) {
                            chooseToActivity();
                        }
                        Log.e("拒绝了权限:", permissions.toString());
                    })
                    .start();
        }
    }


    /**
     * Countdown length in seconds; initData also reads it for the first label.
     */
    private int mTotalTime = 3;
    private Subscription countDown;

    private void startCountDown() {
        // interval first emits 0 after one second, so the map yields 3, 2, 1, 0 at seconds 1 to 4,
        // and take(4) then completes, which calls onCompleted on this activity on the main thread.
        countDown = Observable.interval(1, TimeUnit.SECONDS)
                .map(aLong -> mTotalTime - aLong)
                .take(mTotalTime + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    private void chooseToActivity() {
        //*********************************------------------播放本地视频
        mIjkVideoView = new CacheVideoView(mContext);
        mIjkVideoView.setLooping(false);
        TikTokController tikTokController = new TikTokController(this, false);
        mIjkVideoView.setVideoController(tikTokController);
        container.addView(mIjkVideoView);
        //*********************************------------------添加播放Assets目录下的文件
        AssetManager assetManager = getResources().getAssets();
        AssetFileDescriptor afd = null;
        try {
            // If opening the asset fails, the exception is only printed and afd is passed on as
            // null.
            afd = assetManager.openFd("splash.mp4");
        } catch (IOException e) {
            e.printStackTrace();
        }
        mIjkVideoView.setScreenScaleType(5);
        mIjkVideoView.setAssetFileDescriptor(afd);
        mIjkVideoView.start();
        // The countdown starts together with playback, so the screen leaves after the countdown
        // whether or not the video has ended.
        startCountDown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing here stops ticks from touching views or starting MainActivity after the
        // activity is gone.
        stopCountDown();
    }

    private void stopCountDown() {
        if (countDown != null) {
            countDown.unsubscribe();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_video;
    }


    @Override
    public void onError(Throwable e) {
        // Both terminal events lead to the main screen, so a failed timer still moves the user on.
        finishSplash();
    }

    @Override
    public void onCompleted() {
        finishSplash();
    }

    @Override
    public void onNext(Long aLong) {
        txtRight.setText(MessageFormat.format("跳过{0}s", aLong));
    }

    private void finishSplash() {
        MainActivity.startActivity(mContext);
        finish();
    }

    @OnClick(R.id.txt_right)
    public void onViewClicked() {
        // The countdown is cancelled first so that its completion cannot open the main screen a
        // second time.
        stopCountDown();
        finishSplash();
    }
}
