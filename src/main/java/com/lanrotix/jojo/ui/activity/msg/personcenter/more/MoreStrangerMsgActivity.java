/*
 * Shows a summary of another user's profile along with a blacklist switch, on a screen opened with
 * that user's id. initData reads the id from the intent, asks the presenter for the user's info
 * and wires up the switch. The presenter's onSuccess callback then fills in the avatar, name,
 * signature and sex/age, and sets the switch from the server's blocked flag. Turning the switch on
 * asks for confirmation before calling addBlack; turning it off calls addBlack directly. addBlack
 * reverts the switch whenever the request does not succeed.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.more;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.ReportEnum;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterContract;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterPresenter;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.view.switchbutton.SwitchButton;
import com.lanrotix.jojo.widget.ItemLinearLayout;
import com.lzy.ninegrid.ImageInfo;

/**
 * <p>描述：其它用户更多(陌生人） </p>
 */
public class MoreStrangerMsgActivity extends BaseActivity<PersonCenterPresenter> implements PersonCenterContract.View {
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
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.rlReport)
    ItemLinearLayout rlReport;
    @BindView(R.id.sbClose)
    SwitchButton sbClose;
    /**
     * Id of the user being shown. It is read in initData and passed to every request and to each
     * screen opened from here, and it is null if the intent carried no userId extra.
     */
    String userId;

    /**
     * Callers should open the screen through this method, because initData reads the id only from
     * the userId extra.
     */
    public static void startMoreStrangerMsgActivity(Context context, String userId) {
        Intent intent = new Intent(context, MoreStrangerMsgActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_stranger_2;
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("userId");
        // The second argument is passed as true, and what it selects is decided by the presenter.
        // The result comes back through onSuccess or onError below.
        mPresenter.getOtherInfo(userId, true);
        tvTitle.setText("更多");
        imgBack.setVisibility(View.VISIBLE);
        // Every other write to sbClose in this class goes through setCheckedNoEvent rather than
        // through this listener's trigger.
        sbClose.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //将陌生人拉入黑名单
                mBuilder.setTitle("拉黑后，将不会看到对方发布的动态、活动、消息等，确定拉黑吗？")
                        .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            addBlack(true);
                        }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                    // Cancelling puts the switch back to off, because the user's toggle had
                    // already moved it on before the dialog appeared.
                    dialog.dismiss();
                    sbClose.setCheckedNoEvent(false);
                }).create().show();
            } else {//将陌生人移除黑名单
                // Removing a user from the blacklist needs no confirmation.
                addBlack(false);
            }
        });
    }

    /**
     * 将此用户加入黑名单移除黑名单
     */
    private void addBlack(boolean isBlack) {
        // The callbacks capture isBlack, so a failed response sets the switch to the opposite of
        // the state that was requested.
        JOJOHelper.addBlacklist(userId, isBlack, new JOJOHelper.OnRequestListener() {
            @Override
            public void onSuccess(LzyResponse<String> data) {
                // Only status 8201 counts as success. Any other status shows the server's message
                // and undoes the toggle; for example, a failed block request sets the switch back
                // to off.
                if (data.statusCode == 8201) {
                    PublicMethod.showMessage(mContext, isBlack? "已加入黑名单":"已将用户移除黑名单");
                } else {
                    PublicMethod.showMessage(mContext, data.message);
                    sbClose.setCheckedNoEvent(!isBlack);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A request failure also undoes the toggle, so the switch stays on the last state
                // that was not rejected.
                PublicMethod.showMessage(mContext, errorMsg);
                sbClose.setCheckedNoEvent(!isBlack);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tvMore, R.id.rlReport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvMore:
                // Opens the full profile page for the same user id.
                PersonCenterActivity.startActivity(mContext, userId);
                break;
            case R.id.rlReport:
                // The report screen gets this user's id together with the USER report type.
                ReportPersonActivity.startActivity(mContext, userId, ReportEnum.USER.getType());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(OtherInfoBigBean bean) {
        // Only the first image parsed from the logo field is shown. Its thumbnail URL is loaded,
        // with head_moren passed as the placeholder resource.
        ImageInfo info = PublicMethod.getImageListForImages(bean.getOtherInfo().getUrlLogo()).get(0);
        ImageManager.getImageLoader().loadImage(mContext, info.getThumbnailUrl(), ivHead, R.mipmap.head_moren);
        tvSign.setText(bean.getOtherInfo().getSummary());
        tvName.setText(bean.getOtherInfo().getNickname());
        UIUtils.setSexAndAge(tvSex, bean.getOtherInfo().getSex(), bean.getOtherInfo().getBirthday());
        // The switch starts from the server's blocked flag, so before any toggle it reflects the
        // stored state.
        sbClose.setCheckedNoEvent(bean.getOtherInfo().isBlockContacts());
    }

    /**
     * Required by PersonCenterContract.View; this screen performs no upload.
     */
    @Override
    public void onSuccessUpload() {

    }

    /**
     * Errors from the info request are not shown on this screen.
     */
    @Override
    public void onError(int errorCode, String errorMsg) {

    }
}
