/*
 * Shows the cancel screen for a booking. initData reads the order number, summary text, refund
 * amount and list position from the Intent, asks CancelStorePresenter for refund reasons and shows
 * a one-button notice dialog. Reasons arrive through setList into a RecyclerView, where tapping a
 * row stores its index in the adapter's selectedPosition. Confirming sends that row's cancel id
 * with the order number to cancelOrder. Success posts an OrderEvent tagged "refundfinish" with the
 * list position and closes the screen, while either error path only shows the message.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.CancelListAdapter;
import com.lanrotix.jojo.bean.event.OrderEvent;
import com.lanrotix.jojo.bean.response.CancelBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CancelStoreOrderActivity extends BaseActivity<CancelStorePresenter> implements CancelStoreContract.View {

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
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvRefundFee)
    TextView tvRefundFee;
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.rcyReason)
    RecyclerView rcyReason;
    @BindView(R.id.tvOk)
    TextView tvOk;

    /**
     * Holds the reason rows and the current selection; initRcy creates it with no data, and it
     * stays empty until setList runs.
     */
    CancelListAdapter mAdapter;
    String orderNo;
    int position;

    /**
     * info and money are shown as given in tvType and tvRefundFee; nothing here parses or formats
     * them.
     */
    public static void startCancelStoreOrderActivity(Context context, String orderNo, String info, String money, int position) {
        Intent intent = new Intent(context, CancelStoreOrderActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("info", info);
        intent.putExtra("money", money);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_store_order;
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        position = getIntent().getIntExtra("position", 0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("取消预订");
        tvType.setText(getIntent().getStringExtra("info"));
        tvRefundFee.setText(getIntent().getStringExtra("money"));
        RxTextTool.getBuilder("3个工作日内原路退回")
                .into(tvText1);
        // The second builder call applies the colour only to the appended part, so the label keeps
        // its normal colour.
        RxTextTool.getBuilder("退款原因")
                .append("（必选）")
                .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_7452d3))
                .into(tvText2);
        mPresenter.getRefundInfo(orderNo);
        // setList writes into mAdapter, so initRcy must have created the adapter before any
        // reasons are delivered.
        initRcy();
        // mBuilder comes from BaseActivity; this notice appears each time the screen opens, and
        // its only button just dismisses it.
        mBuilder.setTitle("若用该订单发布过酒局活动，您取消订单后，活动也将取消")
                .setPositiveButton("知道了", (dialog, which) -> dialog.dismiss()).create().show();
    }

    private void initRcy() {
        rcyReason.setLayoutManager(new LinearLayoutManager(mContext));
        rcyReason.setHasFixedSize(true);
        mAdapter = new CancelListAdapter(R.layout.item_cancel_list, null);
        rcyReason.addItemDecoration(new DividerItemDecoration(mContext,
                1, DeviceUtil.dp2px(mContext, 1), ContextCompat.getColor(mContext,R.color.color_line)));
        rcyReason.setAdapter(mAdapter);
        // Only the index is stored; notifyDataSetChanged rebinds every row so each can redraw
        // against the new selection.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.selectedPosition = position;
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void setList(List<CancelBean> list) {
        mAdapter.setNewData(list);
    }

    @OnClick({R.id.img_back, R.id.tvOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvOk:
                // Only a selectedPosition of exactly -5 blocks the request and shows a prompt; any
                // other value is passed to getItem to fetch the cancel id.
                if (mAdapter.selectedPosition == -5) {
                    PublicMethod.showMessage(mContext, "请选择至少一个原因");
                } else {
                    mPresenter.cancelOrder(orderNo, mAdapter.getItem(mAdapter.selectedPosition).getCancelId());
                }
                break;
        }
    }


    @Override
    public void onCancleSuccess() {
        PublicMethod.showMessage(mContext, "取消成功");
        // The rating slot is 0 here because OrderEvent is shared with the appraise flow, which
        // fills that slot with stars.
        EventBus.getDefault().post(new OrderEvent("refundfinish", 0, position));
        finish();
    }

    @Override
    public void onCancleError(int code, String message) {
        PublicMethod.showMessage(mContext, message);
    }
}
