/*
 * Screen for editing the nickname. It opens with the current nickname prefilled and the cursor at
 * the end. A clear icon is shown only while the field has text, and a text watcher keeps that in
 * sync as the user types or clears. Save rejects blank input and sends the trimmed nickname
 * through the presenter. Success shows a message and closes the screen; failure shows a fixed
 * message and keeps it open.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.edit;

import android.content.Context;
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
import com.lanrotix.jojo.bean.TagBean;
import com.lanrotix.jojo.bean.request.UserInfoRequest;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.List;

/**
 * @description: 修改昵称
 */
public class EditNameActivity extends BaseActivity<EditInfoPresenter> implements EditInfoContract.View {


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
     * One request object serves every save from this screen, and only its nickname is set here.
     */
    UserInfoRequest userInfoRequest = new UserInfoRequest();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_name;
    }

    String nickname;

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        // Null when no "nickname" extra was passed, in which case the field starts empty and the
        // clear icon is hidden.
        nickname = getIntent().getStringExtra("nickname");
        tvTitle.setText("昵称");
        txtRight.setText("保存");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));
        etOldPassword.setText(nickname);
        // This must follow setText, because the selection index is the length of the text just
        // set; for "abc" the cursor goes to 3.
        etOldPassword.setSelection(etOldPassword.getText().toString().length());
        // The filter is installed after setText, so a prefilled nickname longer than 10 characters
        // is kept as is. Typing or pasting can still never make the field exceed 10.
        etOldPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)
        });

        // Sets the clear icon's starting state, because the watcher below only reacts to later
        // changes.
        cleanOldPassword.setVisibility(TextUtils.isEmpty(nickname) ? View.GONE : View.VISIBLE);

        etOldPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The icon is shown only if it is currently gone and hidden whenever the field is
                // empty. Typing into non-empty text therefore causes no repeated visibility calls.
                if (!TextUtils.isEmpty(editable) && cleanOldPassword.getVisibility() == View.GONE) {
                    cleanOldPassword.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(editable)) {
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
                // Whitespace-only input counts as empty after trim, so it shows the tip and sends
                // nothing.
                if (TextUtils.isEmpty(etOldPassword.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, getString(R.string.public_et_tip));
                    return;
                }
                userInfoRequest.setNickname(etOldPassword.getText().toString().trim());
                mPresenter.saveInfo(userInfoRequest);
                break;
            case R.id.clean_old_password:
                // Setting empty text fires the watcher, which hides the clear icon.
                etOldPassword.setText("");
                break;
        }

    }

    public static void startActivity(Context context, String nickname) {
        Intent intent = new Intent(context, EditNameActivity.class);
        intent.putExtra("nickname",nickname);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext, "保存成功");
        // Unlike the introduction screen, this screen writes nothing to the local login cache
        // before finishing.
        finish();
    }

    @Override
    public void onError(int statusCode, String errMsg) {
        // The code and message from the presenter are not shown; the user sees the same text for
        // every failure.
        PublicMethod.showMessage(mContext, "保存失败");
    }

    @Override
    public void onSetTags(List<TagBean> dataList) {

    }
}
