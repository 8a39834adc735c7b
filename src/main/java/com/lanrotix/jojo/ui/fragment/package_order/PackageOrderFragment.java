/*
 * Shows one tab of bought package orders as a paged, pull-to-refresh list and turns taps on row
 * buttons into cancel, delete, pay, refund, appraise or detail actions. initData reads the tab's
 * type, binds the adapter and asks the presenter for page 1. The presenter answers through addList
 * and then onBaseCompleted, and cancel or delete results come back through cancelSuccess,
 * delBuyPackageSuccess or onError with the row position the request was made for. page and the
 * adapter's data are the state these callbacks share. Cancel, delete, refresh and status events
 * also ask the host MyPackageActivity to refresh, so the host must be that activity or the cast
 * fails.
 */
package com.lanrotix.jojo.ui.fragment.package_order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.PackageOrderItemAdapter;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.OrderEvent;
import com.lanrotix.jojo.bean.event.PackageBarEvent;
import com.lanrotix.jojo.bean.event.PackageOrderEvent;
import com.lanrotix.jojo.bean.response.BuyPackageDetailBean;
import com.lanrotix.jojo.ui.activity.setting.package_order.AppraiseBarAndAdviserActivity;
import com.lanrotix.jojo.ui.activity.setting.package_order.MyPackageActivity;
import com.lanrotix.jojo.ui.activity.setting.package_order.MyPackageDetailActivity;
import com.lanrotix.jojo.ui.activity.setting.package_order.PackageRefundActivity;
import com.lanrotix.jojo.ui.activity.setting.pay.PayActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.activity.store.package_more.PackageDetailActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.manage.PayOrderManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackageOrderFragment extends BaseFragment<PackageOrderFragmentPresenter> implements PackageOrderFragmentContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the rows by index; the same positions are passed to the presenter and to other
     * screens, and the results later edit or remove rows by them.
     */
    PackageOrderItemAdapter mAdapter;

    /**
     * Pages start at 1: refresh resets to 1, load-more requests the next page, and addList
     * advances when a page adds something.
     */
    int page = 1;

    /**
     * Tab selector read from the arguments and passed unchanged to every getList call; the
     * presenter maps it to a status filter.
     */
    int type;

    /**
     * The system re-creates fragments through this no-argument constructor, and type then comes
     * back from the saved arguments.
     */
    public PackageOrderFragment() {
    }

    public PackageOrderFragment(int type) {
        // Kept as arguments, so a fragment the system re-creates gets the same values.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected void initData() {
        // Arguments must be present: a fragment built with the no-argument constructor and never
        // given arguments would fail here.
        type = getArguments().getInt("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //改进性能
        recyclerView.setHasFixedSize(true);

        // Starts empty; the first addList, with isLoadMore false, fills it through setNewData.
        mAdapter = new PackageOrderItemAdapter(null);
        recyclerView.setAdapter(mAdapter);
        // Only this first request passes true for loading; refresh and load-more both pass false.
        mPresenter.getList(page, type, true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one added but leaves page alone; addList
                // advances it only when new rows arrive. With page at 2, this requests page 3.
                mPresenter.getList(page + 1, type, false);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                // Reset before the call, so the presenter sees page 1 and the result replaces the
                // list instead of being appended.
                page = 1;
                mPresenter.getList(page, type, false);
                ((MyPackageActivity) getActivity()).refresh();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> MyPackageDetailActivity.startMyPackageDetailActivity(mContext, mAdapter.getItem(position).getOrderNo(), position));

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The store name opens the store for every view type, and the return keeps that tap
            // from reaching the switch below.
            if (view.getId() == R.id.tvName) {
                StoreDetailActivity.startStoreDetailActivity(mContext, mAdapter.getItem(position).getStoreId());
                return;
            }
            // The row's view type decides what its buttons do; view types not listed ignore the
            // tap.
            switch (adapter.getItemViewType(position)) {
                case 1:
                    if (view.getId() == R.id.tvLeft) {// 取消订单
                        mBuilder.setTitle("取消订单")
                                .setMessage("您确定取消此订单吗？取消后不可撤销")
                                .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                                    dialog.dismiss();
                                    // Runs only from the confirm button; the row itself is changed
                                    // later in cancelSuccess, not here.
                                    mPresenter.cancelOrder(mAdapter.getItem(position).getOrderNo(), "CANCEL", position);
                                }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss()).create().show();
                    } else {// 去付款
                        // Any child view of this row type other than tvName and tvLeft leads here.
                        PayActivity.startPayActivity(mContext, mAdapter.getItem(position).getOrderNo(), PayOrderManager.PayType.BAR_PACKAGE);
                    }
                    break;

                case 4:
                case 5:
                    if (view.getId() == R.id.tvLeft) {// 删除订单
                        deleteItem(mAdapter.getItem(position), position);
                    } else {//评价该酒吧 及 顾问
                        // Other child views in these rows do nothing.
                        if (view.getId() == R.id.tvRight) {
                            AppraiseBarAndAdviserActivity.startAppraiseBarAndAdviserActivity(mContext, mAdapter.getItem(position).getOrderNo(), mAdapter.getItem(position).getAdviserNickname(), mAdapter.getItem(position).getAdviserUrlLogo(), mAdapter.getItem(position).getStoreName(), mAdapter.getItem(position).getLogo(), position);
                        }
                    }
                    break;

                case 2:
                case 8:
                    // Any child view of these rows opens the refund screen, which gets the whole
                    // order bean and the row position.
                    PackageRefundActivity.startPackageRefundActivity(mContext, mAdapter.getItem(position), position);
                    break;

                case 3:
                case 6:
                case 7:
                case 9:
                    if (view.getId() == R.id.tvLeft) {// 删除订单
                        deleteItem(mAdapter.getItem(position), position);
                    } else {// 套餐
                        // Any child view other than tvLeft opens the package by its store id and
                        // package id.
                        PackageDetailActivity.startPackageDetailActivity(mContext, mAdapter.getItem(position).getStoreId(), mAdapter.getItem(position).getStorePackageId());
                    }
                    break;

                default:
                    break;
            }
        });
    }

    /**
     * Shared by both delete buttons: asks for confirmation and only then calls deleteOrder; the
     * row is removed later in delBuyPackageSuccess using the same position.
     */
    private void deleteItem(BuyPackageDetailBean bean, int position) {
        mBuilder.setTitle("确认删除订单？")
                .setMessage("删除的订单无法恢复")
                .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.deleteOrder(bean.getOrderNo(), position);
                }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss()).create().show();
    }

    @Override
    public void addList(List<BuyPackageDetailBean> list, boolean isLoadMore) {
        // If a later page brings only items already shown, page stays so the next load-more
        // asks for the same page. For example, page 3 repeats known items, so page stays at 2
        // and the next request is page 3 again. An empty list also counts as contained, so an
        // empty page leaves page as well.
        if (isLoadMore) {
            //判断已有数据是否已包含全部新元素
            if (!mAdapter.getData().containsAll(list)) {
                page++;
                mAdapter.addData(list);
            }
        } else {
            // The first load and every refresh replace the whole list, dropping rows that earlier
            // load-more pages added.
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void onBaseCompleted() {
        // Called after every list response, success or failure, so both spinners stop whichever
        // gesture started them; finishRefresh closes after a 300 ms delay.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);

        // The empty view is set only once a response has come, so an empty result shows the
        // no-orders text and image.
        tvShowTitle.setText("没有订单信息");
        ivPic.setImageResource(R.mipmap.img_empty_order);
        mAdapter.setEmptyView(noNet);
    }

    @Override
    public void cancelSuccess(int position) {
        // 取消成功刷新页面
        mAdapter.getItem(position).setStatus("cancel");
        // The status was changed locally just above, so only this row is redrawn and the list is
        // not reloaded.
        mAdapter.notifyItemChanged(position);
        //刷新订单
        ((MyPackageActivity) getActivity()).refresh();
    }

    @Override
    public void onError(int code, String message) {
        // code is not used; every error reaches the user as message text only.
        PublicMethod.showMessage(mContext, message);
    }

    @Override
    public void delBuyPackageSuccess(int position) {
        PublicMethod.showMessage(mContext, "删除订单成功");
        // Removes the row at the position that was captured when deletion was confirmed.
        mAdapter.remove(position);
        //刷新订单
        ((MyPackageActivity) getActivity()).refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_fragment_refresh_f7;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Event positions index this adapter directly. The handler runs on the main thread because
        // it changes rows.
        // Events carry a row of the tab the user acted from: only that (visible) tab applies them.
        if (!getUserVisibleHint()) return;
        // Each branch changes one field of the row at the event's position and redraws only that
        // row; only the status change also refreshes the host.
        if (event instanceof PackageOrderEvent) {
            mAdapter.getItem(((PackageOrderEvent) event).getmPosition()).setStatus(((PackageOrderEvent) event).getmStatue());
            mAdapter.notifyItemChanged(((PackageOrderEvent) event).getmPosition());
            //刷新订单
            ((MyPackageActivity) getActivity()).refresh();
        } else if (event instanceof OrderEvent) {//更新购买套餐订单的单个评分
            mAdapter.getItem(((OrderEvent) event).getmPosition()).setAdviserScore(((OrderEvent) event).getmInfo());
            mAdapter.notifyItemChanged(((OrderEvent) event).getmPosition());
        } else if (event instanceof PackageBarEvent) {//更新购买套餐订单的单个评分
            mAdapter.getItem(((PackageBarEvent) event).getmPosition()).setStoreScore(((PackageBarEvent) event).getmInfo());
            mAdapter.notifyItemChanged(((PackageBarEvent) event).getmPosition());
        }
    }
}
