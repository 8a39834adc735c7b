/*
 * Lets the user edit a group name and returns it to the calling screen. The current name comes in
 * the "groupName" extra and is prefilled with the cursor at the end. A clear icon is shown only
 * while the field has text. Confirming with non-blank text returns the trimmed name under the same
 * "groupName" key with result code 105.
 */
package com.lanrotix.jojo.ui.activity.message.group.edit;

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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.MaxNumFilter;
import com.lanrotix.jojo.util.PublicMethod;

public class EditGroupNameActivity extends BaseActivity {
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

    String groupName;
    public static final int RESUlT_CODE_NAME = 105;

    @Override
    protected void initData() {
        groupName = getIntent().getStringExtra("groupName");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("群组名称");
        txtRight.setText("确定");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.head_btn_bg));
        etOldPassword.setText(groupName);
        etOldPassword.setSelection(etOldPassword.getText().toString().length());
        // Every later change to the field passes through MaxNumFilter, built with a limit argument
        // of 20.
        etOldPassword.setFilters(new InputFilter[]{new MaxNumFilter(20)});
        // The clear icon starts hidden only when no name was passed in.
        cleanOldPassword.setVisibility(TextUtils.isEmpty(groupName) ? View.INVISIBLE : View.VISIBLE);
        etOldPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the icon when text appears and the icon is not already visible, and
                // removes it from the layout when the field becomes empty, so typing into an empty
                // field brings it back.
                if (!TextUtils.isEmpty(s) && cleanOldPassword.getVisibility() != View.VISIBLE)
                    cleanOldPassword.setVisibility(View.VISIBLE);
                else if (TextUtils.isEmpty(s)){
                    cleanOldPassword.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.txt_right, R.id.clean_old_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // Blank input such as "  " shows the tip and keeps the screen open; otherwise the
                // trimmed name is returned and the screen closes.
                if (TextUtils.isEmpty(etOldPassword.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, getString(R.string.public_et_tip));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("groupName", etOldPassword.getText().toString().trim());
                    setResult(RESUlT_CODE_NAME, intent);
                    finish();
                }
                break;
            case R.id.clean_old_password:
                // Emptying the field also fires the watcher above, which hides the clear icon.
                etOldPassword.setText("");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_group_name;
    }
}
