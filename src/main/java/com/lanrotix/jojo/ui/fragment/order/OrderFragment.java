/*
 * Shows one tab of the order list, loading pages from OrderPresenter by the type passed in, with
 * pull-to-refresh and load-more. Tapping a row opens the order detail. Tapping a child view runs
 * an action chosen by the row's view type: cancel, pay, cancel a store order, delete, appraise or
 * open the store, some behind a confirmation dialog. Presenter callbacks then update that single
 * row by its adapter position and ask the hosting MyAllOrderActivity to refresh. EventBus order
 * events patch a row while this tab is visible.
 */
package com.lanrotix.jojo.ui.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.OrderItemAdapter;
import com.lanrotix.jojo.bean.enumbean.OrderEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.OrderEvent;
import com.lanrotix.jojo.bean.response.OrderItemBean;
import com.lanrotix.jojo.ui.activity.setting.order.CancelStoreOrderActivity;
import com.lanrotix.jojo.ui.activity.setting.order.MyAllOrderActivity;
import com.lanrotix.jojo.ui.activity.setting.order.OrderDetailActivity;
import com.lanrotix.jojo.ui.activity.setting.package_order.AppraiseBarAndAdviserActivity;
import com.lanrotix.jojo.ui.activity.setting.pay.PayActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.activity.store.StoreSearchV2Activity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.manage.PayOrderManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order list filtered by type (OrderPresenter maps 0 to 3 to status filters). The type arrives
 * through the constructor.
 */
public class OrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based index of the last page shown. Load-more asks for page + 1, and addList raises page
     * only when new items arrive.
     */
    int page = 1;
    OrderItemAdapter mAdapter;
    /**
     * Initial list handed to the adapter; rows are later read and changed through mAdapter.
     */
    List<OrderItemBean> orderItemBeanList = new ArrayList<>();
    /**
     * Tab type, read from the arguments in initData and sent with every list request.
     */
    int type;
    /**
     * Empty-state view, built in initEmptyView and attached to the adapter by onBaseCompleted.
     */
    android.view.View inflate;

    public OrderFragment() {
    }

    public OrderFragment(int type) {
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
        // Only the one-argument constructor sets arguments, so the fragment has to be created with
        // it; with the empty constructor getArguments() returns null here.
        type = getArguments().getInt("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        mAdapter = new OrderItemAdapter(orderItemBeanList);
        recyclerView.setAdapter(mAdapter);
        // The first load asks for the loading indicator; refresh and load-more requests pass
        // false.
        mPresenter.getList(page, type, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page itself is left alone here; addList raises it once the reply holds new
                // items.
                mPresenter.getList(page + 1, type, false);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                // Resetting page first makes the reply count as a fresh list, since page 1 means
                // not load-more, so addList replaces rows instead of appending. The host activity
                // must be a MyAllOrderActivity, or the cast below fails.
                page = 1;
                mPresenter.getList(page, type, false);
                ((MyAllOrderActivity) getActivity()).refresh();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Opens the detail for the tapped order, passing its order number and the row
            // position.
            OrderDetailActivity.startOrderDetailActivity(mContext, mAdapter.getItem(position).getOrder_no(), position);

        });
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // tvName opens the store on every row type, before the view type is looked at.
            if (view1.getId() == R.id.tvName) {
                StoreDetailActivity.startStoreDetailActivity(mContext, mAdapter.getItem(position).getStore_id());
            } else
                // item view types of OrderItemAdapter
                switch (adapter.getItemViewType(position)) {
                    // Type 1: tvLeft asks for confirmation before cancelling, and any other child
                    // view starts payment for the order.
                    case 1:
                        if (view1.getId() == R.id.tvLeft)
                            mBuilder.setTitle("取消订单").setMessage("您确定取消此订单吗?取消后不可撤销")
                                    .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                                        dialog.dismiss();
                                        // position is the row tapped when the dialog was built;
                                        // onCancleSuccess later updates that same index.
                                        mPresenter.cancelOrder(mAdapter.getItem(position).getOrder_no(), position);
                                    })
                                    .setNegativeButton("我再想想", (dialog, which) -> dialog.dismiss()).create().show();
                        else {
                            PayActivity.startPayActivity(mContext, mAdapter.getItem(position).getOrder_no(), PayOrderManager.PayType.ORDER);
                        }
                        break;
                    // Types 2 and 14 open the store-order cancel page from any child view. The
                    // reserve price is formatted by PublicMethod.NumberDouble and prefixed with a
                    // currency sign.
                    case 2:
                    case 14:
                        CancelStoreOrderActivity.startCancelStoreOrderActivity(mContext, mAdapter.getItem(position).getOrder_no()
                                , mAdapter.getItem(position).getStore_name(), "￥" + PublicMethod.NumberDouble(mAdapter.getItem(position).getReserve_price()), position);

                        break;
                    // Types 3 and 12: tvLeft deletes after confirmation, and tvRight opens the
                    // appraisal page with adviser and store details. Other child views do nothing.
                    case 3:
                    case 12:
                        if (view1.getId() == R.id.tvLeft) {
                            dialogDelete(mAdapter.getItem(position), position);
                        } else if (view1.getId() == R.id.tvRight)
                            AppraiseBarAndAdviserActivity.startAppraiseBarAndAdviserActivity(mContext, mAdapter.getItem(position).getOrder_no(),
                                    mAdapter.getItem(position).getAdviserNickname(), mAdapter.getItem(position).getAdviserUrlLogo(), mAdapter.getItem(position).getStore_name(),
                                    mAdapter.getItem(position).getLogo(), position);
                        break;
                    // Types 4, 8 and 13: tvLeft deletes after confirmation, and any other child
                    // view opens the store.
                    case 4:
                    case 8:
                    case 13:
                        if (view1.getId() == R.id.tvLeft) {
                            dialogDelete(mAdapter.getItem(position), position);
                        } else
                            StoreDetailActivity.startStoreDetailActivity(mContext, mAdapter.getItem(position).getStore_id());
                        break;
                    // Types 6 and 7: every child view leads to the delete dialog. View types not
                    // listed ignore child clicks.
                    case 6:
                    case 7:
                        dialogDelete(mAdapter.getItem(position), position);
                        break;
                }

        });
        initEmptyView();
    }

    private void initEmptyView() {

        // Inflated with no parent; it shows only after the adapter takes it as its empty view.
        inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_btn_msg_view, null);
        ((TextView) inflate.findViewById(R.id.tvText1)).setText("暂无订单，赶紧去预约吧");
        ((TextView) inflate.findViewById(R.id.tvChooseBtn)).setText("去预约");
        // The button leads to the store search.
        inflate.findViewById(R.id.tvChooseBtn).setOnClickListener(v -> StoreSearchV2Activity.startStoreSearchV2Activity(mContext));
    }

    /**
     * Shared by several view types. The bean and position are fixed when this is called, before
     * the user answers the dialog.
     */
    private void dialogDelete(OrderItemBean bean, int position) {
        mBuilder.setTitle("确认删除订单？").setMessage("删除的订单无法恢复")
                .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                    dialog.dismiss();
                    // The captured bean supplies the order number for the server, and position
                    // lets deleteSuccess drop that row.
                    mPresenter.deleteOrderItem(bean.getOrder_no(), position);
                }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss()).create().show();

    }


    @Override
    public void addList(List<OrderItemBean> values, boolean isLoadMore) {
        // If a load-more page's items are all already shown (an empty page included), page stays
        // so the same page is requested next time.
        if (isLoadMore) {
            // containsAll relies on OrderItemBean's equals. For example, with page 1 shown, a
            // page-2 reply with new orders sets page to 2 and appends them, so the next load-more
            // asks for page 3.
            if (!mAdapter.getData().containsAll(values)) {
                page++;
                mAdapter.addData(values);
            }
        } else {
            mAdapter.setNewData(values);
        }
    }

    @Override
    public void onBaseCompleted() {
        // Both indicators are finished, since this one callback ends refreshes and load-mores
        // alike; the refresh finishes after a 300 ms delay.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        // Attached after every load ends, so it can only appear once a reply or an error has come
        // in.
        mAdapter.setEmptyView(inflate);
    }

    @Override
    public void deleteSuccess(int pos) {
        PublicMethod.showMessage(mContext, "删除成功");
        // Removes the row at the position captured at click time and animates the removal.
        mAdapter.getData().remove(pos);
        mAdapter.notifyItemRemoved(pos);
        // getActivity() is null once the fragment is detached, and the reply may arrive after
        // that.
        if (getActivity() != null)
            ((MyAllOrderActivity) getActivity()).refresh();
    }

    @Override
    public void confirmSuccess(int pos, String status) {
        PublicMethod.showMessage(mContext, "提交信息成功");
        // Only the exact string BMPAUDIT maps to that status. Any other value, for example an
        // empty string, stores FINISH's name.
        mAdapter.getItem(pos).setStatus((status.equals("BMPAUDIT") ? OrderEnum.BMPAUDIT : OrderEnum.FINISH).getName());
        mAdapter.notifyItemChanged(pos);
        if (getActivity() != null)
            ((MyAllOrderActivity) getActivity()).refresh();
    }

    @Override
    public void onCancleSuccess(int pos) {
        PublicMethod.showMessage(mContext, "取消订单成功");
        // The row keeps its place and is redrawn with the cancelled status name.
        mAdapter.getItem(pos).setStatus(OrderEnum.CANCEL.getName());
        mAdapter.notifyItemChanged(pos);
        if (getActivity() != null)
            ((MyAllOrderActivity) getActivity()).refresh();
    }

    @Override
    public void onErrorInfo(int code, String message) {
        // The code is not used here; only the message is shown.
        PublicMethod.showMessage(mContext, message);
    }

    /**
     * Delivered on the main thread, so the adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(BaseEvent event) {
        // Events carry a row of the tab the user acted from: only that (visible) tab applies them.
        if (!getUserVisibleHint()) return;
        // Only OrderEvent is handled. Its position indexes this tab's adapter, and its status and
        // info become the row's status and adviser score.
        if (event instanceof OrderEvent) {
            mAdapter.getItem(((OrderEvent) event).getmPosition()).setStatus(((OrderEvent) event).getmStatue());
            mAdapter.getItem(((OrderEvent) event).getmPosition()).setAdviserScore(((OrderEvent) event).getmInfo());
            mAdapter.notifyItemChanged(((OrderEvent) event).getmPosition());
        }
    }
}
