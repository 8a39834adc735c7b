/*
 * Screen for asking a refund on a bought package. It is opened through startPackageRefundActivity,
 * which passes the order bean and the list position. On start it shows the order's name and price
 * and asks the presenter for refund reasons. Those reasons arrive in setList and fill a
 * single-choice list. Confirming a chosen reason cancels the order through the presenter. On
 * success it posts a PackageOrderEvent carrying the position and closes.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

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
import com.lanrotix.jojo.bean.event.PackageOrderEvent;
import com.lanrotix.jojo.bean.response.BuyPackageDetailBean;
import com.lanrotix.jojo.bean.response.CancelBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;

import java.text.MessageFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PackageRefundActivity extends BaseActivity<PackageRefundPresenter> implements PackageRefundContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.rcyReason)
    RecyclerView rcyReason;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvRefundFee)
    TextView tvRefundFee;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.tvOk)
    TextView tvOk;
    CancelListAdapter mAdapter;
    /**
     * Order passed in through the intent; initData reads its name, price and orderNo, so it must
     * not be null.
     */
    BuyPackageDetailBean mBuyPackageDetailBean;
    /**
     * List position of the order on the calling screen, sent back unchanged in the success event.
     */
    int position;
    /**
     * Entry point; BuyPackageDetailBean goes in as a Serializable extra, matching
     * getSerializableExtra in initData.
     */
    public static void startPackageRefundActivity(Context context, BuyPackageDetailBean buyPackageDetailBean, int position) {
        Intent intent = new Intent(context, PackageRefundActivity.class);
        intent.putExtra("buyPackageDetailBean", buyPackageDetailBean);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
    @Override
    protected void initData() {
        // Falls back to 0 when the caller gave no position.
        position = getIntent().getIntExtra("position",0);
        mBuyPackageDetailBean = (BuyPackageDetailBean) getIntent().getSerializableExtra("buyPackageDetailBean");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("申请退款");
        tvType.setText(mBuyPackageDetailBean.getName());
        // Price is formatted by PublicMethod.NumberDouble and shown with a yuan sign in front.
        tvRefundFee.setText(MessageFormat.format("￥{0}", PublicMethod.NumberDouble(mBuyPackageDetailBean.getPrice())));
        RxTextTool.getBuilder("3个工作日内原路退回").into(tvText1);
        RxTextTool.getBuilder("退款原因")
                .append("（必选）")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_7452d3))
                .into(tvText2);

        // Asks for the cancel reasons of this order; the reply comes back through setList.
        mPresenter.getRefundInfo(mBuyPackageDetailBean.getOrderNo());
        initRcy();
    }


    private void initRcy() {
        rcyReason.setLayoutManager(new LinearLayoutManager(mContext));
        rcyReason.setHasFixedSize(true);
        // Adapter starts with no data and is filled by setList.
        mAdapter = new CancelListAdapter(R.layout.item_cancel_list, null);
        rcyReason.addItemDecoration(new DividerItemDecoration(mContext, 1, DeviceUtil.dp2px(mContext, 1.0F), ContextCompat.getColor(mContext, R.color.color_line)));
        rcyReason.setAdapter(mAdapter);
        // The lambda's position is the tapped row and shadows the position field, which stays
        // unchanged.
        mAdapter.setOnItemClickListener((parent, view, position) -> {
            // Only one reason is selected at a time; a full redraw moves the highlight from the
            // old row to the new one.
            mAdapter.selectedPosition = position;
            mAdapter.notifyDataSetChanged();
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_package_refund;
    }

    @OnClick({R.id.img_back, R.id.tvOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvOk:
                // selectedPosition equal to -5 is treated as no reason chosen, so the user gets a
                // prompt and nothing is sent.
                if (mAdapter.selectedPosition==-5)
                    PublicMethod.showMessage(mContext,"请选择至少一个原因");
                else{
                    // mBuilder is reused for a confirmation dialog; the order is cancelled only
                    // from the positive button.
                    mBuilder.setTitle("若用该订单发布过活动活动，您取消订单后，活动也将取消")
                            .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                                dialog.dismiss();
                                // Sends the cancelId of the chosen reason row together with the
                                // orderNo.
                                mPresenter.cancelOrder(mBuyPackageDetailBean.getOrderNo(),mAdapter.getItem(mAdapter.selectedPosition).getCancelId());
                            })
                            .setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                                dialog.dismiss();
                            }).create().show();
                }
                break;
        }
    }

    @Override
    public void setList(List<CancelBean> list) {
        // Replaces the adapter's data with the reasons from the presenter.
        mAdapter.setNewData(list);
    }

    @Override
    public void onCancleSuccess() {
        PublicMethod.showMessage(mContext, "取消成功");
        // "refundfinish" with the stored position lets the listening screen update that order's
        // row; the event is posted before finish, so the receiver gets it while this screen
        // closes.
        EventBus.getDefault().post(new PackageOrderEvent("refundfinish",0,position));
        finish();
    }

    @Override
    public void onCancleError(int statusCode, String message) {
        // Shows only the server message; statusCode is not used.
        PublicMethod.showMessage(mContext, message);
    }
}
