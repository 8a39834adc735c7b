/*
 * Edits the personal signature. startActivity passes the current text in, initData puts it into
 * the text field, and the save button sends the trimmed text through the presenter. Success shows
 * a message and closes the screen, while failure only shows a message.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.edit;

import android.content.Context;
import android.content.Intent;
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
import com.lanrotix.jojo.bean.TagBean;
import com.lanrotix.jojo.bean.request.UserInfoRequest;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.List;

public class EditSignActivity extends BaseActivity<EditInfoPresenter> implements EditInfoContract.View {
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
    @BindView(R.id.ll1)
    LinearLayout ll1;
    UserInfoRequest userInfoRequest = new UserInfoRequest();
    /**
     * summary may be null; setText then leaves the field empty.
     */
    public static void startActivity(Context context, String summary) {
        Intent intent = new Intent(context, EditSignActivity.class);
        intent.putExtra("summary", summary);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_sign;
    }

    /**
     * Left empty because this screen never requests tags; it exists only to satisfy the view
     * contract shared with the tag screen.
     */
    @Override
    public void onSetTags(List<TagBean> list) {

    }

    String summary;

    @Override
    protected void initData() {
        summary = getIntent().getStringExtra("summary");
        imgBack.setVisibility(View.VISIBLE);
        txtRight.setText("保存");
        txtRight.setVisibility(View.VISIBLE);
        tvTitle.setText("个人签名");
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));
        etOldPassword.setText(summary);
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // Whitespace-only input counts as empty and blocks the save. The same trimmed text
                // is then sent, so leading and trailing spaces are never stored.
                if (TextUtils.isEmpty(etOldPassword.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, getString(R.string.public_et_tip));
                    return;
                }
                userInfoRequest.setSummary(etOldPassword.getText().toString().trim());
                mPresenter.saveInfo(userInfoRequest);
                break;
        }
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext, "保存成功");
        finish();
    }

    /**
     * Both code and msg are ignored; every failure shows the same message and keeps the screen
     * open for another try.
     */
    @Override
    public void onError(int code, String msg) {
        PublicMethod.showMessage(mContext, "保存失败");
    }
}
