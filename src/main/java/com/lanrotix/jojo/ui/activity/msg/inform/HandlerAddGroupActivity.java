/*
 * Screen where the user types a refusal reason for one group request and submits it. The caller's
 * list id, request type, group, initiator and list position arrive as extras and are read in
 * initData. On the submit click they are handed to HandlerAddPresenter, which then calls back
 * handleAuditSuccess or handleAuditError. Success returns the row position to the caller as a
 * result and closes the screen, while an error keeps it open and shows a message.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.UMPushEnum;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;

public class HandlerAddGroupActivity extends BaseActivity<HandlerAddPresenter> implements HandlerAddContract.View {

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
    String groupId;
    String detailType;
    int id;
    int initiator;
    int position;

    /**
     * Opens for a result with request code 1001, so the caller's onActivityResult receives the
     * 1005 result set in handleAuditSuccess.
     */
    public static void startActivity(AppCompatActivity mActivity, int id, String detailType, String groupId, int initiator, int position) {
        Intent intent = new Intent(mActivity, HandlerAddGroupActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("detailType", detailType);
        intent.putExtra("groupId", groupId);
        intent.putExtra("initiator", initiator);
        intent.putExtra("position", position);
        mActivity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void initData() {
        detailType = getIntent().getStringExtra("detailType");
        // Missing int extras fall back to 0. A missing detailType stays null and then takes the
        // audit branch on submit, because equals with a null argument is false.
        id = getIntent().getIntExtra("id", 0);
        groupId = getIntent().getStringExtra("groupId");
        initiator = getIntent().getIntExtra("initiator", 0);
        position = getIntent().getIntExtra("position", 0);

        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("拒绝理由");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_handle_add_group;
    }


    @OnClick({R.id.btn_view_contact, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_view_contact:
                if (UMPushEnum.INVITE.getName().equals(detailType)) {
                    // Invite rows send 2 in the third argument. Other rows send the stored
                    // initiator there and 2 as the status. In both cases the text of etOldPassword
                    // goes out as the reason.
                    mPresenter.handleInvite(id, groupId, 2, position, etOldPassword.getText().toString());
                } else {
                    mPresenter.handleAudit(id, groupId, initiator, 2, position, etOldPassword.getText().toString());
                }
                break;
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void handleAuditSuccess(int position) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        // Puts the position received from the presenter into the result, so the opener can match
        // the handled row.
        setResult(1005, intent);
        finish();
    }

    @Override
    public void handleAuditError(int errorCode, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }
}
