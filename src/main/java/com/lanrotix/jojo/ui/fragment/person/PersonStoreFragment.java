/*
 * Lists the bars a user wants to go to, each with its logo and name; tapping a row opens that
 * store's detail. On the user's own list a cancel button shows a confirmation dialog; on confirm
 * JOJOHelper.cancelWantGoBar runs, and on success the row is removed. Paging is split across
 * methods. initData requests page 1, load-more requests page + 1, and addWantList advances page
 * only when new items arrive. onBaseCompleted ends the load-more animation and attaches the empty
 * view.
 */
package com.lanrotix.jojo.ui.fragment.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.bean.response.OtherJiuGuiBean;
import com.lanrotix.jojo.bean.response.WantToBean;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class PersonStoreFragment extends BaseFragment<PersonFragmentPresenter> implements PersonFragmentContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    TextView tvTempShowTitle;
    View tempNet;
    /**
     * The last page whose items were added; load-more always asks for the page after it.
     */
    int page = 1;
    WantToAdapter mAdapter;
    private String userId;

    public PersonStoreFragment() {
    }

    public PersonStoreFragment(String userId) {
        // Kept as arguments, so a fragment the system re-creates gets the same values.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        setArguments(bundle);
    }
    @Override

    protected int getLayoutId() {
        return R.layout.public_fragment_refresh;
    }

    @Override
    protected void initData() {
        userId = getArguments().getString("userId");
        tempNet = LayoutInflater.from(mContext).inflate(R.layout.empty_msg_view1, null);
        tvTempShowTitle = tempNet.findViewById(R.id.tvShowTitle);
        // Only pull-to-refresh is turned off here; load-more is left as the layout has it.
        refreshLayout.setEnableRefresh(false);
        mPresenter.getWantToList(userId, page);
        // Requests the next page. addWantList advances page when something new arrives.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getWantToList(userId, page + 1);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new WantToAdapter(R.layout.item_person_want, null);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the store detail for the tapped row's store id.
            StoreDetailActivity.startStoreDetailActivity(mContext, mAdapter.getItem(position).getStoreId());
        });
        // Fires for the tvCancel view that convert registers on each row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final WantToBean item = mAdapter.getItem(position);
            mBuilder.setTitle("确定不想去这家酒吧吗？点击确认后，你将从酒吧蹦迪的吧友列表中移除")
                    .setPositiveButton(getResources().getString(R.string.public_confirm), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        // Uses the store id of the row captured when the button was tapped.
                        JOJOHelper.cancelWantGoBar(item.getStoreId(), new JOJOHelper.OnRequestListener() {
                            @Override
                            public void onSuccess(LzyResponse<String> stringLzyResponse) {
                                PublicMethod.showMessage(mContext, "取消收藏成功");
                                // Removes that same row from data at its current position and
                                // animates just that row out.
                                int index = mAdapter.getData().indexOf(item);
                                // indexOf returns -1 if the row is no longer in the data, for
                                // example after a reload, and then nothing is removed.
                                if (index >= 0) {
                                    mAdapter.getData().remove(index);
                                    mAdapter.notifyItemRemoved(index);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // On failure only the message is shown, and the row stays in the
                                // list.
                                PublicMethod.showMessage(mContext, msg);
                            }
                        });
                    }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialogInterface, i) -> dialogInterface.dismiss()).create().show();
        });
    }

    @Override
    public void addWantList(List<WantToBean> wantToBeans, boolean isLoadMore) {
        if (isLoadMore) {
            // Same rule as the wine list. If all items are already present (or the list is empty),
            // page stays so the page is retried.
            if (!mAdapter.getData().containsAll(wantToBeans)) {
                page++;
                mAdapter.addData(wantToBeans);
            }
        } else {
            // Non-load-more results replace all rows.
            mAdapter.setNewData(wantToBeans);
        }
    }

    @Override
    public void addList(List<ActivityListBean> list, boolean isLoadMore) {}

    @Override
    public void onError(int code, String msg) {}

    @Override
    public void onSucceedList(List<OtherJiuGuiBean> list, boolean isLoadMore) {}

    @Override
    public void onSuccess(List<DynamicListBean> list, boolean isLoadMore) {}

    @Override
    public void onSuccessOtherInfo(OtherInfoBigBean.OtherInfoBean bean, String msg) {}

    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore(300);
        tvTempShowTitle.setText(DemoCache.getAccount().equals(userId) ? "没有想去的酒吧，去选选吧！" : "没有想去的酒吧！");
        mAdapter.setEmptyView(tempNet);
    }


    class WantToAdapter extends BaseQuickAdapter<WantToBean, BaseViewHolder> {

        public WantToAdapter(int layoutResId, @Nullable List<WantToBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WantToBean item) {
            // Registers the cancel button so the item-child listener in initData receives its
            // taps.
            helper.addOnClickListener(R.id.tvCancel);
            // BaseViewHolder.setGone shows the view when the flag is true, so the cancel button
            // appears only on the logged-in user's own list.
            helper.setGone(R.id.tvCancel, userId.equals(DemoCache.getAccount()));
            helper.setText(R.id.tvBarName, item.getStoreName());
            // Loads the thumbnail of the first image parsed from the store's logo field into the
            // avatar view, passing a mipmap resource to the loader as well.
            ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getStoreLogo()).get(0).getThumbnailUrl(), helper.getView(R.id.ivHead), R.mipmap.zhanwei_personal);
        }
    }
}
