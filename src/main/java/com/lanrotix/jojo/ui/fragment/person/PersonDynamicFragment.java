/*
 * Shows a user's dynamics in a two-column staggered grid with load-more, opening a detail or video
 * screen on tap. The load-more handler raises page and requests it; the presenter then calls
 * onSuccess or onError, and onBaseCompleted last. onSuccess and onError step page back when a page
 * brings nothing new or fails, so the next load-more repeats that number. Release and delete
 * events reload from page 1.
 */
package com.lanrotix.jojo.ui.fragment.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.DynamicHomeAdapter;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.DeleteDynamicEvent;
import com.lanrotix.jojo.bean.event.ReleaseSuccessEvent;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.bean.response.OtherJiuGuiBean;
import com.lanrotix.jojo.bean.response.WantToBean;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicDetailActivity;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicVideoActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.widget.decoration.StaggeredDividerItemDecoration;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonDynamicFragment extends BaseFragment<PersonFragmentPresenter> implements PersonFragmentContract.View {

    /**
     * Called for a non-success status or a network error. The guard keeps page at 1 or more: a
     * failed first load leaves it at 1, and a failed page 3 goes back to 2.
     */
    @Override
    public void onError(int code, String message) {
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccessOtherInfo(OtherInfoBigBean.OtherInfoBean bean, String trendCount) {

    }

    @Override
    public void onSucceedList(List<OtherJiuGuiBean> list, boolean isLoadMore) {

    }

    @Override
    public void addWantList(List<WantToBean> list, boolean isLoadMore) {

    }

    /**
     * Only dynamics are requested here, so the callbacks for the other lists do nothing.
     */
    @Override
    public void addList(List<ActivityListBean> list, boolean isLoadMore) {

    }

    public PersonDynamicFragment() {
    }

    public PersonDynamicFragment(String userId) {
        // Kept as arguments, so a fragment the system re-creates gets the same values.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        setArguments(bundle);
    }

    private String userId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private DynamicHomeAdapter dynamicListAdpater;

    View tempNet;
    TextView tvTempShowTitle;
    /**
     * Page last requested; changed by the load-more handler, onSuccess, onError and the event
     * handler.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_dynamic;
    }

    @Override
    protected void initData() {
        userId = getArguments().getString("userId");
        initRecycleView();
    }

    private void initRecycleView() {
        tempNet = LayoutInflater.from(mContext).inflate(R.layout.empty_msg_view1, null);
        tvTempShowTitle = tempNet.findViewById(R.id.tvShowTitle);
        // Two vertical spans; GAP_HANDLING_NONE below stops the manager from moving items between
        // spans to close gaps.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        dynamicListAdpater = new DynamicHomeAdapter(null);
        // 2.5 dp converted to pixels for the spacing decoration.
        int space = DeviceUtil.dp2px(mContext, 2.5f);
        recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(mContext, space));
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setAdapter(dynamicListAdpater);
        mPresenter.getDynamicList(page, userId, true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            mPresenter.getDynamicList(page, userId, false);
        });
        dynamicListAdpater.setOnItemClickListener((adapter, view, position) -> {
            // Item type 1 opens the detail screen with the adapter position; any other type opens
            // the video screen with the item's id and owner.
            if (dynamicListAdpater.getItem(position).getItemType() == 1) {
                DynamicDetailActivity.startDynamicDetailActivity(getActivity(), dynamicListAdpater.getItem(position).getId(), position);
            } else {
                DynamicVideoActivity.startDynamicVideoActivity(getActivity(), dynamicListAdpater.getItem(position).getId(), 1, dynamicListAdpater.getItem(position).getUserId());
            }
        });
    }

    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore(300);
        // The empty view is attached after every request; its text differs for the signed-in
        // account's own profile.
        tvTempShowTitle.setText(DemoCache.getAccount().equals(userId) ? "暂无动态,赶紧去发布吧！" : "尚未发布动态！");
        dynamicListAdpater.setEmptyView(tempNet);
        // Hides the system bars again after each request.
        ImmersionBar.with(this).fitsSystemWindows(false).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public void onSuccess(List<DynamicListBean> list, boolean isLoadMore) {
        // isLoadMore is page != 1 from the presenter. An empty batch also counts as contained,
        // since containsAll of an empty list is true. Example: asking for page 3 and getting only
        // known items sets page back to 2.
        if (isLoadMore) {
            // Same page delivered again: step the page counter back
            if (dynamicListAdpater.getData().containsAll(list)) {
                page--;
            } else {
                dynamicListAdpater.addData(list);
            }
        } else {
            dynamicListAdpater.setNewData(list);
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver the event on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(BaseEvent msgEvent) {
        // After a new release or a deletion, page resets to 1. The presenter reports page 1 as not
        // load-more, so the list is replaced rather than appended. A deletion's position may come
        // from another list (the feed, a topic, a video pager), so the list is loaded again.
        if (msgEvent instanceof ReleaseSuccessEvent || msgEvent instanceof DeleteDynamicEvent) {
            page = 1;
            mPresenter.getDynamicList(page, userId, false);
        }
    }
}
