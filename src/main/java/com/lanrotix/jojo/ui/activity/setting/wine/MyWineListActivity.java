/*
 * Lists the user's drink orders in a paged, pull-to-refresh list. Each row can cancel or pay an
 * unpaid order, or delete any other order and buy again from its store. Loading is done by
 * MyWineListPresenter, which answers through onSucceedList and onBaseCompleted. The field page
 * holds the last page shown and advances only when a load-more reply brings rows. Cancel and
 * delete carry the row position to the presenter and back, so onCancleSucceed and ondeleteSucceed
 * can patch that one row in place.
 */
package com.lanrotix.jojo.ui.activity.setting.wine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.MyWineListAdapter;
import com.lanrotix.jojo.bean.response.BuyBarJiuDetailBean;
import com.lanrotix.jojo.ui.activity.setting.pay.PayActivity;
import com.lanrotix.jojo.ui.activity.store.buy.BuyBarActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.manage.PayOrderManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 我的酒水: the drinks orders the user bought, with cancel / pay and delete / buy again.
 */
public class MyWineListActivity extends BaseActivity<MyWineListPresenter> implements MyWineListContract.View {

    ImageView imgBack;
    TextView tvTitle;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    MyWineListAdapter myWineListAdapter;
    /**
     * Last page already in the adapter. Load-more asks for page + 1 and only onSucceedList moves
     * it forward, so a failed or empty load-more is retried with the same number.
     */
    int page = 1;

    public static void startMyWineListActivity(Context context) {
        context.startActivity(new Intent(context, MyWineListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wine_list;
    }

    @Override
    protected void initData() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tvTitle);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(v -> onBackPressed());
        tvTitle.setText("我的酒水");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        myWineListAdapter = new MyWineListAdapter(R.layout.item_my_wine_list, null);
        // Tapping a row opens the detail screen for that row's order number.
        myWineListAdapter.setOnItemClickListener((adapter, view, position) ->
                MyWineDetailActivity.startMyWineDetailActivity(mContext, myWineListAdapter.getItem(position).getOrderNo()));
        myWineListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BuyBarJiuDetailBean item = myWineListAdapter.getItem(position);
            // The two row buttons change meaning by status. For an unpaid order, tvLeft cancels
            // and tvRight pays; for any other status, tvLeft deletes and tvRight buys again.
            boolean unpaid = MyWineListAdapter.StatueEnum.getEnum(item.getStatus()) == MyWineListAdapter.StatueEnum.unpaid;
            switch (view.getId()) {
                case R.id.tvLeft:
                    // Both actions cannot be undone, so a confirm dialog comes first, and only its
                    // positive button sends the request.
                    mBuilder.setTitle(unpaid ? "取消订单" : "删除订单")
                            .setMessage(unpaid ? "您确定取消此订单吗？取消后不可撤销" : "您确定删除此订单吗？删除后不可撤销")
                            .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                                dialog.dismiss();
                                if (unpaid) {
                                    // The position travels with the request so the reply can
                                    // update this row without reloading the list.
                                    mPresenter.cancelOrder(item.getOrderNo(), position);
                                } else {
                                    mPresenter.deleteOrder(item.getOrderNo(), position);
                                }
                            }).setNegativeButton("我再想想", (dialog, which) -> dialog.dismiss())
                            .create().show();
                    break;
                case R.id.tvRight:
                    if (unpaid) {
                        // Opens payment for this order with PayType.BAR_JIU; when the user comes
                        // back, onResume reloads the list.
                        PayActivity.startPayActivity(mContext, item.getOrderNo(), PayOrderManager.PayType.BAR_JIU);
                    } else {
                        // For any other status the button buys again from the same store, passing
                        // its id and name.
                        BuyBarActivity.startBuyBarActivity(mContext, item.getStoreId(), item.getStoreName());
                    }
                    break;
            }
        });
        recyclerView.setAdapter(myWineListAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page without the loading dialog; page itself stays unchanged
                // until rows arrive.
                mPresenter.getList(page + 1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down restarts from page 1, and the reply replaces the adapter's data.
                page = 1;
                mPresenter.getList(page, false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on return, so paid, cancelled or deleted orders show their new state.
        page = 1;
        // Passing true here, unlike the gesture loads, asks the presenter to show its loading
        // dialog.
        mPresenter.getList(page, true);
    }

    @Override
    public void onSucceedList(List<BuyBarJiuDetailBean> list, boolean isMore) {
        // isMore marks a load-more reply. With page 2 showing, load-more asks for 3; if rows
        // arrive they are appended and page becomes 3, while an empty or null reply leaves both
        // unchanged. A first-page reply replaces all rows, even when it is null.
        if (isMore) {
            if (list != null && list.size() != 0) {
                page++;
                myWineListAdapter.addData(list);
            }
        } else {
            myWineListAdapter.setNewData(list);
        }
    }

    @Override
    public void onBaseCompleted() {
        // Stops both the refresh and the load-more indicators, since the view does not track which
        // one started; the refresh one closes after 300 ms.
        refreshLayout.finishRefresh(300);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onCancleSucceed(int position) {
        BuyBarJiuDetailBean item = myWineListAdapter.getItem(position);
        // A cancelled order stays in the list. Only its status is set to the cancel value and the
        // row is redrawn, so its buttons follow the new status.
        item.setStatus(MyWineListAdapter.StatueEnum.cancel.getStatue());
        myWineListAdapter.setData(position, item);
    }

    @Override
    public void onCancleError(int errorCode, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void ondeleteSucceed(int position) {
        // A deleted order is removed from the adapter by its position, with no reload.
        myWineListAdapter.remove(position);
    }
}
