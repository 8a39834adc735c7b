/*
 * Lets the user request account cancellation; within this screen, the request state is held only
 * as a local preference flag. initData reads that flag to choose the button label and whether the
 * button can be clicked. Confirming in the dialog sets the flag and relabels the button, and 1.5
 * seconds later a notice dialog is shown through the same mBuilder. Tapping tvAgree opens
 * CancleAccountInfoActivity.
 */
package com.lanrotix.jojo.ui.activity.setting.account;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PreferenceHelper;

public class CancleAccountActivity extends BaseActivity<CancleAccountPresent> implements CancleAccountContract.View {

    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.toolbar2)
    Toolbar mToolbar2;
    @BindView(R.id.textView19)
    TextView mTextView19;
    @BindView(R.id.tvAgree)
    TextView mTvAgree;
    @BindView(R.id.btn_enter)
    Button mBtnEnter;

    public static void startCAActivity(Context context) {
        context.startActivity(new Intent(context, CancleAccountActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancle_account;
    }

    @Override
    protected void initData() {
        mTvTitle.setText("注销账号");
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(view -> onBackPressed());

        // The default is false, so the enabled confirm label shows when the flag has never been
        // written.
        boolean isApply = PreferenceHelper.getBoolean("TEST_IS_APPLY_CANCLE_ACCOUNT", false);
        mBtnEnter.setClickable(!isApply);
        if (isApply) {
            mBtnEnter.setText("已申请");
        } else {
            mBtnEnter.setText("确认注销");
        }
    }


    @OnClick({R.id.tvAgree, R.id.btn_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAgree:
                CancleAccountInfoActivity.startCAInfoActivity(mContext);
                break;
            case R.id.btn_enter:
                // The same mBuilder serves both dialogs here, so anything set on it, including the
                // empty message, must be set again by a later dialog that should differ.
                mBuilder.setTitle("是否确认注销此账号？")
                        .setMessage("")
                        .setPositiveButton("确认", (di, i) -> {
                            // The button is disabled and the flag is stored before the notice is
                            // scheduled, so leaving the screen now still shows the requested state
                            // next time.
                            mBtnEnter.setClickable(false);
                            mBtnEnter.setText("已申请");

                            PreferenceHelper.putBoolean("TEST_IS_APPLY_CANCLE_ACCOUNT", true);
                            di.dismiss();

                            delayShowDialog();

                        }).setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                        .create().show();
                break;
        }
    }

    /**
     * It is static, so every instance of this screen shares it, and clearing it in onDestroy drops
     * pending posts from all of them.
     */
    private static final Handler handler = new Handler();

    private void delayShowDialog() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Setting the negative button to empty text with no listener replaces the cancel
                // button that the confirm dialog left on the shared builder.
                mBuilder.setTitle("您的注销申请已提交，客服会尽快与您联系！")
                        .setMessage("")
                        .setNegativeButton("", null)
                        .setPositiveButtonTextColor(getResources().getColor(R.color.color_6d5))
                        .setPositiveButton("知道了", (di, i) -> {
                            // Repeats the state change from the confirm handler, so dismissing the
                            // notice leaves the same result.
                            mBtnEnter.setClickable(false);
                            mBtnEnter.setText("已申请");

                            PreferenceHelper.putBoolean("TEST_IS_APPLY_CANCLE_ACCOUNT", true);
                            di.dismiss();
                        }).create().show();
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A notice still waiting would show on a finished screen, so it goes with the screen.
        handler.removeCallbacksAndMessages(null);
    }
}
