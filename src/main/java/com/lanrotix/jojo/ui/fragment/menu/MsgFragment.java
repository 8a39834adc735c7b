/*
 * Shows the message tab as one list. Its rows are message kinds with unread counts, which the
 * presenter delivers through setInfo, and its footer holds the recent chats from the NIM SDK.
 * initData builds both adapters and registers an observer whose every change re-queries the recent
 * chats; onDestroyViewLazy unregisters it. Each time the tab is shown, the counts are reloaded
 * when logged in (or the list emptied when not) and the chats queried again. A row tap maps its
 * pushType to a MsgEnum and opens that kind's screen, passing the fans, notify and interaction
 * counts to the shared interaction screen.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.JOJORecentContactAdapter;
import com.lanrotix.jojo.bean.enumbean.MsgEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.UpdateListEvent;
import com.lanrotix.jojo.bean.response.MsgBean;
import com.lanrotix.jojo.ui.activity.main.reminder.ReminderSettings;
import com.lanrotix.jojo.ui.activity.msg.MyContactsActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.activity.msg.inform.MsgAbilityActivity;
import com.lanrotix.jojo.ui.activity.msg.inform.MsgActivityActivity;
import com.lanrotix.jojo.ui.activity.msg.inform.MsgCallActivity;
import com.lanrotix.jojo.ui.activity.msg.inform.MsgDynamicActivity;
import com.lanrotix.jojo.ui.activity.msg.inform.MsgInteractionActivity;
import com.lanrotix.jojo.ui.activity.msg.inform.MsgJOJOActivity;
import com.lanrotix.jojo.ui.activity.msg.inform.MsgOrderActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息
 */
public class MsgFragment extends BaseFragment<MsgPresenter> implements MsgContract.View {

    @BindView(R.id.rv_msg)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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

    MsgListAdapter msgListAdapter;
    /** The IM recent chats, listed below the message kinds (the footer of the kinds' list). */
    JOJORecentContactAdapter recentContactAdapter;

    /**
     * The delivered changes are ignored; any change triggers a full re-query, so the footer always
     * mirrors the SDK's whole recent list.
     */
    private final Observer<List<RecentContact>> recentContactObserver = recentContacts -> queryRecentContacts();

    @Override
    protected void initData() {
        tvTitle.setText("消息");
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(R.mipmap.nav_add_white);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        msgListAdapter = new MsgListAdapter(R.layout.item_msg_class, null);
        // A tap opens the screen for the tapped row's kind; the footer's chats have their own
        // callback below.
        msgListAdapter.setOnItemClickListener((adapter, view, position) -> openMsg(msgListAdapter.getItem(position)));
        // This list is built in code with full width and wrap-content height, and nested scrolling
        // off, so it lays out all its rows inside the footer and scrolls with the outer list.
        RecyclerView recentList = new RecyclerView(mContext);
        recentList.setLayoutManager(new LinearLayoutManager(mContext));
        recentList.setNestedScrollingEnabled(false);
        recentList.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        recentContactAdapter = new JOJORecentContactAdapter(recentList, null);
        recentContactAdapter.setCallback(recent -> {
            // Team sessions open a team chat, and every other session type opens a one-to-one
            // chat, both keyed by the contact id.
            if (recent.getSessionType() == SessionTypeEnum.Team) {
                SessionHelper.startTeamSession(mContext, recent.getContactId());
            } else {
                SessionHelper.startP2PSession(mContext, recent.getContactId());
            }
        });
        recentList.setAdapter(recentContactAdapter);
        // The footer is added before setAdapter, so the recent chats always sit after the last
        // kind row.
        msgListAdapter.addFooterView(recentList);
        recyclerView.setAdapter(msgListAdapter);
        // Registered with true here and paired with false in onDestroyViewLazy; without that
        // pairing the observer would keep this fragment reachable.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // When logged out, no request is sent and so no onBaseCompleted will come, so the
            // refresh is finished right away.
            if (PreferenceHelper.getBoolean("isLogin", false)) {
                mPresenter.getMessageClassCount(false);
            } else {
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        ImmersionBar.with(this).titleBar(R.id.rlHead).fullScreen(false).init();
        // The counts are fetched every time the tab is shown, so read messages drop their badge.
        if (PreferenceHelper.getBoolean("isLogin", false)) {
            mPresenter.getMessageClassCount(false);
        } else {
            // Logged out, the kinds list is emptied rather than left showing another session's
            // counts.
            msgListAdapter.setNewData(null);
        }
        queryRecentContacts();
    }

    private void queryRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                // The list is cleared first, so a failed query leaves the footer empty rather than
                // stale, and notifyDataSetChanged runs in both outcomes.
                recentContactAdapter.getData().clear();
                if (code == ResponseCode.RES_SUCCESS && result != null) {
                    recentContactAdapter.getData().addAll(result);
                }
                recentContactAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroyViewLazy() {
        // The observer is removed before super tears down the view, as the counterpart of the
        // registration in initData.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        super.onDestroyViewLazy();
    }

    /**
     * Opens the list screen of the row's message kind. pushType may come in either case.
     */
    private void openMsg(MsgBean msgBean) {
        MsgEnum msgEnum = getMsgEnum(msgBean.getPushType());
        // NOTIFY, INTERACTION and FANS share one screen and differ only in the opening tab (0, 1,
        // 2). Kinds without a case, including NOTICE, fall to MsgJOJOActivity.
        switch (msgEnum) {
            case TREND:
                MsgDynamicActivity.startActivity(mContext);
                break;
            case RESERVESTORE:
            case PACKAGE:
            case INTEGRAL:
                MsgOrderActivity.startActivity(mContext);
                break;
            case ACTIVITY:
                MsgActivityActivity.startActivity(mContext);
                break;
            case DATE:
                MsgCallActivity.startActivity(mContext);
                break;
            case ABILITY:
                MsgAbilityActivity.startActivity(mContext);
                break;
            case NOTIFY:
                MsgInteractionActivity.startActivity(mContext, 0, getCount(MsgEnum.FANS), getCount(MsgEnum.NOTIFY), getCount(MsgEnum.INTERACTION));
                break;
            case INTERACTION:
                MsgInteractionActivity.startActivity(mContext, 1, getCount(MsgEnum.FANS), getCount(MsgEnum.NOTIFY), getCount(MsgEnum.INTERACTION));
                break;
            case FANS:
                MsgInteractionActivity.startActivity(mContext, 2, getCount(MsgEnum.FANS), getCount(MsgEnum.NOTIFY), getCount(MsgEnum.INTERACTION));
                break;
            default:
                MsgJOJOActivity.startActivity(mContext);
                break;
        }
    }

    /**
     * Matching ignores case. A pushType that matches no name, or is null, becomes NOTICE; for
     * example, a null pushType yields NOTICE, which openMsg sends to MsgJOJOActivity.
     */
    private static MsgEnum getMsgEnum(String pushType) {
        for (MsgEnum msgEnum : MsgEnum.values()) {
            if (msgEnum.getName().equalsIgnoreCase(pushType)) {
                return msgEnum;
            }
        }
        return MsgEnum.NOTICE;
    }

    /**
     * Returns the count of the first row of that kind, or 0 when no row has it; rows with unknown
     * pushTypes count as NOTICE.
     */
    private int getCount(MsgEnum msgEnum) {
        for (MsgBean msgBean : msgListAdapter.getData()) {
            if (getMsgEnum(msgBean.getPushType()) == msgEnum) {
                return msgBean.getCount();
            }
        }
        return 0;
    }

    @OnClick(R.id.img_right)
    public void onClick(View view) {
        // Logged out, the contacts button asks the user to log in again instead of opening the
        // contacts screen.
        if (!PreferenceHelper.getBoolean("isLogin", false)) {
            reLogin();
            return;
        }
        MyContactsActivity.startActivity(mContext, 0);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Only UpdateListEvent reloads the counts, and only for a logged-in user.
        if (event instanceof UpdateListEvent && PreferenceHelper.getBoolean("isLogin", false)) {
            mPresenter.getMessageClassCount(false);
        }
    }

    @Override
    public void setInfo(List<MsgBean> data) {
        msgListAdapter.setNewData(data);
    }

    @Override
    public void onBaseCompleted() {
        // The refresh spinner stops 300 ms after any counts request completes.
        refreshLayout.finishRefresh(300);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    /**
     * One row per message kind: icon and name from MsgEnum, the latest text, its time and the
     * unread count (hidden at 0, capped by ReminderSettings).
     */
    class MsgListAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {

        public MsgListAdapter(int layoutResId, List<MsgBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MsgBean item) {
            // Unknown pushTypes render as NOTICE rows, matching how openMsg routes them.
            MsgEnum msgEnum = getMsgEnum(item.getPushType());
            helper.setImageResource(R.id.ivIcon, MsgEnum.getStringID(msgEnum.getName()));
            helper.setText(R.id.tvName, msgEnum.getIndex());
            helper.setText(R.id.tvContent, item.getInformation());
            helper.setText(R.id.tvTime, item.getCreateTime());
            // The raw count goes through ReminderSettings.unreadMessageShowRule before display,
            // and the next line hides the label when the count is 0 or less.
            helper.setText(R.id.tvCount, String.valueOf(ReminderSettings.unreadMessageShowRule(item.getCount())));
            helper.setGone(R.id.tvCount, item.getCount() > 0);
        }
    }
}
