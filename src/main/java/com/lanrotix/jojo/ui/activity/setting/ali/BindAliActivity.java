/*
 * Shows whether an Alipay account is bound and opens BindStartAliActivity to bind or change it.
 * The bound account is read from cached AppLoginInfo in onResume rather than once at creation.
 * When BindStartAliActivity saves a new account and finishes, returning here redraws the button
 * label and status text.
 */
package com.lanrotix.jojo.ui.activity.setting.ali;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.util.UDBHelp;

public class BindAliActivity extends BaseActivity {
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
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Reloaded on every onResume so the screen reflects the latest cached binding.
     */
    AppLoginInfo appLoginInfo;

    public static void startBindAliActivity(Context context) {
        context.startActivity(new Intent(context, BindAliActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_ali;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("支付宝绑定");
    }

    @Override
    protected void onResume() {
        super.onResume();
        appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        // An empty cached account selects the first-bind label; anything else selects the
        // change-binding label.
        btnLogin.setText(TextUtils.isEmpty(appLoginInfo.getUserInfo().getAccountAlipay()) ? "立即绑定" : "更换绑定");

        // Builds two styled segments: the first line uses color_96 when unbound and color_f8 when
        // bound, and the second line always uses color_96. When bound, the second line shows the
        // cached account string, which BindStartAliActivity stores in masked form.
        RxTextTool.getBuilder(TextUtils.isEmpty(appLoginInfo.getUserInfo().getAccountAlipay()) ? "请确认将要绑定的账号为本人所有" : "当前已绑定")
                .setForegroundColor(ContextCompat.getColor(mContext, TextUtils.isEmpty(appLoginInfo.getUserInfo().getAccountAlipay()) ? R.color.color_96 : R.color.color_f8))
                .append(TextUtils.isEmpty(appLoginInfo.getUserInfo().getAccountAlipay()) ? "\n支付宝账号将作为你在支付安全中的认证信息"
                        : "\n支付宝账号：" + appLoginInfo.getUserInfo().getAccountAlipay())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96))
                .into(tvContent);
    }

    @OnClick({R.id.img_back, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_login:
                // First binding and changing a binding both open the same form screen.
                BindStartAliActivity.startActivity(mContext);
                break;
        }
    }


}
