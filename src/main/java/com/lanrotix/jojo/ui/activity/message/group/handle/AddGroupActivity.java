/*
 * Screen where the user enters a text to send with a request to join the group whose groupId came
 * in through startActivity. A click on the submit button sends the trimmed text and the groupId to
 * the presenter. The presenter reports back through onAddSuccess, which closes the screen, or
 * through onAddError, which shows a fixed failure message.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;

/**
 * 描述:验证添加
 */
public class AddGroupActivity extends BaseActivity<AddGroupPresenter> implements AddGroupContract.View {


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
    @BindView(R.id.btn_view_contact)
    Button btnViewContact;
    /**
     * Read from the launching intent in initData. It stays null if the screen was started without
     * the groupId extra.
     */
    String groupId;

    /**
     * Stores groupId under the same key that initData reads, so the two keys must stay identical.
     */
    public static void startActivity(Context context, String groupId) {
        Intent intent = new Intent(context, AddGroupActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("申请验证");
    }

    @OnClick({R.id.img_back, R.id.btn_view_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_view_contact:
                // Surrounding whitespace is trimmed before sending, and an empty field is still
                // sent as an empty string.
                mPresenter.addGroup(groupId,etOldPassword.getText().toString().trim());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_group;
    }

    @Override
    public void onAddError(int code, String message) {
        // Shows one fixed text for every failure, whatever code and message arrive.
        PublicMethod.showMessage(mContext,"加群申请失败");
    }

    @Override
    public void onAddSuccess() {
        // The toast is shown first and the screen then closes, so the user returns to the previous
        // screen.
        PublicMethod.showMessage(mContext,"已申请，需要群主同意");
        finish();
    }
}
