/*
 * Collects a birthday and an optional signature for a new user, then hands them to the presenter
 * for upload together with the image, sex and nickname from the launching intent. startActivity
 * packs those three values as extras, and initData reads them back. The date picker and
 * onActivityResult fill age and signatrue, and each then calls checkBtnClick to restyle the
 * confirm button. When the presenter reports success through loginIm, the stored AppLoginInfo is
 * used to log in to the NIM service, retrying on code 302. Code 200 opens MainActivity and
 * finishes this screen.
 */
package com.lanrotix.jojo.ui.activity.vercode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.setting.MySignatureActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.Calendar;

public class UploadUserInfoNextActivity extends BaseActivity<UploadUserPresenter> implements UploadUserContract.View {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.signature)
    TextView signature;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.rl_signature)
    RelativeLayout rlSignature;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Built once in initData, so initData must run before any rl_birthday click calls show on it.
     */
    TimePickerView pvTime;
    private String imgUrl;
    private String sex;
    private String nickName;
    /**
     * Stays empty until the signature editor returns, and upload sends it as it is, so a user can
     * go on without a signature.
     */
    private String signatrue = "";
    /**
     * Filled only by the date picker callback; checkBtnClick treats an empty value as no birthday
     * chosen yet.
     */
    private String age = "";


    /**
     * These extra keys must match the ones initData reads; a missing extra arrives there as null.
     */
    public static void startActivity(Context context, String imgurl, String sex, String nickName) {
        Intent intent = new Intent(context, UploadUserInfoNextActivity.class);
        intent.putExtra("imgUrl", imgurl);
        intent.putExtra("sex", sex);
        intent.putExtra("nickName", nickName);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);


        tvTitle.setText(R.string.uploadTitle);

        Intent intent = getIntent();
        imgUrl = intent.getStringExtra("imgUrl");
        sex = intent.getStringExtra("sex");
        nickName = intent.getStringExtra("nickName");


        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so this is 1 January 1900, the earliest date the picker
        // allows.
        startDate.set(1900, 0, 1);

        // endDate and selectedDate are the same Calendar object, so the range ends at the current
        // moment and the picker opens on it.
        Calendar endDate = selectedDate;

        // On confirm, the label and age each get their own formatting of the chosen date, and then
        // the button style is refreshed.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            tvBirthday.setText(PublicMethod.getStringDate(date));
            age = PublicMethod.getYMDHMSDate(date);
            checkBtnClick();
        }).setRangDate(startDate, endDate).setDate(selectedDate).build();

        // Runs once while age is still empty, so the button starts in its not-ready style.
        checkBtnClick();

    }

    private void checkBtnClick() {
        // Only the birthday decides readiness; the signature plays no part.
        boolean nextClick = !TextUtils.isEmpty(age);
        UIUtils.setBtnBackground(btnOk, nextClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_user_info_next;
    }


    @OnClick({R.id.img_back, R.id.rl_birthday, R.id.rl_signature, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rl_birthday:
                pvTime.show();
                break;
            case R.id.rl_signature:
                // Passes the current label text so the editor opens with it; the edited text comes
                // back through onActivityResult.
                MySignatureActivity.startMySignatureActivity(mContext, tvSignature.getText().toString().trim());
                break;
            case R.id.btn_ok:
                // The presenter decides whether the image has to be uploaded first; once the
                // profile is registered, it calls back into loginIm.
                mPresenter.upload(imgUrl, sex, nickName, signatrue, age);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result code returned by the signature editor
        if (resultCode == 2001) {
            // A result without data leaves the previous signature unchanged.
            if (data != null) {
                signatrue = data.getStringExtra("content");
                tvSignature.setText(signatrue);
                checkBtnClick();
            }
        }
    }

    @Override
    public void loginIm() {
        // Resets the retry budget so that each registration starts with three 302 retries.
        count = 3;
        // Reads the login info saved after the code check; its id and token become the NIM
        // credentials.
        AppLoginInfo loginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class,AppLoginInfo.class);
        login(loginInfo);
    }

    /**
     * Shared retry budget for login. Starting at 3 allows up to four attempts: the first call plus
     * one per 302 as the count goes 3→2→1→0. After that, a 302 falls through to the failure
     * message.
     */
    int count = 3;

    void login(final AppLoginInfo loginInfo) {
        final LoginInfo imInfo = new LoginInfo(loginInfo.getId(), loginInfo.getToken());
        NIMClient.getService(AuthService.class).login(imInfo)
                .setCallback(new RequestCallbackWrapper() {
                    @Override
                    public void onResult(int code, Object result, Throwable exception) {
                        LogUtil.i(this, "real login, code=" + code);
                        // Code 302 retries the login while count lasts. Any other result shows a
                        // message and leaves the user on this screen.
                        if (code == 200) {
                            // The account id is cached and the isLogin flag is set before
                            // MainActivity opens, and finish removes this screen from the back
                            // stack.
                            DemoCache.setAccount(loginInfo.getId());
                            PreferenceHelper.putBoolean("isLogin", true);
                            App.setUmengAlias(loginInfo.getId());
                            MainActivity.startActivity(mContext);
                            finish();
                        } else if (code == 302 && count > 0) {
                            count--;
                            login(loginInfo);
                        } else {
                            PublicMethod.showMessage(mContext, "登录失败");
                        }
                    }
                });
    }
}
