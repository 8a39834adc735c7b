/*
 * Shows the activities the user has joined for one tab type, paged through AttendPresenter into an
 * adapter backed by activityListBeans. Pull-to-refresh reloads page 1, and load-more asks for the
 * next page, which addList only accepts when it brings new items. Row buttons either cancel a
 * registration or delete a record, or open the appraisal screen. Results from the presenter and
 * EventBus events from other screens update single rows by position. Each change then calls
 * refresh on the host, which must be a MyReleaseActivityActivity.
 */
package com.lanrotix.jojo.ui.fragment.release_active;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.AttendActivityItemAdapter;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.enumbean.AttendEvent;
import com.lanrotix.jojo.bean.event.AppraiseEvent;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.response.ActivityAttendBean;
import com.lanrotix.jojo.ui.activity.setting.active.MyReleaseActivityActivity;
import com.lanrotix.jojo.ui.activity.setting.active.attend.AttendDetailActivity;
import com.lanrotix.jojo.ui.activity.setting.appraise.AppraiseScoreActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.PublicMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ 功能介绍：参与的活动列表页
 */
public class AttendActivityFragment extends BaseFragment<AttendPresenter> implements AttendContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    AttendActivityItemAdapter mAdapter;
    List<ActivityAttendBean> activityListBeans = new ArrayList<>();
    /**
     * page is the last page that was shown; it only moves forward in addList and is reset in
     * onRefresh.
     */
    int page = 1;
    int type;

    public AttendActivityFragment() {
    }

    public AttendActivityFragment(int type) {
        // Kept as arguments, so a fragment the system re-creates gets the same values.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_fragment_refresh_f7;
    }

    @Override
    protected void initData() {
        // type must be read before the first request, because getList filters by it.
        type = getArguments().getInt("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        mAdapter = new AttendActivityItemAdapter(activityListBeans);
        recyclerView.setAdapter(mAdapter);
        // The load-more flag given here only reaches BaseSubscriber. Whether addList appends or
        // replaces comes from page != 1 in the presenter, so page 1 replaces.
        mPresenter.getList(page, type, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested. addList moves page forward unless the returned page
                // brings nothing new.
                mPresenter.getList(page + 1, type, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page first means the next load-more asks for page 2 again.
                page = 1;
                mPresenter.getList(page, type, false);
                ((MyReleaseActivityActivity) getActivity()).refresh();

            }
        });
        // The position goes to the detail screen so that the AttendEvent it sends back can find
        // the same row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AttendDetailActivity.startAttendDetailActivity(mContext,
                    mAdapter.getItem(position).getActivity_id(),
                    mAdapter.getItem(position).getId(),position);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tvLeft:
                    // View types 1 and 2 get the cancel-registration dialog; every other type gets
                    // the delete dialog instead.
                    if (adapter.getItemViewType(position) == 1 || adapter.getItemViewType(position) == 2) {
                        mBuilder.setTitle("取消报名").setMessage("确定取消参与本次活动？？")
                                .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                                    dialog.dismiss();
                                    // The attendance record id and the activity id are both sent;
                                    // the position comes back in cancelSuccess.
                                    mPresenter.cancleAttendActivity(mAdapter.getData().get(position).getId(), mAdapter.getItem(position).getActivity_id(), position);
                                }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }).create().show();
                    } else {
                        mBuilder.setTitle("删除").setMessage("确定删除此条活动信息吗？")
                                .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                                    dialog.dismiss();
                                    mPresenter.deleteAttendActivity(mAdapter.getData().get(position).getId(), position);
                                }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }).create().show();
                    }
                    break;
                case R.id.tvRight:
                    // The activity id is passed as a string, and the last argument is true only
                    // when the row's type maps to ActivityEnum.PARTY.
                    AppraiseScoreActivity.startAppraiseActivity(mContext,
                            ""+mAdapter.getData().get(position).getActivity_id() , 2, mAdapter.getData().get(position).getUser_id(),position,
                            ActivityEnum.getByType(mAdapter.getItem(position).getType())==ActivityEnum.PARTY);
                    break;
            }
        });

    }

    @Override
    public void addList(List<ActivityAttendBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            // If every returned item is already shown, the page counts as a repeat and page stays.
            // An empty list also passes containsAll, so an empty page leaves page too.
            if (!mAdapter.getData().containsAll(list)) {
                page++;
                mAdapter.addData(list);
            }
        } else {
            // A first page replaces the whole list. page is not touched here, because onRefresh
            // has already set it to 1.
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void onBaseCompleted() {
        // Both loading indicators are closed after every request, whichever mode started it. The
        // empty view is set up again each time.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        tvShowTitle.setText("暂无邀约信息");
        ivPic.setImageResource(R.mipmap.img_empty_order);
        mAdapter.setEmptyView(noNet);

    }

    @Override
    public void deleteActive(int position) {
        PublicMethod.showMessage(mContext, "删除成功");
        // The row is removed locally instead of reloading the list; the host still gets refresh so
        // its own data follows.
        mAdapter.remove(position);
        ((MyReleaseActivityActivity) getActivity()).refresh();

    }

    @Override
    public void deleteActiveError(int position) {
        PublicMethod.showMessage(mContext, "删除失败");
    }

    @Override
    public void cancelSuccess(int position) {
        PublicMethod.showMessage(mContext, "取消报名成功");
        // The row is changed in place to status "cancel" and only that row is redrawn, keeping the
        // scroll position.
        mAdapter.getData().get(position).setActivityStatus("cancel");
        mAdapter.notifyItemChanged(position);
        ((MyReleaseActivityActivity) getActivity()).refresh();
    }

    @Override
    public void cancelError(int code, String msg) {
        // msg is either the server's message or the fixed text the presenter uses for a failed
        // call with code -1.
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
        // Both branches use the event's position as an index into the current data. They depend on
        // that position still pointing at the same row as when the other screen was opened.
        if (baseEvent instanceof AppraiseEvent) {
            // A fixed value is written into the row's appraise-organizer field, and only that row
            // is redrawn.
            mAdapter.getData().get(((AppraiseEvent) baseEvent).getPosition()).setAppraiseOrganizer("123");
            mAdapter.notifyItemChanged(((AppraiseEvent) baseEvent).getPosition());
            ((MyReleaseActivityActivity) getActivity()).refresh();
        } else if (baseEvent instanceof AttendEvent) {
            // State 0 marks the row cancelled, as cancelSuccess does; any other state removes the
            // row.
            if (((AttendEvent) baseEvent).getState() == 0) {
                mAdapter.getData().get(((AttendEvent) baseEvent).getPosition()).setActivityStatus("cancel");
                mAdapter.notifyItemChanged(((AttendEvent) baseEvent).getPosition());
            } else {
                mAdapter.remove(((AttendEvent) baseEvent).getPosition());
            }
            ((MyReleaseActivityActivity) getActivity()).refresh();
        }
    }
}
