/*
 * Offers the actions available on another user's profile: setting a remark, blocking, reporting,
 * unfollowing and removing a follower. initData shows the relationship-specific rows according to
 * the ship extra and puts the block switch in the state passed in. Blocking can start from the
 * switch or from the block row, and both paths call JOJOHelper.addBlacklist. A response counts as
 * success only with statusCode 8201. Every programmatic change of sbClose goes through
 * setCheckedNoEvent, so the switch listener, which sends requests, fires only on user toggles.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.more;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.ReportEnum;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.view.switchbutton.SwitchButton;
import com.lanrotix.jojo.widget.ItemLinearLayout;

public class MoreStrangerActivity extends BaseActivity {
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
    @BindView(R.id.rlSetRemark)
    ItemLinearLayout rlSetRemark;
    @BindView(R.id.sbClose)
    SwitchButton sbClose;
    @BindView(R.id.rlAddBlack)
    ItemLinearLayout rlAddBlack;
    @BindView(R.id.rlReport)
    ItemLinearLayout rlReport;
    @BindView(R.id.tvCancelAttend)
    TextView tvCancelAttend;
    @BindView(R.id.tvRemoveFans)
    TextView tvRemoveFans;
    /**
     * 对方id
     */
    String userId;
    /**
     * 身份
     */
    String ship;
    /**
     * 是否拉黑
     */
    boolean blockContacts;


    /**
     * ship should be one of the four labels initData switches on; blockContacts sets the switch's
     * starting state.
     */
    public static void startActivity(AppCompatActivity activity, String userId, String ship, boolean blockContacts) {
        Intent intent = new Intent(activity, MoreStrangerActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("ship", ship);
        intent.putExtra("blockContacts", blockContacts);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_stranger;
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("userId");
        ship = getIntent().getStringExtra("ship");
        // Defaults to not blocked when the extra is absent.
        blockContacts = getIntent().getBooleanExtra("blockContacts", false);
        // ship must be non-null, because a switch on a null String throws NullPointerException.
        // The cases only make rows visible: "好友" shows remark, unfollow and remove-follower, while
        // "陌生人" or any other value leaves all three as the layout defines them.
        switch (ship) {
            case "粉丝":
                rlSetRemark.setVisibility(View.VISIBLE);
                tvRemoveFans.setVisibility(View.VISIBLE);
                break;
            case "关注":
                rlSetRemark.setVisibility(View.VISIBLE);
                tvCancelAttend.setVisibility(View.VISIBLE);
                break;
            case "好友":
                rlSetRemark.setVisibility(View.VISIBLE);
                tvCancelAttend.setVisibility(View.VISIBLE);
                tvRemoveFans.setVisibility(View.VISIBLE);
                break;
            case "陌生人":
                break;
        }
        tvTitle.setText("更多");
        imgBack.setVisibility(View.VISIBLE);
        // Set without an event so opening the screen does not send a block request.
        sbClose.setCheckedNoEvent(blockContacts);
        sbClose.setOnCheckedChangeListener((view, isChecked) -> {
            // Blocking asks for confirmation first; unblocking is sent at once.
            if (isChecked) {
                mBuilder.setTitle("拉黑后，将不会看到对方发布的动态、活动、消息等，确定拉黑吗？")
                        .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, i) -> {
                            dialog.dismiss();
                            // addBlack puts the switch back itself if the request fails.
                            addBlack(true);
                        }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, i) -> {
                    dialog.dismiss();
                    // Cancelling the dialog puts the switch back off silently, so no unblock
                    // request follows.
                    sbClose.setCheckedNoEvent(false);
                }).create().show();
            } else {
                addBlack(false);
            }
        });
    }

    /**
     * 添加黑名单
     *
     * @param close true 拉黑 ；false 解除拉黑
     */
    private void addBlack(final boolean close) {
        // close true blocks the user and false unblocks them. The result is shown as a message;
        // a failure also sets the switch back.
        JOJOHelper.addBlacklist(userId, close, new JOJOHelper.OnRequestListener() {
            @Override
            public void onSuccess(LzyResponse<String> response) {
                // For example, blocking with any status other than 8201 shows the server message
                // and turns the switch back off; unblocking the same way turns it back on.
                if (response.statusCode == 8201) {
                    PublicMethod.showMessage(mContext, close ? "已加入黑名单" : "已将用户移除黑名单");
                } else {
                    PublicMethod.showMessage(mContext, response.message);
                    // Reverted without an event so the revert does not send the opposite request.
                    sbClose.setCheckedNoEvent(!close);
                }
            }

            @Override
            public void onError(int code, String msg) {
                PublicMethod.showMessage(mContext, msg);
                sbClose.setCheckedNoEvent(!close);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.rlSetRemark, R.id.rlAddBlack, R.id.rlReport, R.id.tvCancelAttend, R.id.tvRemoveFans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rlSetRemark:
                //设置备注
                SetRemarkActivity.startActivity(mContext, userId);
                break;
            case R.id.rlAddBlack:
                //拉黑
                mBuilder.setTitle("拉黑").setMessage("拉黑后将不会收到对方发来的消息，可在“隐私-黑名单”中解除。").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, i) -> {
                    dialog.dismiss();
                    JOJOHelper.addBlacklist(userId, true, new JOJOHelper.OnRequestListener() {
                        @Override
                        public void onSuccess(LzyResponse<String> response) {
                            if (response.statusCode == 8201) {
                                PublicMethod.showMessage(mContext, "拉黑成功");
                                sbClose.setCheckedNoEvent(true);
                            } else {
                                PublicMethod.showMessage(mContext, response.message);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            PublicMethod.showMessage(mContext, msg);
                        }
                    });
                }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, i) -> dialog.dismiss()).create().show();
                break;
            case R.id.rlReport:
                //举报
                ReportPersonActivity.startActivity(mContext, userId, ReportEnum.USER.getType());
                break;
            case R.id.tvCancelAttend:
                //取消关注
                mBuilder.setTitle("取消关注").setMessage("确定不再关注他吗？").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, i) -> {
                    dialog.dismiss();
                    JOJOHelper.cancelAttendTion(userId, new JOJOHelper.OnRequestListener() {
                        @Override
                        public void onSuccess(LzyResponse<String> response) {
                            PublicMethod.showMessage(mContext, "取消关注成功");
                            // Closes the screen after unfollowing; removing a follower below keeps
                            // it open.
                            finish();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            PublicMethod.showMessage(mContext, "取消关注失败");
                        }
                    });
                }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, i) -> dialog.dismiss()).create().show();
                break;
            case R.id.tvRemoveFans:
                //移除粉丝
                mBuilder.setTitle("移除粉丝").setMessage("确定将他移出您的粉丝列表？").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, i) -> {
                    dialog.dismiss();
                    JOJOHelper.deleteFans(userId, new JOJOHelper.OnRequestListener() {
                        @Override
                        public void onSuccess(LzyResponse<String> response) {
                            // Success only shows a message; the rows shown stay unchanged.
                            PublicMethod.showMessage(mContext, "移除粉丝成功");
                        }

                        @Override
                        public void onError(int code, String msg) {
                            PublicMethod.showMessage(mContext, "移除粉丝失败");
                        }
                    });
                }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, i) -> dialog.dismiss()).create().show();
                break;
        }
    }
}
