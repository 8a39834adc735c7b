/*
 * Lets the user choose how messages from one team are notified (all, managers only, or muted)
 * using the NIM SDK's team service. initData builds the three option labels from string resources
 * and checks the one matching the label passed in. A tap turns the tapped label back into a
 * TeamMessageNotifyTypeEnum and sends it with muteTeam. The screen closes only when the SDK
 * reports success.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class GroupSetMessageActivity extends BaseActivity {
    /**
     * tid is the team id passed to muteTeam. txt must equal one of the three option labels for a
     * row to start checked.
     */
    public static void startActivity(AppCompatActivity activity, String tid, String txt) {
        Intent intent = new Intent(activity, GroupSetMessageActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("txt", txt);
        activity.startActivity(intent);
    }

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_set_message;
    }

    GroupMessageAdapter groupMessageAdapter;
    String tid, txt;
    /**
     * Option labels in a fixed order. Each label's index is the selectPosition value that checks
     * it.
     */
    List<String> datas = new ArrayList<>();

    @Override
    protected void initData() {
        tid = getIntent().getStringExtra("tid");
        txt = getIntent().getStringExtra("txt");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("群消息设置");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        datas.add(getString(R.string.jojo_team_notify_all));
        datas.add(getString(R.string.jojo_team_notify_manager));
        datas.add(getString(R.string.jojo_team_notify_mute));
        groupMessageAdapter = new GroupMessageAdapter(R.layout.item_activity_type, datas);
        // Maps the passed label to a row index: the all label gives 0, managers gives 1, mute
        // gives 2, and anything else gives -1, so no row is checked.
        if (txt.equals(getString(R.string.jojo_team_notify_all))) {
            groupMessageAdapter.selectPosition = 0;
        } else if (txt.equals(getString(R.string.jojo_team_notify_manager))) {
            groupMessageAdapter.selectPosition = 1;
        } else if (txt.equals(getString(R.string.jojo_team_notify_mute))) {
            groupMessageAdapter.selectPosition = 2;
        } else {
            groupMessageAdapter.selectPosition = -1;
        }
        groupMessageAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(groupMessageAdapter);
        groupMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The shown label is turned back into a notify type. A label TeamHelper doesn't
            // recognize gives null, and the tap is ignored.
            TeamMessageNotifyTypeEnum type = TeamHelper.getNotifyType(groupMessageAdapter.getItem(position));
            if (type == null) {
                return;
            }
            // Success finishes the screen. onFailed and onException do nothing, so the screen
            // stays open with its original check mark and shows no message.
            NIMClient.getService(TeamService.class).muteTeam(tid, type).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    finish();
                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    private class GroupMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Index of the checked row, or -1 for none. It is set once in initData and never changed
         * by taps.
         */
        public int selectPosition = -1;

        public GroupMessageAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tvName, item);
            // Shows the check icon only on the row whose index equals selectPosition. lastIndexOf
            // gives the item's own position as long as the three labels differ.
            helper.setGone(R.id.ivCkeck, selectPosition == mData.lastIndexOf(item));
        }
    }
}
