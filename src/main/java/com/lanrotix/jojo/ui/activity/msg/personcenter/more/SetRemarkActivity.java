/*
 * Lets the user set a remark name for another user, whose id comes from the starting Intent. The
 * header's right text acts as a save button and sends the trimmed input to the presenter. The
 * presenter answers through onSuccess, which closes the screen, or onError. A clear icon beside
 * the input is shown only while the input holds text.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.more;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;

/**
 * 描述：设置备注名
 */
public class SetRemarkActivity extends BaseActivity<SetRemarkPresenter> implements
        SetRemarkContract.View {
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

    String userId;

    public static void startActivity(Context context, String userId) {
        Intent intent = new Intent(context, SetRemarkActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_remark;
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("userId");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("备注名");
        // The header's right text becomes the save button, styled white on the header button
        // background.
        txtRight.setText("保存");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));

        etOldPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon on the first non-empty text and hides it when the text
                // empties. The GONE check skips re-setting visibility on every keystroke.
                if (!TextUtils.isEmpty(s) && cleanOldPassword.getVisibility() == View.GONE) {
                    cleanOldPassword.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    cleanOldPassword.setVisibility(View.GONE);
                }
            }
        });

    }

    @OnClick({R.id.img_back, R.id.txt_right, R.id.clean_old_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clean_old_password:
                // Emptying the text fires the watcher above, which hides the clear icon.
                etOldPassword.setText("");
                break;
            case R.id.txt_right:
                // Blank or spaces-only input shows a prompt and returns without sending anything.
                if (TextUtils.isEmpty(etOldPassword.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, getString(R.string.public_et_tip));
                    return;
                }
                // Sends the trimmed text, so leading and trailing spaces never reach the
                // presenter.
                mPresenter.setRemarkName(
                        userId,
                        etOldPassword.getText().toString().trim());

                break;
            case R.id.img_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }


    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext, "设置成功");
        finish();
    }

    @Override
    public void onError(int code, String toast) {
        // Ignores the code and message passed in and always shows the same failure text; the
        // screen stays open.
        PublicMethod.showMessage(mContext, "设置失败");
    }
}
