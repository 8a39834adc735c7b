package com.lanrotix.jojo.ui.fragment.menu_dynamic;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.DynamicHomeAdapter;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.bean.response.TopicBean;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicDetailActivity;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicVideoActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.widget.decoration.StaggeredDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Shows one topic's dynamics in a two-column staggered grid. topicId and sort arrive through the
 * constructor.
 */
public class TopicDynamicFragment extends BaseFragment<DynamicListPresenter> implements DynamicListContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page index. It is raised when a load-more page adds something new.
     */
    int page = 1;
    DynamicHomeAdapter mAdapter;
    private int topicId;
    private String sort;

    public TopicDynamicFragment() {
    }

    public TopicDynamicFragment(int topicId, String sort) {
        // Kept as arguments, so a fragment the system re-creates gets the same values.
        Bundle bundle = new Bundle();
        bundle.putInt("topicId", topicId);
        bundle.putString("sort", sort);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_dynamic;
    }

    @Override
    protected void initData() {
        topicId = getArguments().getInt("topicId");
        sort = getArguments().getString("sort");
        RequestParams params = new RequestParams();
        params.put("topicId", topicId);
        params.put("sort", sort);
        // Pull-to-refresh is turned off, so page never returns to 1 here and the first page is
        // loaded only once.
        mPresenter.getDynamicList(params, page, 2, false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getDynamicList(params, page + 1, 2, false);
        });
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        mAdapter = new DynamicHomeAdapter(null);
        recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(mContext, DeviceUtil.dp2px(mContext, 2.5f)));
        // GAP_HANDLING_NONE stops items from moving between columns after they are laid out.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // item type 1 opens the detail page, other types open the video page
            if (mAdapter.getItem(position).getItemType() == 1) {
                DynamicDetailActivity.startDynamicDetailActivity(getActivity(), mAdapter.getItem(position).getId(), position);
            } else {
                // The video page gets start index 0 and this topic's id.
                DynamicVideoActivity.startDynamicVideoActivity(getActivity(), mAdapter.getItem(position).getId(), 0, mAdapter.getItem(position).getUserId(), topicId);
            }

        });
    }

    @Override
    public void onSuccess(List<DynamicListBean> values, boolean isLoadMore) {
        // If a load-more page's items are all already present, page stays so the next
        // load-more asks for the same page again. An empty page also counts as contained, so it
        // leaves page too.
        if (isLoadMore) {
            if (!mAdapter.getData().containsAll(values)) {
                page++;
                mAdapter.addData(values);
            }
        } else
            mAdapter.setNewData(values);
    }

    @Override
    public void onBaseCompleted() {
        // Runs after every reply. It stops the load-more animation after 300 ms and resets the
        // empty view's text and image each time.
        refreshLayout.finishLoadMore(300);
        tvShowTitle.setText("无话题活动");
        ivPic.setImageResource(R.mipmap.img_empty_dongtai);
        mAdapter.setEmptyView(noNet);
    }

    @Override
    public void onSucceedList(List<TopicBean> list) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removes the row at the result's "position" extra, which reads as 0 when the extra is
        // absent.
        if (requestCode == 1001 && data != null) {
            if (resultCode == 2012) {
                mAdapter.getData().remove(data.getIntExtra("position", 0));
                mAdapter.notifyItemRemoved(data.getIntExtra("position", 0));
            }
        }
    }
}
