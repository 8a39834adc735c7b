/*
 * Shows one group's detail page: banner images, name, stats, a horizontal member list, a
 * horizontal list of group posts, and a bottom bar whose actions depend on membership. Callers
 * open it through startActivity with a group ID and an optional isGroupId flag. initData reads the
 * extras, sets up the full-screen bar, placeholders and lists, and onResume asks the presenter for
 * the detail each time the page resumes. The presenter answers through onGetDetailSuccess, which
 * stores the bean that later click handlers read. Scrolling the app bar fades the title and
 * back/more icons, and a RemoveGroupEvent closes the page.
 */
package com.lanrotix.jojo.ui.activity.message.group;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.GroupDynamicAdapter;
import com.lanrotix.jojo.adapter.viewholder.NetworkImageHolderView;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.RemoveGroupEvent;
import com.lanrotix.jojo.bean.response.GroupDetailBean;
import com.lanrotix.jojo.ui.activity.message.create.CreateChatRoomActivity;
import com.lanrotix.jojo.ui.activity.message.group.edit.GroupEditActivity;
import com.lanrotix.jojo.ui.activity.message.group.handle.AddGroupActivity;
import com.lanrotix.jojo.ui.activity.message.group.handle.GroupDynamicActivity;
import com.lanrotix.jojo.ui.activity.message.group.handle.GroupMoreMemberActivity;
import com.lanrotix.jojo.ui.activity.message.group.handle.GroupSettingActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.view.convenientbanner.ConvenientBanner;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.api.NimUIKit;

import java.text.MessageFormat;
import java.util.List;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupDetailActivity extends BaseActivity<GroupDetailPresenter> implements GroupDetailContract.View, AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvGroupTid)
    TextView tvGroupTid;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvGroupAge)
    TextView tvGroupAge;
    @BindView(R.id.tvGroupGirl)
    TextView tvGroupGirl;
    @BindView(R.id.banner_head)
    ConvenientBanner bannerHead;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.clHead)
    ConstraintLayout clHead;
    @BindView(R.id.rcyMember)
    RecyclerView rcyMember;
    @BindView(R.id.rcyDynamic)
    RecyclerView rcyDynamic;
    @BindView(R.id.tvGroupSum)
    TextView tvGroupSum;
        @BindView(R.id.llBottom)
        LinearLayout llBottom;
        @BindView(R.id.tvLeft)
        TextView tvLeft;
        @BindView(R.id.tvRight)
        TextView tvRight;
        @BindView(R.id.rlSendMsg)
        RelativeLayout rlSendMsg;
        @BindView(R.id.rlSendInvite)
        RelativeLayout rlSendInvite;
        @BindView(R.id.tvDynamicSub)
        TextView tvDynamicSub;
        @BindView(R.id.toolbar_layout)
        CollapsingToolbarLayout toolbarLayout;
        @BindView(R.id.ivBack)
        ImageView ivBack;
        @BindView(R.id.ivMore)
        ImageView ivMore;
        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;
        @BindView(R.id.app_bar)
        AppBarLayout appBar;
        @BindView(R.id.item_detail_container)
        NestedScrollView itemDetailContainer;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;
        @BindView(R.id.llLookMoreMember)
        LinearLayout llLookMoreMember;
        @BindView(R.id.llLookMoreDynamic)
        LinearLayout llLookMoreDynamic;
        @BindView(R.id.tvInvite)
        TextView tvInvite;

    /**
     * Both adapters start empty and are filled only by onGetDetailSuccess.
     */
    GroupDynamicAdapter dynamicListAdpater;
    GroupMemberAdapter groupMemberAdapter;
    /**
     * Null until the first successful load; the look-more handlers and onOffsetChanged check for
     * this before reading it.
     */
    GroupDetailBean groupDetailBean;
    String groupId;
    /**
     * Passed with groupId to the presenter; defaults to false when the extra is absent.
     */
    boolean isGroupId;

    /**
     * Shows loading placeholders over the text views from initData until the first detail arrives.
     */
    Broccoli broccoli = new Broccoli();

    /**
     * Puts no isGroupId extra, so initData reads false for it.
     */
    public static void startActivity(Context context, String groupId) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }


    public static void startActivity(Context context, String groupId, boolean isGroupId) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("isGroupId", isGroupId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        isGroupId = getIntent().getBooleanExtra("isGroupId", false);
        // Hides the system bars and makes the status bar transparent, with the toolbar treated as
        // the title bar so the header can draw behind it.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .titleBar(R.id.toolbar)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        // Registers this activity so onOffsetChanged runs as the app bar collapses or expands.
        appBar.addOnOffsetChangedListener(this);
        // Only these five text views get placeholders; onGetDetailSuccess removes them all at
        // once.
        broccoli.addPlaceholders(tvName, tvDistance, tvGroupTid, tvContent, tvCreateTime);
        broccoli.show();
        initRcy();
    }

    private void initRcy() {
        // Member list scrolls sideways; setHasFixedSize lets RecyclerView skip relayout of its own
        // size when items change.
        LinearLayoutManager manager0 = new LinearLayoutManager(mContext);
        manager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyMember.setLayoutManager(manager0);
        rcyMember.setHasFixedSize(true);
        groupMemberAdapter = new GroupMemberAdapter(R.layout.item_group_horizontal_list, null);
        rcyMember.setAdapter(groupMemberAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyDynamic.setLayoutManager(manager1);
        rcyDynamic.setHasFixedSize(true);
        dynamicListAdpater = new GroupDynamicAdapter(R.layout.item_group_dynamic, null);
        rcyDynamic.setAdapter(dynamicListAdpater);
        // Adds 16dp white dividers between post cards in the horizontal list.
        rcyDynamic.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL,
                DeviceUtil.dp2px(mContext, 16),
                ContextCompat.getColor(mContext, R.color.white)));
        rcyDynamic.setAdapter(dynamicListAdpater);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume rather than once in initData, so the page is fetched again whenever
        // the user comes back from a screen it opened.
        mPresenter.getGroupDetail(groupId, isGroupId);
    }


    @OnClick({R.id.ivBack, R.id.ivMore, R.id.llLookMoreMember, R.id.llLookMoreDynamic,
            R.id.rlSendMsg, R.id.rlSendInvite, R.id.tvInvite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMore:
                // Passes the stored bean as it is, even before the first load has finished.
                GroupEditActivity.startActivity(mContext, groupDetailBean);
                break;
            case R.id.llLookMoreDynamic:
                if (groupDetailBean == null) {
                    return;
                }
                // Opens the group's posts with owner ID, group ID, name, and the thumbnail URL of
                // the first image parsed from the group's image string.
                GroupDynamicActivity.startActivity(mContext, groupDetailBean.getGroupUserId(),
                        groupDetailBean.getGroupId(), groupDetailBean.getGroupName(),
                        PublicMethod.getImageListForImages(groupDetailBean.getImages()).get(0).getThumbnailUrl());
                break;
            case R.id.llLookMoreMember:
                if (groupDetailBean == null) {
                    return;
                }
                // Opens the full member list for this group with a fixed 0 as the last argument.
                GroupMoreMemberActivity.startActivity(mContext, groupDetailBean.getGroupId(), 0);
                break;
            case R.id.rlSendInvite:
                // Matches the bottom bar set in onGetDetailSuccess: members get the settings
                // screen with the master flag and tid, and non-members get the join screen.
                if (groupDetailBean.isIsGroupMember()) {
                    GroupSettingActivity.startActivity(mContext, groupDetailBean.isIsGroupMaster(), groupDetailBean.getTid(), groupDetailBean);
                } else {
                    AddGroupActivity.startActivity(mContext, groupDetailBean.getGroupId());
                }
                break;
            case R.id.rlSendMsg:
                // Opens the group chat session by the group's tid, not its group ID.
                NimUIKit.startTeamSession(mContext, groupDetailBean.getTid());
                break;
            case R.id.tvInvite:
                CreateChatRoomActivity.startActivity(mContext, 2, groupDetailBean.getGroupId());
                break;
        }
    }

    /**
     * verticalOffset runs from 0 (fully expanded) down to minus the total scroll range. With a
     * range of 300: at offset -60 the title alpha is 60/300 = 0.2, and since 60 < 300/3 = 100 the
     * round back icon is shown at alpha 1 - 60/600 = 0.9; at -300 the title alpha is 1.0 and the
     * black back icon is at 0.5 + 300/600 = 1.0.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        tvTitle.setAlpha(-verticalOffset * 1.0f / appBarLayout.getTotalScrollRange());
        // Integer division: a range of 300 gives a switch point of 100, and an offset of exactly
        // -100 already takes the black-icon branch.
        if (-verticalOffset < appBarLayout.getTotalScrollRange() / 3) {
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_yuan));
            // The edit icon on ivMore is set only when the signed-in account owns the group, and
            // only once the detail has loaded.
            if (groupDetailBean != null && groupDetailBean.getGroupUserId().equals(DemoCache.getAccount())) {
                ivMore.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_edition_yuan));
            }
            ivBack.setAlpha(1 - -verticalOffset * 1.0f / ((appBarLayout.getTotalScrollRange() * 2)));
            ivMore.setAlpha(1 - -verticalOffset * 1.0f / ((appBarLayout.getTotalScrollRange() * 2)));
        } else {
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_back_black));
            if (groupDetailBean != null && groupDetailBean.getGroupUserId().equals(DemoCache.getAccount())) {
                ivMore.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_edition_yuan));
            }
            ivBack.setAlpha((float) (0.5 + -verticalOffset * 1.0f / ((appBarLayout.getTotalScrollRange() * 2))));
            ivMore.setAlpha((float) (0.5 + -verticalOffset * 1.0f / ((appBarLayout.getTotalScrollRange() * 2))));
        }
    }

    @Override
    public void onGetDetailSuccess(GroupDetailBean bean) {
        this.groupDetailBean = bean;
        // Drops the placeholders before real text is set, so the first load replaces the loading
        // look.
        broccoli.removeAllPlaceholders();
        setBanner(bean.getImages());
        tvName.setText(bean.getGroupName());
        tvTitle.setText(bean.getGroupName());
        tvContent.setText(bean.getContent());
        // The group number line shows getGroupId, while the chat session uses getTid.
        tvGroupTid.setText(MessageFormat.format("群号： {0}", bean.getGroupId()));
        // The distance text comes from a fixed 1600.0 and not from the bean.
        tvDistance.setText(AppUtils.getDistant(1600.0));

        tvGroupAge.setText(MessageFormat.format("{0}", bean.getAvgAge()));
        tvGroupGirl.setText(MessageFormat.format("{0}", bean.getNumGirl()));
        tvCreateTime.setText(MessageFormat.format("创建时间:{0}", bean.getCreateTime()));
        // Counts are list sizes from the bean, so each load replaces both lists and their headers
        // together.
        tvDynamicSub.setText(MessageFormat.format("群动态  {0}", bean.getGroupTrend().size()));
        dynamicListAdpater.setNewData(bean.getGroupTrend());

        tvGroupSum.setText(MessageFormat.format("群成员({0})", bean.getMemberList().size()));
        groupMemberAdapter.setNewData(bean.getMemberList());

        // Members get two actions, send-message and settings, plus the invite link only for the
        // group master. Non-members see only the join action, with send-message and invite hidden.
        if (bean.isIsGroupMember()) {
            llBottom.setVisibility(View.VISIBLE);
            rlSendMsg.setVisibility(View.VISIBLE);
            rlSendInvite.setVisibility(View.VISIBLE);
            tvLeft.setText("发消息");
            tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_message, 0, 0, 0);
            tvRight.setText("设置管理");
            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_group_setting, 0, 0, 0);
            tvInvite.setVisibility(bean.isIsGroupMaster() ? View.VISIBLE : View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
            rlSendMsg.setVisibility(View.GONE);
            rlSendInvite.setVisibility(View.VISIBLE);
            tvRight.setText("加入群组");
            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_add_group, 0, 0, 0);
            tvInvite.setVisibility(View.GONE);

        }
    }

    @Override
    public void onGetDetailError(int errno, String strMsg) {
        // Errors only show the message; the placeholders stay until a later load succeeds.
        PublicMethod.showMessage(mContext, strMsg);
    }

    private void setBanner(String images) {
        bannerHead.setVisibility(View.VISIBLE);
        // Each page is built from the image list parsed out of the group's image string; page
        // clicks do nothing, and a number indicator sits at the right.
        bannerHead.setPages(() -> new NetworkImageHolderView(), PublicMethod.getImageListForImages(images))
                .setOnItemClickListener(position -> {
                })
                .setNumberIndicator()
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // Auto-turns pages every 3000 ms.
        bannerHead.startTurning(3000);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(BaseEvent event) {
        // Any other event type is ignored; a RemoveGroupEvent closes this page.
        if (event instanceof RemoveGroupEvent) {
            finish();
        }
    }




    /**
     * Binds each member to a cell showing nickname and a round avatar taken from the first
     * thumbnail in the member's logo image string. A tap on the avatar opens that member's
     * profile, with the user ID turned into a string by concatenation.
     */
    private class GroupMemberAdapter extends BaseQuickAdapter<GroupDetailBean.MemberListBean, BaseViewHolder> {
        public GroupMemberAdapter(int layoutResId, @Nullable List<GroupDetailBean.MemberListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GroupDetailBean.MemberListBean item) {
            helper.setText(R.id.tvName, item.getNickname());
            ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), helper.getView(R.id.ivHead));
            helper.getView(R.id.ivHead).setOnClickListener(v ->
                    PersonCenterActivity.startActivity(mContext, item.getUserId() + ""));
        }
    }


    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_detail;
    }


}
