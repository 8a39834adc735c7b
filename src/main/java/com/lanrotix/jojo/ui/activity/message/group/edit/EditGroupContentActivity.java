/*
 * Lets the user edit a group's introduction text and returns it to the calling screen. The current
 * text arrives in the "content" extra and is put into the field with the cursor at the end.
 * Confirming with non-blank text sends the trimmed text back under "groupContent" with result code
 * 106 and closes the screen.
 */
package com.lanrotix.jojo.ui.activity.message.group.edit;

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
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;

public class EditGroupContentActivity extends BaseActivity {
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

    String content;
    /**
     * Callers must compare against this code, not the platform's RESULT_OK, to recognise a
     * confirmed edit.
     */
    public static final int RESUlT_CODE_CONTENT = 106;

    @Override
    protected void initData() {
        content = getIntent().getStringExtra("content");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("群介绍");
        txtRight.setText("确定");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.head_btn_bg));
        txtRight.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        etOldPassword.setText(content);
        // Places the cursor after the last character; if the extra was absent, the field is empty
        // and the cursor sits at 0.
        etOldPassword.setSelection(etOldPassword.getText().toString().length());
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // Blank input, for example "   ", only shows the tip and keeps the screen open; "
                // hi " is returned as "hi".
                if (TextUtils.isEmpty(etOldPassword.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, getString(R.string.public_et_tip));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("groupContent", etOldPassword.getText().toString().trim());
                    setResult(RESUlT_CODE_CONTENT, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_group_content;
    }
}
