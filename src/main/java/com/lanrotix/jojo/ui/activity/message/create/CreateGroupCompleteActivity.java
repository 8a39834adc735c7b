/*
 * Final step of group creation. It receives the GroupRequestBean and an avatar path through the
 * Intent, then collects a group introduction of at least 15 trimmed characters. It passes both to
 * the presenter's buildGroup. The presenter answers through onBuildSuccess or onBuildError and
 * drives the loading dialog. On success it posts FinishCreateGroupEvent so the earlier screens
 * close, then opens GroupDetailActivity and finishes.
 */
package com.lanrotix.jojo.ui.activity.message.create;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.lanrotix.jojo.bean.event.FinishCreateGroupEvent;
import com.lanrotix.jojo.bean.request.GroupRequestBean;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.activity.message.group.GroupDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.MaxNumFilter;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.util.log.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class CreateGroupCompleteActivity extends BaseActivity<CreateGroupPresenter> implements CreateGroupContract.View {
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
    @BindView(R.id.btn_view_contact)
    Button btnViewContact;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    GroupRequestBean groupRequestBean;
    String mPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_group_complete;
    }

    /**
     * The path is the avatar image path chosen on the name screen; it is forwarded to buildGroup
     * together with the bean.
     */
    public static void startActivity(Context context, GroupRequestBean groupRequestBean, String path) {
        Intent intent = new Intent(context, CreateGroupCompleteActivity.class);
        intent.putExtra("groupRequestBean", groupRequestBean);
        intent.putExtra("mPath", path);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("完善群资料");
        // The bean arrives with location and name already set by the previous screens.
        groupRequestBean = (GroupRequestBean) getIntent().getSerializableExtra("groupRequestBean");
        mPath=getIntent().getStringExtra("mPath");
        // Restyles the button after every edit.
        etOldPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBtnClick();
            }
        });
        // Input is capped through MaxNumFilter with 600.
        etOldPassword.setFilters(new InputFilter[]{new MaxNumFilter(600)});
    }

    private void checkBtnClick() {
        // Only the style reflects non-empty text; the 15-character minimum is checked on click, so
        // 10 characters still look active but produce a message.
        UIUtils.setBtnBackground(btnViewContact, !TextUtils.isEmpty(etOldPassword.getText().toString().trim()));
    }

    @OnClick({R.id.img_back, R.id.btn_view_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_view_contact:
                // Length is measured after trimming, so "  abc  " counts as 3 and is rejected.
                if (etOldPassword.getText().toString().trim().length()<15){
                    PublicMethod.showMessage(mContext,"群介绍至少15字");
                    return;
                }
                groupRequestBean.setContent(etOldPassword.getText().toString().trim());
                LogUtil.i(this, "xiucai:" + groupRequestBean.toString());
                // The introduction is stored in the bean first, so the request carries location,
                // name and content.
                mPresenter.buildGroup(groupRequestBean,mPath);
                break;

        }
    }

    @Override
    public void onBuildError(int code, String message) {
        // The error code and message are not shown; the user sees a generic failure text.
        PublicMethod.showMessage(mContext,"创建失败");
    }

    @Override
    public void onBuildSuccess(String groupId) {
        PublicMethod.showMessage(mContext,"创建成功");
        // Posted before opening the detail screen so that every earlier creation screen handling
        // the event finishes.
        EventBus.getDefault().post(new FinishCreateGroupEvent(""));
        GroupDetailActivity.startActivity(mContext,groupId);
        finish();
    }

    @Override
    public void showLoadDialog() {
        // Not cancellable, so the user cannot dismiss it while the upload runs.
        kProgressHUD.setLabel("上传群资料中...").setCancellable(false).show();
    }

    @Override
    public void dismissLoadDialog() {
        kProgressHUD.dismiss();
    }
}
