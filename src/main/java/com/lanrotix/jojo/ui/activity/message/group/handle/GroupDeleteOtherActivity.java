/*
 * Lists the members of the group named by the groupId extra and lets the user tick members to
 * remove from it. initData reads groupId, requests the members through the presenter and sets up
 * the list, and pull-to-refresh requests them again. onBaseCompleted ends the refresh animation.
 * Each tap flips one member's check and re-evaluates the delete button, which is enabled with the
 * active background only while at least one member is checked. Confirming the dialog sends the
 * checked members to deleteGroup, and onSuccess closes the screen.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ChoosePersonAdapter;
import com.lanrotix.jojo.bean.response.FriendsListInfo;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 描述:群删除成员
 */
public class GroupDeleteOtherActivity extends BaseActivity<GroupDeleteOtherPresenter> implements GroupDeleteOtherContract.View {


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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    ChoosePersonAdapter choosePersonAdapter;
    /**
     * Read from the launching intent and reused by both refresh and delete.
     */
    String groupId;

    public static void startActivity(AppCompatActivity context, String groupId) {
        Intent intent = new Intent(context, GroupDeleteOtherActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("删除成员");
        txtRight.setText("删除");
        txtRight.setVisibility(View.GONE);
        // The button starts grey and disabled because nothing is checked yet.
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_hui_bg));
        txtRight.setEnabled(false);
        txtRight.setVisibility(View.VISIBLE);
        // The member request starts before initRcy creates the adapter, so getMemberListSuccess
        // relies on the reply arriving after initData returns. Passing true here, against false on
        // refresh, makes this the only load with isShowDialog set.
        mPresenter.getGroupMember(groupId, true);
        initRcy();
    }

    private void initRcy() {
        // Load-more is switched off, so pull-to-refresh is the only way to reload the members.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(p0 -> mPresenter.getGroupMember(groupId, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // The adapter starts with no data, and getMemberListSuccess fills it.
        choosePersonAdapter = new ChoosePersonAdapter(R.layout.item_choose_person, null);
        recyclerView.setAdapter(choosePersonAdapter);
        choosePersonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The check state lives on the member bean itself, and getCheckList is then read to
            // decide the button state. For example, checking one member when none were checked
            // makes the size 1, so the button gets head_btn_bg and becomes enabled. Unchecking
            // that member brings the size back to 0, so the button turns grey and disabled again.
            choosePersonAdapter.getItem(position).setCheck(!choosePersonAdapter.getItem(position).isCheck());
            choosePersonAdapter.notifyDataSetChanged();
            txtRight.setBackground(ContextCompat.getDrawable(mContext, choosePersonAdapter.getCheckList().size() == 0 ?
                    R.drawable.head_btn_hui_bg : R.drawable.head_btn_bg));
            txtRight.setEnabled(choosePersonAdapter.getCheckList().size() == 0 ? false : true);
        });
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // Deletion needs confirmation: cancel only dismisses the dialog, and nothing is
                // sent until the positive button is pressed.
                mBuilder.setTitle("确定将选中成员从该群中删除?")
                        .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            // The checked list is read when the user confirms, so it reflects the
                            // selection at that moment.
                            mPresenter.deleteGroup(groupId, choosePersonAdapter.getCheckList());
                        })
                        .setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_refresh_no_padding;
    }

    @Override
    public void getMemberListSuccess(List<FriendsListInfo.FansRelationDtosBean> fansRelationDto) {
        // Replacing the data makes the selection follow whatever check flags the new beans carry.
        choosePersonAdapter.setNewData(fansRelationDto);
        // The button follows the checks in the list just received.
        txtRight.setBackground(ContextCompat.getDrawable(mContext, choosePersonAdapter.getCheckList().size() == 0 ?
                R.drawable.head_btn_hui_bg : R.drawable.head_btn_bg));
        txtRight.setEnabled(choosePersonAdapter.getCheckList().size() == 0 ? false : true);

        // The empty-state title, image and view are set after each load, so an empty reply shows
        // them.
        tvShowTitle.setText("群组无成员");
        ivPic.setImageResource(R.mipmap.img_empty_friend);
        choosePersonAdapter.setEmptyView(noNet);
    }

    @Override
    public void onBaseCompleted() {

        // Runs when a member request finishes. The 300 ms delay ends the refresh animation for
        // both the first load and pull-to-refresh.
        refreshLayout.finishRefresh(300);
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext, "移除成功");
        finish();
    }

    @Override
    public void onError(int statusCode, String message) {
        // Shows the presenter's message and keeps the screen open, so the selection stays for
        // another try.
        PublicMethod.showMessage(mContext, message);
    }
}
