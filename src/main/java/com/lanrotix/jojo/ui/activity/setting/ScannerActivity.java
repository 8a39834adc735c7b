/*
 * Shows the scan screen: ButterKnife binds the header and camera-area views, initData sets the
 * title and starts a scan line that moves forever, and onDestroy stops that animation. This class
 * drives only the header and the animation; the preview and crop views are bound but not used in
 * it.
 */
package com.lanrotix.jojo.ui.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;

/**
 * 扫一扫: the camera preview with a moving scan line inside the crop frame.
 */
public class ScannerActivity extends BaseActivity {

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
    @BindView(R.id.capture_preview)
    SurfaceView capturePreview;
    @BindView(R.id.capture_scan_line)
    ImageView captureScanLine;
    @BindView(R.id.capture_crop_layout)
    RelativeLayout mCropLayout;
    @BindView(R.id.capture_containter)
    RelativeLayout mContainer;

    /**
     * Starts the screen with no extras, so a Context is all a caller needs.
     */
    public static void startScannerActivity(Context context) {
        context.startActivity(new Intent(context, ScannerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scanner;
    }

    @Override
    protected void initData() {
        // The back arrow's click goes through the @OnClick method below, not through a listener
        // set here.
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("扫一扫");

        // The scan line runs from the top to the bottom of the crop frame and starts again.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.9f);
        // Y runs from 0 to 0.9 of the parent's height over 4500 ms; for a 500 px parent the line
        // moves 450 px, about 100 px per second.
        animation.setDuration(4500);
        // -1 is Animation.INFINITE, and RESTART sends the line back to the top each cycle instead
        // of running it back up.
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        // A linear interpolator keeps the speed the same from top to bottom.
        animation.setInterpolator(new LinearInterpolator());
        captureScanLine.startAnimation(animation);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The animation repeats forever and never ends by itself, so it is cancelled here when the
        // activity goes.
        captureScanLine.clearAnimation();
        super.onDestroy();
    }
}
