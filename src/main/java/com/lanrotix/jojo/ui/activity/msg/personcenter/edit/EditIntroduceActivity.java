/*
 * Screen for editing the user's introduction text. A caller opens it through startActivity with
 * the current text, which prefills the field. Save rejects blank input, puts the trimmed text into
 * the request, and hands it to the presenter. On success the screen writes the same text into the
 * locally stored login info and then closes. On failure it shows one generic message.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.edit;

import android.content.Context;
import android.content.Intent;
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
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.MaxNumFilter;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;

import java.util.List;

/**
 * @description: 修改个人宣言
 */
public class EditIntroduceActivity extends BaseActivity<EditInfoPresenter> implements EditInfoContract.View {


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

    /**
     * One request object is reused for every save, and only its introduction is set on this
     * screen.
     */
    UserInfoRequest userInfoRequest = new UserInfoRequest();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_introduce;
    }

    String introduce;

    @Override
    protected void initData() {
        // Null when no "introduce" extra was passed; setText(null) then leaves the field empty.
        introduce = getIntent().getStringExtra("introduce");
        imgBack.setVisibility(View.VISIBLE);
        txtRight.setText("保存");
        txtRight.setVisibility(View.VISIBLE);
        tvTitle.setText("蹦迪宣言");
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));
        etOldPassword.setText(introduce);
        // The cap comes from MaxNumFilter with 40. It is installed after setText, so it applies to
        // edits rather than to the prefilled text.
        etOldPassword.setFilters(new InputFilter[]{new MaxNumFilter( 40)});
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // Trimming first means whitespace-only input, such as "   ", is rejected with the
                // tip message and nothing is sent.
                if (TextUtils.isEmpty(etOldPassword.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, getString(R.string.public_et_tip));
                    return;
                }
                // The trimmed value is sent, so " hi " is saved as "hi".
                userInfoRequest.setIntroduction(etOldPassword.getText().toString().trim());
                mPresenter.saveInfo(userInfoRequest);
                break;
        }

    }

    public static void startActivity(Context context, String introduce) {
        Intent intent = new Intent(context, EditIntroduceActivity.class);
        intent.putExtra("introduce",introduce);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext, "保存成功");
        // The cached login info is read, updated and saved back, so other screens that read it
        // show the new introduction without refetching.
        AppLoginInfo vo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        vo.getUserInfo().setIntroduction(etOldPassword.getText().toString().trim());
        UDBHelp.getInstall().saveVo(AppLoginInfo.class, vo);
        finish();
    }

    @Override
    public void onError(int statusCode, String errMsg) {
        // The status code and server message are ignored; every failure shows the same text and
        // the screen stays open.
        PublicMethod.showMessage(mContext, "保存失败");
    }

    @Override
    public void onSetTags(List<TagBean> dataList) {

    }
}
