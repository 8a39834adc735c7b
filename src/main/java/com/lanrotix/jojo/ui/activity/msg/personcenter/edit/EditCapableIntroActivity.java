/*
 * Edits a short intro text, limited by MaxNumFilter(40), and returns the saved text to the screen
 * that opened it. initData shows the passed text and installs a watcher that keeps a clear icon
 * visible only while the field has text. On save, the trimmed text is checked for emptiness and
 * sent to the presenter. onSuccess then copies the same text into the locally stored login info
 * and returns it with result code 3002 before closing.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.edit;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.TagBean;
import com.lanrotix.jojo.bean.request.UserInfoRequest;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.MaxNumFilter;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;

import java.util.List;

public class EditCapableIntroActivity extends BaseActivity<EditInfoPresenter> implements EditInfoContract.View {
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
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.clean_old_password)
    ImageView cleanOldPassword;
    @BindView(R.id.ll1)
    LinearLayout ll1;

    /**
     * Initial text from the intent; may be null when the extra is missing, which TextUtils.isEmpty
     * treats as empty.
     */
    String capable;
    UserInfoRequest userInfoRequest=new UserInfoRequest();
    /**
     * Opened for a result with request code 2001, so the caller's onActivityResult receives the
     * 3002 result set in onSuccess.
     */
    public static void startActivity(AppCompatActivity fragmentActivity, String capable){
        Intent intent=new Intent(fragmentActivity,EditCapableIntroActivity.class);
        intent.putExtra("capable",capable);
        fragmentActivity.startActivityForResult(intent,2001);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_capable_intro;
    }

    @Override
    protected void initData() {

        imgBack.setVisibility(View.VISIBLE);
        capable=getIntent().getStringExtra("capable");
        tvTitle.setText("约会宣言");
        txtRight.setText("保存");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.head_btn_bg));
        etOldPassword.setText(capable);
        // setFilters replaces the whole filter array, so this limit is the field's only input
        // filter.
        InputFilter[] filters={new MaxNumFilter(40)};
        etOldPassword.setFilters(filters);
        // The watcher reacts only to later edits, so the clear icon's first state has to come from
        // the passed text.
        cleanOldPassword.setVisibility(TextUtils.isEmpty(capable)?View.GONE:View.VISIBLE);
        etOldPassword.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the icon when text appears while it is hidden and hides it once the field
                // is empty; non-empty text with the icon already visible changes nothing.
                if (!TextUtils.isEmpty(s) && cleanOldPassword.getVisibility() == View.GONE) {
                    cleanOldPassword.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    cleanOldPassword.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.txt_right,R.id.clean_old_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // Trimming means whitespace-only input such as "   " counts as empty: a tip is
                // shown and no request is sent.
                if(TextUtils.isEmpty(etOldPassword.getText().toString().trim())){
                    PublicMethod.showMessage(mContext,getString(R.string.public_et_tip));
                    return;
                }
                // Only the intro is set on this reused request object before it goes to the
                // presenter.
                userInfoRequest.setCapableIntro(etOldPassword.getText().toString().trim());
                mPresenter.saveInfo(userInfoRequest);
                break;
            case R.id.clean_old_password:
                // Clearing the field fires the watcher, which hides this icon.
                etOldPassword.setText("");
                break;
        }
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext,"保存成功");
        // The cached login info is updated so other code reading it through UDBHelp sees the new
        // intro without fetching it again.
        AppLoginInfo appLoginInfo=UDBHelp.getInstall().getVo(AppLoginInfo.class,AppLoginInfo.class);
        Intent intent=new Intent();
        appLoginInfo.getUserInfo().setCapableIntro(etOldPassword.getText().toString().trim());
        UDBHelp.getInstall().saveVo(AppLoginInfo.class,appLoginInfo);
        // The field is read again here, so the returned text is whatever it holds when the save
        // succeeds.
        intent.putExtra("capable",etOldPassword.getText().toString().trim());
        setResult(3002,intent);
        finish();
    }

    @Override
    public void onError(int code, String errMsg) {
        PublicMethod.showMessage(mContext,"保存失败");
    }

    @Override
    public void onSetTags(List<TagBean> tagList) {

    }
}
