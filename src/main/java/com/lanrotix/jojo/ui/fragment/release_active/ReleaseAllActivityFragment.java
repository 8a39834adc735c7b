/*
 * Lists the user's released activities in a paged, pull-to-refresh list and sends each row's
 * buttons to the matching action according to the row's view type. initData reads the type
 * argument, builds the adapter, asks the presenter for page 1 and wires refresh and load-more.
 * Results come back through addList, onBaseCompleted, deleteActive and deleteActiveError. The page
 * field is shared across these calls: refresh sets it to 1, and only addList moves it forward.
 * Refreshing and a successful delete also call refresh() on the host activity, so the fragment
 * must sit inside a MyReleaseActivityActivity for those casts to work.
 */
package com.lanrotix.jojo.ui.fragment.release_active;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ReleaseActivityItemAdapter;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.ui.activity.setting.active.ActivityEnrollActivity;
import com.lanrotix.jojo.ui.activity.setting.active.ApplyManageActivity;
import com.lanrotix.jojo.ui.activity.setting.active.ChooseCancelActivity;
import com.lanrotix.jojo.ui.activity.setting.active.MyReleaseActivityActivity;
import com.lanrotix.jojo.ui.activity.setting.active.release.ActivityFinishActivity;
import com.lanrotix.jojo.ui.activity.setting.active.release.ActivityManageActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.PublicMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ReleaseAllActivityFragment extends BaseFragment<ReleaseActivePresenter> implements ReleaseActiveContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    ReleaseActivityItemAdapter mAdapter;

    /**
     * Last page taken into the list. Load-more asks for page + 1, and only addList moves this
     * forward once the new rows are accepted.
     */
    int page = 1;
    /**
     * Filter sent with every list request. It is read from the arguments in initData, not from the
     * constructor.
     */
    int type;

    /**
     * The system calls this no-argument constructor when it re-creates the fragment; the type then
     * comes from the saved arguments.
     */
    public ReleaseAllActivityFragment() {
    }

    public ReleaseAllActivityFragment(int type) {
        // Kept as arguments, so a fragment the system re-creates gets the same values.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected void initData() {
        // Requires arguments to be set, as the one-argument constructor does. A Bundle without a
        // "type" key reads as 0.
        type = getArguments().getInt("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Starts with no rows; addList fills it.
        mAdapter=new ReleaseActivityItemAdapter(null);
        recyclerView.setAdapter(mAdapter);

        // First request for page 1. Only this call passes true; refresh and load-more pass false.
        mPresenter.getList(page,type,true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@Nullable RefreshLayout refresh) {
                // The next page is requested. addList advances page unless the returned page adds
                // nothing new.
                mPresenter.getList(page + 1,type,false);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refresh) {
                // Reset before the request so the load-more after a refresh asks for page 2 again.
                page=1;
                mPresenter.getList(page,type,false);

                // The host screen is refreshed along with the list.
                MyReleaseActivityActivity activity = (MyReleaseActivityActivity) getActivity();
                activity.refresh();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row itself opens the management screen for that activity's id,
                // whatever the row's view type.
                ActivityManageActivity.startActivityManageActivity(mContext, mAdapter.getItem(position).getActivity().getActivityId());
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter sets the row's view type, and that type decides what a button does.
                // For types 0, 5, 6 and 7, any child click asks to delete. For 1, 3 and unlisted
                // types it does nothing. For 2, 4 and 8, the tvLeft or tvRight id picks the
                // action.
                switch (adapter.getItemViewType(position)){
                    case 0:
                    case 5:
                    case 6:
                    case 7:
                        deleteActivity(mAdapter.getItem(position).getActivity().getActivityId(),position);
                        break;
                    case 1:
                    case 3:
                    default:
                        break;
                    // Type 8: the left button deletes and the right one opens enrollment for the
                    // activity.
                    case 8:
                        switch (view.getId()){
                            case R.id.tvLeft:
                                deleteActivity(mAdapter.getItem(position).getActivity().getActivityId(),position);
                                break;
                            case R.id.tvRight:
                                ActivityEnrollActivity.startActivityEnrollActivity(mContext,mAdapter.getItem(position).getActivity().getActivityId());
                                break;
                        }
                        break;
                    // Type 2: the left button opens the cancel-choice screen with a trailing 0.
                    // The right button opens application management and also passes the activity's
                    // type.
                    case 2:
                        switch (view.getId()){
                            case R.id.tvLeft:
                                ChooseCancelActivity.startChooseCancelActivity(getActivity(),mAdapter.getItem(position).getActivity().getActivityId(),0);
                                break;
                            case R.id.tvRight:
                                ApplyManageActivity.startApplyManageActivity(mContext, mAdapter.getItem(position).getActivity().getActivityId(),mAdapter.getItem(position).getActivity().getType());
                                break;
                        }
                        break;
                    // Type 4: the left button opens the finish screen, and the right one opens the
                    // same application management as type 2.
                    case 4:
                        switch (view.getId()){
                            case R.id.tvLeft:
                                ActivityFinishActivity.startActivityFinishActivity(mContext, mAdapter.getItem(position).getActivity().getActivityId());
                                break;
                            case R.id.tvRight:
                                ApplyManageActivity.startApplyManageActivity(mContext, mAdapter.getItem(position).getActivity().getActivityId(),mAdapter.getItem(position).getActivity().getType());
                                break;
                        }
                        break;
                }

            }
        });
    }

    /**
     * Deletes only after the user confirms; the cancel button just closes the dialog. The position
     * goes along with the id so that deleteActive can remove the same row afterwards.
     */
    private void deleteActivity(int id, int position) {
        mBuilder.setTitle("删除")
                .setMessage("确定删除此条活动信息吗？")
                .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.deleteActive(id,position);
                }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
            dialog.dismiss();
        }).create().show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_fragment_refresh_f7;
    }


    @Override
    public void onBaseCompleted() {
        // Both indicators are stopped after a 300 ms delay, whichever one was running, so neither
        // keeps spinning after a reply.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);

        // Sets up the empty view on every completion. The adapter shows it only while its data
        // list is empty.
        tvShowTitle.setText("暂无邀约信息");
        ivPic.setImageResource(R.mipmap.img_empty_order);
        mAdapter.setEmptyView(noNet);
    }

    @Override
    public void addList(List<ActivityListBean> list,boolean isLoadMore) {
        if (isLoadMore){
            // If every returned item is already shown, the page counter stays so the next
            // load-more asks for the same page again. An empty list also passes containsAll, so
            // reaching the end keeps the page where it was. The check depends on how
            // ActivityListBean defines equality.
            if (!mAdapter.getData().containsAll(list)){
                page++;
                mAdapter.addData(list);
            }
        }else {
            // Anything other than load-more replaces the whole list, so a refresh drops rows left
            // over from earlier pages.
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void deleteActive(int position) {
        PublicMethod.showMessage(mContext,"删除成功");
        // The adapter removes the row from its data and animates it out. Rows
        // after it shift up by one.
        mAdapter.remove(position);

        // The host activity is refreshed after a delete too, with the same cast as in onRefresh.
        MyReleaseActivityActivity activity = (MyReleaseActivityActivity) getActivity();
        activity.refresh();
    }

    @Override
    public void deleteActiveError(int position) {
        // On failure the row stays in place, and page and the other rows are left unchanged.
        PublicMethod.showMessage(mContext,"删除失败");
    }
}
