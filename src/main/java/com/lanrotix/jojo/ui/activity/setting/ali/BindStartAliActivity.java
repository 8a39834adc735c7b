/*
 * Collects a name and an Alipay account, enables the submit button only when both look valid, and
 * submits them through BindAliPresenter. On success it updates the cached AppLoginInfo with a
 * masked account, saves it, and finishes. BindAliActivity then rereads the cache in onResume. On
 * failure the message is shown and the form stays open.
 */
package com.lanrotix.jojo.ui.activity.setting.ali;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.MaxNumFilter;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxDataTool;
import com.lanrotix.jojo.util.UDBHelp;

public class BindStartAliActivity extends BaseActivity<BindAliPresenter> implements BindAliContract.View {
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
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tvAli)
    TextView tvAli;
    @BindView(R.id.etAli)
    EditText etAli;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.clHead)
    ConstraintLayout clHead;
    @BindView(R.id.btn_login)
    Button btnLogin;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BindStartAliActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_start_ali;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("支付宝绑定");
        // The name field's input is limited by MaxNumFilter with a limit of 20.
        etName.setFilters(new InputFilter[]{new MaxNumFilter(20)});
        // Both fields re-run checkBtn on every edit, so the button state always reflects both
        // current values.
        etAli.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkBtn();
            }
        });
        etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkBtn();
            }
        });
    }

    private void checkBtn() {
        // Enabled only when both trimmed fields are non-empty and the trimmed account is longer
        // than 7 characters: "abc1234" (7) stays disabled, while "abc12345" (8) enables the
        // button.
        if (!TextUtils.isEmpty(etAli.getText().toString().trim()) && !TextUtils.isEmpty(etName.getText().toString().trim()) && etAli.getText().toString().trim().length() > 7) {
            btnLogin.setEnabled(true);
            // The background changes together with the enabled state, so the look matches whether
            // the button can be tapped.
            btnLogin.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_purple_bg));
        } else {
            btnLogin.setEnabled(false);
            btnLogin.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_big_radius_9688ac));
        }
    }

    @OnClick({R.id.img_back, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_login:
                // Sends the same trimmed values that checkBtn validated.
                mPresenter.bindAli(etName.getText().toString().trim(), etAli.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onSuccess(String account) {
        AppLoginInfo vo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        PublicMethod.showMessage(mContext, TextUtils.isEmpty(vo.getUserInfo().getAccountAlipay()) ? "绑定成功" : "更换绑定成功");
        // Caches the result of RxDataTool.hideMobileAli(account), not the raw account, which is
        // what BindAliActivity displays.
        vo.getUserInfo().setAccountAlipay(RxDataTool.hideMobileAli(account));
        // Persisting the change is what lets BindAliActivity.onResume show the new binding after
        // finish().
        UDBHelp.getInstall().saveVo(AppLoginInfo.class, vo);
        finish();
    }

    @Override
    public void onError(int code, String message) {
        // Shows either the server's message for a non-8201 status or the presenter's fixed text
        // for a transport failure.
        PublicMethod.showMessage(mContext, message);
    }
}
