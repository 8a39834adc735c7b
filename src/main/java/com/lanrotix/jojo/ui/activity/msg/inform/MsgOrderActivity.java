/*
 * Lists order-related messages with refresh and load-more, using the same paging rules and setList
 * logic as the notify list. Tapping a row picks a detail screen from the item's type and passes
 * along its detail id. The header's right text button opens a confirmation dialog and then calls
 * deleteAll; deleteALLSuccess then either clears the list or removes a single row. Here the type
 * filter goes in the third getList argument as a comma-joined list, and the second argument is
 * left empty.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.MsgOrderAdapter;
import com.lanrotix.jojo.bean.enumbean.MsgEnum;
import com.lanrotix.jojo.bean.response.MsgDynamicBean;
import com.lanrotix.jojo.ui.activity.setting.order.OrderDetailActivity;
import com.lanrotix.jojo.ui.activity.setting.package_order.MyPackageDetailActivity;
import com.lanrotix.jojo.ui.activity.wallet.integral.ExchangeDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

//订单通知
public class MsgOrderActivity extends BaseActivity<InformPresenter> implements InformContract.View {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    MsgOrderAdapter mAdapter;
    /**
     * The same paging rule as the notify list applies: 1-based, reset by refresh, advanced in
     * setList.
     */
    int page = 1;

    public static void startActivity(Context context) {
        // Starts the screen with no extras, since everything it shows comes from the presenter.
        context.startActivity(new Intent(context, MsgOrderActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_interation_f7;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.msg_order_title));
        // The clear button is labelled and styled but set to GONE, so it cannot be tapped until
        // something makes it visible.
        txtRight.setText("清空");
        txtRight.setVisibility(View.GONE);
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));

        initRcy();

    }

    private void initRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        mAdapter = new MsgOrderAdapter(R.layout.item_msg_order, null);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item type is mapped to a MsgEnum constant; only the three order types below
            // navigate, and any other constant falls through without doing anything.
            switch (MsgEnum.getByType(mAdapter.getItem(position).getType())) {
                case PACKAGE:
                    //套餐订单
                    MyPackageDetailActivity.startMyPackageDetailActivity(mContext, mAdapter.getItem(position).getDetailId(), 0);
                    break;

                case RESERVESTORE:
                    //门票订单
                    OrderDetailActivity.startOrderDetailActivity(mContext, mAdapter.getItem(position).getDetailId(), 0);

                    break;

                case INTEGRAL:
                    //积分兑换订单
                    ExchangeDetailActivity.startExchangeDetailActivity(mContext, mAdapter.getItem(position).getDetailId(), 0);
                    break;
            }
        });
        recyclerView.setAdapter(mAdapter);

        // The filter string is RESERVESTORE, PACKAGE and INTEGRAL names, upper-cased and joined
        // with commas and no spaces; the refresh and load-more calls below repeat the same string.
        mPresenter.getList(page, "", MsgEnum.RESERVESTORE.getName().toUpperCase() + "," + MsgEnum.PACKAGE.getName().toUpperCase() + "," + MsgEnum.INTEGRAL.getName().toUpperCase(), true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Like the notify list, the counter only moves forward in setList once the new
                // page actually adds items.
                mPresenter.getList(page + 1, "", MsgEnum.RESERVESTORE.getName().toUpperCase() + "," + MsgEnum.PACKAGE.getName().toUpperCase() + "," + MsgEnum.INTEGRAL.getName().toUpperCase(), false);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so that load-more counts up from page 1 after a
                // refresh.
                page = 1;
                mPresenter.getList(page, "", MsgEnum.RESERVESTORE.getName().toUpperCase() + "," + MsgEnum.PACKAGE.getName().toUpperCase() + "," + MsgEnum.INTEGRAL.getName().toUpperCase(), false);

            }
        });
    }


    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // The dialog comes from the shared mBuilder; the confirm button dismisses it
                // before starting the delete request.
                mBuilder.setTitle("提示")
                        .setMessage("是否清空所有消息")
                        .setPositiveButton(getString(R.string.public_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            // The delete filter joins only the RESERVESTORE and PACKAGE names, and
                            // 0 is passed as the position that deleteALLSuccess receives back.
                            mPresenter.deleteAll(MsgEnum.RESERVESTORE.getName().toUpperCase() + "," + MsgEnum.PACKAGE.getName().toUpperCase(), "", 0);

                        })
                        .setNegativeButton(getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
                break;
        }
    }

    @Override
    public void setList(MsgDynamicBean bean, boolean isLoadMore) {
        if (isLoadMore) {
            // If the returned page is already fully shown, or is empty, it is not appended and the
            // page counter stays.
            if (!mAdapter.getData().containsAll(bean.getData())) {
                page = page + 1;
                mAdapter.addData(bean.getData());
            }
        } else {
            // A non-load-more result replaces the whole list, as on the first load and on refresh.
            mAdapter.setNewData(bean.getData());
        }
    }

    @Override
    public void handleAuditSuccess(int position) {

    }

    @Override
    public void handleAuditError(int code, String msg) {

    }


    @Override
    public void onBaseCompleted() {
        // Unlike the notify fragment, both the load-more footer and the refresh header close after
        // a 300 ms delay.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
        // Set after each request; it shows only while the adapter holds no items.
        mAdapter.setEmptyView(R.layout.empty_msg_view, recyclerView);
    }

    @Override
    public void deleteALLSuccess(String msg, int position) {
        // An empty message is treated as a clear-all, and setNewData(null) leaves the adapter with
        // an empty list. Otherwise only the row at the given position is removed: the clear button
        // passes 0, so that case removes the first row.
        if (TextUtils.isEmpty(msg)) {
            mAdapter.setNewData(null);
        } else {
            mAdapter.getData().remove(position);
            mAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void deleteAllError(int code, String msg) {
        // A failed delete only shows the returned message and leaves the list as it is.
        PublicMethod.showMessage(mContext, msg);
    }


}
