/*
 * Shows user text as a scrolling full-screen banner. initData sets the starting text, hides the
 * system bars and wires two listeners: tapping the content toggles the controls, and the
 * keyboard's done or enter action applies the typed text. The mode row opens RxDialogChoose seeded
 * with the current color and text, and its filter callback writes the chosen color and text back.
 * color and scrollText carry state between these paths.
 */
package com.lanrotix.jojo.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.view.ScrollTextView;
import com.lanrotix.jojo.view.dialog.RxDialogChoose;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class LedActivity extends BaseActivity implements RxDialogChoose.FilterDialogImp {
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
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.rlMode)
    RelativeLayout rlMode;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.scrollText)
    ScrollTextView scrollText;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * Stored as a string for Color.parseColor and for seeding the dialog; it starts as opaque
     * white in ARGB form.
     */
    String color = "#FFFFFFFF";
    /**
     * Tracks whether the bottom bar and back icon are shown; each tap on llContent flips it.
     */
    boolean isShow = true;

    public static void startLedActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, LedActivity.class));
    }

    @Override
    protected void initData() {
        setTvShowAll("你好");
        ImmersionBar.with(mContext).fitsSystemWindows(false).transparentStatusBar().fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
        imgBack.setVisibility(View.VISIBLE);
        rlHead.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent0));
        llContent.setOnClickListener(v -> {
            isShow = !isShow;
            llBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
            imgBack.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
        etContent.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL covers the enter key, and the text is trimmed before display. Returning
            // true for every action marks it as handled.
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                setTvShowAll(v.getText().toString().trim());
            }
            return true;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_led;
    }


    @OnClick({R.id.img_back, R.id.rlMode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back: {
                onBackPressed();
            }
            break;
            case R.id.rlMode: {
                // The dialog receives the current color and the displayed text so it can open with
                // them.
                RxDialogChoose filterDialog = new RxDialogChoose(this, R.style.cartdialog, color, scrollText.getText());
                Window dialogWindow = filterDialog.getWindow();
                filterDialog.setCanceledOnTouchOutside(true);
                filterDialog.setCancelable(true);
                filterDialog.setFilterDialogImp(this);
                filterDialog.show();
                // Attributes are changed after show(). lp.height is 60% of the device height, so a
                // device 2000 px tall gets a 1200 px dialog pinned to the bottom, with the
                // background dimmed by half.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                lp.height = (int) (0.6 * DeviceUtil.getDeviceSize(mContext).y);
                lp.gravity = Gravity.BOTTOM;
                lp.dimAmount = 0.5f;
                dialogWindow.setAttributes(lp);
            }
            break;
        }
    }


    @Override
    public void filter(String color, String contentStr) {
        this.color = color;
        // Reapplies the same full-screen bar setup as initData once the dialog returns a choice.
        ImmersionBar.with(mContext).fitsSystemWindows(false).transparentStatusBar().fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // dialog must return a form such as #RRGGBB or #AARRGGBB.
        scrollText.setTextColor(Color.parseColor(color));
        setTvShowAll(contentStr);
    }

    private void setTvShowAll(String str) {
        scrollText.setText(str);
    }
}
