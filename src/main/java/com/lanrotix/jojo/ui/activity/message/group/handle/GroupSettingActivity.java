/*
 * Shows the settings screen for one group chat and lets the user open related screens or leave the
 * group. The static starter packs the owner flag, team id and group detail into the intent, and
 * initData reads them back under the same keys and shows or hides the owner-only rows. Most clicks
 * open another screen. The leave/dissolve click asks for confirmation and then calls the
 * presenter, which answers through removeAndLeaveSuccess or removeAndLeaveError. onResume
 * refreshes the notification label from the NIM team data each time the screen comes back into
 * view.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.ReportEnum;
import com.lanrotix.jojo.bean.event.RemoveGroupEvent;
import com.lanrotix.jojo.bean.response.GroupDetailBean;
import com.lanrotix.jojo.ui.activity.message.create.CreateChatRoomActivity;
import com.lanrotix.jojo.ui.activity.message.group.edit.GroupEditActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.ReportPersonActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.ItemLinearLayout;
import com.lanrotix.jojo.widget.dialog.CommPrompDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import org.greenrobot.eventbus.EventBus;

public class GroupSettingActivity extends BaseActivity<GroupSettingPresenter> implements GroupSettingContract.View {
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
    @BindView(R.id.ilEditGroup)
    ItemLinearLayout ilEditGroup;
    @BindView(R.id.ilSettingMsg)
    ItemLinearLayout ilSettingMsg;
    @BindView(R.id.rlSendInvite)
    ItemLinearLayout rlSendInvite;
    @BindView(R.id.rlReport)
    ItemLinearLayout rlReport;
    @BindView(R.id.ilDelete)
    ItemLinearLayout ilDelete;
    @BindView(R.id.tvCancelAttend)
    TextView tvCancelAttend;
    @BindView(R.id.tvRemoveFans)
    TextView tvRemoveFans;

    boolean isGroupMaster;//是否是群主
    /**
     * Team id used for the NimUIKit lookup and passed to the notification settings screen; server
     * calls and the other screens use the group id from groupDetailBean instead.
     */
    String tid;
    /**
     * Read from the intent with getSerializableExtra, so it must arrive as a Serializable extra
     * under the key used by startActivity.
     */
    GroupDetailBean groupDetailBean;

    /**
     * Extra keys must match those read in initData; a missing isGroupMaster extra falls back to
     * false there, which shows the member view.
     */
    public static void startActivity(AppCompatActivity activity, boolean isGroupMaster, String tid, GroupDetailBean groupDetailBean) {
        Intent intent = new Intent(activity, GroupSettingActivity.class);
        intent.putExtra("isGroupMaster", isGroupMaster);
        intent.putExtra("tid", tid);
        intent.putExtra("groupDetailBean", groupDetailBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so after returning from GroupSetMessageActivity the label shows
        // the team's current notify type; it relies on initData having already set tid.
        Team team = NimUIKit.getTeamProvider().getTeamById(tid);
        // A notify type other than these three leaves the previous label text in place.
        if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.All) {
            ilSettingMsg.setRightText(getString(R.string.jojo_team_notify_all));
        } else if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Manager) {
            ilSettingMsg.setRightText(getString(R.string.jojo_team_notify_manager));
        } else if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute) {
            ilSettingMsg.setRightText(getString(R.string.jojo_team_notify_mute));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_setting;
    }

    @Override
    protected void initData() {
        isGroupMaster = getIntent().getBooleanExtra("isGroupMaster", false);
        tid = getIntent().getStringExtra("tid");
        groupDetailBean = (GroupDetailBean) getIntent().getSerializableExtra("groupDetailBean");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("群组设置");
        // Edit, remove members, transfer and invite are shown only to the group owner, while
        // notification settings and report stay visible to everyone.
        ilEditGroup.setVisibility(isGroupMaster ? View.VISIBLE : View.GONE);
        ilDelete.setVisibility(isGroupMaster ? View.VISIBLE : View.GONE);
        tvRemoveFans.setVisibility(isGroupMaster ? View.VISIBLE : View.GONE);
        rlSendInvite.setVisibility(isGroupMaster ? View.VISIBLE : View.GONE);
        // The same button dissolves the group for the owner and leaves it for a member; the
        // presenter call is identical in both cases.
        tvCancelAttend.setText(isGroupMaster ? "解散该群" : "退出该群");
        tvRemoveFans.setText("转让该群");
    }


    @OnClick({R.id.img_back, R.id.ilEditGroup, R.id.ilSettingMsg, R.id.rlSendInvite, R.id.rlReport, R.id.ilDelete, R.id.tvCancelAttend, R.id.tvRemoveFans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvCancelAttend:
                // Nothing is sent until the positive button is pressed; the dialog is dismissed
                // first, then the group id from groupDetailBean goes to the presenter.
                mBuilder.setTitle(isGroupMaster ? "确定解散该群?" : "确定退出该群?").setPositiveButton(getResources().getString(R.string.public_confirm), (v, id) -> {
                    v.dismiss();
                    mPresenter.removeAndLeaveGroup(groupDetailBean.getGroupId());
                }).setNegativeButton(getResources().getString(R.string.public_cancel), (v, id) -> v.dismiss()).
                        create().show();
                break;
            case R.id.ilEditGroup:
                GroupEditActivity.startActivity(mContext, groupDetailBean);
                break;
            case R.id.ilDelete:
                GroupDeleteOtherActivity.startActivity(mContext, groupDetailBean.getGroupId());
                break;
            case R.id.ilSettingMsg:
                // Passes the label currently shown so the next screen can start from the existing
                // setting.
                GroupSetMessageActivity.startActivity(mContext, tid, ilSettingMsg.getRightText());
                break;
            case R.id.rlReport:
                ReportPersonActivity.startActivity(mContext, groupDetailBean.getGroupId(), ReportEnum.GROUP.getType());
                break;
            case R.id.rlSendInvite:
                CreateChatRoomActivity.startActivity(mContext, 2, groupDetailBean.getGroupId());
                break;
            case R.id.tvRemoveFans:
                GroupMoreMemberActivity.startActivity(mContext, groupDetailBean.getGroupId(), 1);
                break;
        }
    }

    @Override
    public void removeAndLeaveSuccess() {
        // The RemoveGroupEvent is posted before finishing so subscribers elsewhere can react to
        // the group being gone; the toast text follows the owner flag.
        EventBus.getDefault().post(new RemoveGroupEvent());
        if (isGroupMaster) {
            PublicMethod.showMessage(mContext, "解散成功");
        } else {
            PublicMethod.showMessage(mContext, "退群成功");
        }
        finish();
    }

    @Override
    public void removeAndLeaveError(int code, String msg) {
        // msg is either the server's message or, when code is -1, the presenter's fixed
        // network-error text.
        PublicMethod.showMessage(mContext, msg);
    }
}
