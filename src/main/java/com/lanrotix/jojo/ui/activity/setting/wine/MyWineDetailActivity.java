/*
 * Shows the details of one bar wine order, identified by the order number passed in the launch
 * intent. initData requests the details from the presenter and shows loading placeholders.
 * onSuccessBuyWine clears the placeholders and calls refreshUi, which stores the bean, fills the
 * views and picks the button labels and status icon from the order status. The stored bean drives
 * the click handlers: the left button cancels an unpaid order or deletes any other, and the right
 * button opens payment for an unpaid order or starts a new order at the same store. A successful
 * cancel rewrites the status locally and reruns refreshUi, while a successful delete closes the
 * screen.
 */
package com.lanrotix.jojo.ui.activity.setting.wine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.MyWineListAdapter;
import com.lanrotix.jojo.bean.request.BuyBarJiuPara;
import com.lanrotix.jojo.bean.response.BuyBarJiuDetailBean;
import com.lanrotix.jojo.ui.activity.setting.pay.PayActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.activity.store.buy.BuyBarActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.manage.PayOrderManager;
import com.lzy.ninegrid.ImageInfo;

import java.text.MessageFormat;
import java.util.List;

/**
 * 我的购酒详情
 */
public class MyWineDetailActivity extends BaseActivity<MyWineDetailPresenter> implements MyWineDetailContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvBarName)
    TextView tvBarName;
    @BindView(R.id.ivPhone)
    ImageView ivPhone;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.tvText3)
    TextView tvText3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvRealTotal)
    TextView tvRealTotal;

    BarJiuDetailAdpater barJiuDetailApater;

    String orderNo;
    BuyBarJiuDetailBean buyBarJiuDetailBean;
    @BindView(R.id.tvAbilityNo)
    TextView tvAbilityNo;
    @BindView(R.id.tvText5)
    TextView tvText5;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvText6)
    TextView tvText6;
    @BindView(R.id.tvOrderType)
    TextView tvOrderType;
    @BindView(R.id.tvText7)
    TextView tvText7;

    /**
     * The "orderNo" extra key must match the one read in initData.
     */
    public static void startMyWineDetailActivity(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, MyWineDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wine_detail;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("订单详情");
        orderNo = getIntent().getStringExtra("orderNo");
        // refreshUi writes into the adapter created by initRcy below, so this order relies on the
        // result arriving after initData returns.
        mPresenter.getWineOrderDetail(orderNo);
        // These are the views refreshUi fills. Only onSuccessBuyWine removes the placeholders, so
        // after onError they stay visible.
        broccoli.addPlaceholders(tvState, tvBarName, tvTotalMoney, tvIntegral, tvRealTotal, tvAbilityNo, tvOrderTime, tvOrderType).show();
        initRcy();
    }

    private void initRcy() {
        // The adapter starts with null data and stays empty until refreshUi calls setNewData.
        barJiuDetailApater = new BarJiuDetailAdpater(R.layout.item_bar_jiu_detail1, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(barJiuDetailApater);
    }


    private static final int REQUEST_CODE_SETTING = 1;

    @OnClick({R.id.img_back, R.id.tvRight, R.id.tvLeft, R.id.ivPic, R.id.tvBarName, R.id.ivPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.ivPic:
            case R.id.tvBarName:
                // buyBarJiuDetailBean stays null until refreshUi runs, so taps before the details
                // load are ignored.
                if (buyBarJiuDetailBean == null)
                    return;
                StoreDetailActivity.startStoreDetailActivity(mContext, buyBarJiuDetailBean.getStoreId());
                break;
            case R.id.tvLeft:
                if (buyBarJiuDetailBean == null)
                    return;
                // Only an unpaid status offers cancel; every other status, including an
                // unrecognised one, gets the delete prompt.
                if (MyWineListAdapter.StatueEnum.getEnum(buyBarJiuDetailBean.getStatus()) == MyWineListAdapter.StatueEnum.unpaid) {
                    mBuilder.setTitle("取消订单").setMessage("您确定取消此订单吗？取消后不可撤销")
                            .setPositiveButton(getResources().getString(R.string.public_confirm),
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        // The order number comes from the loaded bean, not from
                                        // the intent extra.
                                        mPresenter.cancelOrder(buyBarJiuDetailBean.getOrderNo());
                                    }).setNegativeButton("我再想想", (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
                } else {
                    mBuilder.setTitle("删除订单").setMessage("您确定删除此订单吗？删除后不可撤销")
                            .setPositiveButton(getResources().getString(R.string.public_confirm),
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        mPresenter.deleteOrder(buyBarJiuDetailBean.getOrderNo());
                                    }).setNegativeButton("我再想想", (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();

                }
                break;
            case R.id.tvRight:
                if (buyBarJiuDetailBean == null)
                    return;
                // An unpaid order goes to payment with the BAR_JIU pay type; any other status
                // reorders at the same store, using its id and name.
                if (MyWineListAdapter.StatueEnum.getEnum(buyBarJiuDetailBean.getStatus()) == MyWineListAdapter.StatueEnum.unpaid)
                    PayActivity.startPayActivity(mContext, buyBarJiuDetailBean.getOrderNo(), PayOrderManager.PayType.BAR_JIU);
                else
                    BuyBarActivity.startBuyBarActivity(mContext, buyBarJiuDetailBean.getStoreId(), buyBarJiuDetailBean.getStoreName());

                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccessBuyWine(BuyBarJiuDetailBean buyBarJiuDetailBean) {
        broccoli.removeAllPlaceholders();
        refreshUi(buyBarJiuDetailBean);
    }

    private void refreshUi(BuyBarJiuDetailBean buyBarJiuDetailBean) {
        // The bean is stored first, because the click handlers and onCancleSucceed read it.
        this.buyBarJiuDetailBean = buyBarJiuDetailBean;
        tvState.setText(MyWineListAdapter.StatueEnum.getChinaNameForName(buyBarJiuDetailBean.getStatus()));
        // Only the first parsed logo image is shown, so the logo must yield at least one image or
        // get(0) throws.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(buyBarJiuDetailBean.getLogo()).get(0).getThumbnailUrl(), ivPic, R.mipmap.zhanwei_personal);
        tvBarName.setText(buyBarJiuDetailBean.getStoreName());
        tvTotalMoney.setText(MessageFormat.format("{0}{1}", getString(R.string.rmb), PublicMethod.NumberDouble(buyBarJiuDetailBean.getTotal())));
        tvIntegral.setText(MessageFormat.format("{0}{1}", getString(R.string.rmb), PublicMethod.NumberDouble(buyBarJiuDetailBean.getUseBalance())));
        // The count is the number of detail rows, not the sum of their quantities.
        tvText3.setText(MessageFormat.format("共计{0}件商品", buyBarJiuDetailBean.getBuyWineDetails().size()));
        // The paid amount is total minus balance used. For example, a total of 100 with 30 of
        // balance gives 70, which is then formatted by NumberDouble with the currency sign in
        // front.
        tvRealTotal.setText(MessageFormat.format("实付 {0}{1}", getString(R.string.rmb), PublicMethod.NumberDouble(buyBarJiuDetailBean.getTotal() - buyBarJiuDetailBean.getUseBalance())));
        tvAbilityNo.setText(buyBarJiuDetailBean.getOrderNo());
        tvOrderTime.setText(buyBarJiuDetailBean.getCreateTime());
        barJiuDetailApater.setNewData(buyBarJiuDetailBean.getBuyWineDetails());

        // A null pay type hides the row. Otherwise the value is upper-cased so the codes match in
        // any case, and a code that matches no case leaves the row's visibility unchanged.
        if (buyBarJiuDetailBean.getPayType() == null) {
            tvText7.setVisibility(View.GONE);
            tvOrderType.setVisibility(View.GONE);
        } else
            switch (buyBarJiuDetailBean.getPayType().toUpperCase()) {
                case "APPWEIXIN":
                case "WEIXIN":
                    tvOrderType.setText("微信支付");
                    tvText7.setVisibility(View.VISIBLE);
                    tvOrderType.setVisibility(View.VISIBLE);
                    break;
                // QIANBAO hides the pay type row, the same as a missing pay type.
                case "QIANBAO":
                    tvText7.setVisibility(View.GONE);
                    tvOrderType.setVisibility(View.GONE);
                    break;
                case "ZHIFUBAO":
                    tvOrderType.setText("支付宝支付");
                    tvText7.setVisibility(View.VISIBLE);
                    tvOrderType.setVisibility(View.VISIBLE);
                    break;
            }

        // This runs after the pay type block, so the unpaid case below overrides the tvOrderType
        // visibility set there. Statuses other than these three leave the buttons, labels and icon
        // as they were.
        switch (MyWineListAdapter.StatueEnum.getEnum(buyBarJiuDetailBean.getStatus())) {
            case unpaid:
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setText("取消订单");
                tvRight.setText("去付款");
                ivState.setImageResource(R.mipmap.oder_time);
                tvOrderType.setVisibility(View.GONE);
                break;
            case finish:
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setText("删除");
                tvRight.setText("再来一单");
                ivState.setImageResource(R.mipmap.oder_complete);
                break;
            case cancel:
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setText("删除");
                tvRight.setText("再来一单");
                ivState.setImageResource(R.mipmap.oder_cancel);
                break;
            // Statuses that map to none of the three cases leave the left and right buttons in
            // their previous state.
            default:
                break;
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void onCancleSucceed() {
        // The status is changed locally and the screen is redrawn without a new request, so the
        // buttons switch to delete and reorder.
        buyBarJiuDetailBean.setStatus(MyWineListAdapter.StatueEnum.cancel.getStatue());
        this.refreshUi(buyBarJiuDetailBean);
    }

    @Override
    public void onCancleError(int errorCode, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void ondeleteSucceed() {
        PublicMethod.showMessage(mContext, "删除成功");
        // The screen closes after the order is deleted.
        finish();
    }

    /**
     * This is an inner class so that convert can call the activity's getString.
     */
    class BarJiuDetailAdpater extends BaseQuickAdapter<BuyBarJiuPara.BuyWineDetailsBean, BaseViewHolder> {

        public BarJiuDetailAdpater(int layoutResId, @Nullable List<BuyBarJiuPara.BuyWineDetailsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BuyBarJiuPara.BuyWineDetailsBean item) {
            // Each row shows the first image parsed from the item's imgUrl, so every item needs at
            // least one image.
            ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImgUrl()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic), R.mipmap.zhanwei_personal);
            helper.setText(R.id.tvName, item.getWineName());
            helper.setText(R.id.tvMoney, getString(R.string.rmb) + PublicMethod.NumberDouble(item.getPrice()));
            // The quantity is shown as "x " followed by the count, for example "x 2".
            helper.setText(R.id.tvSum, "x " + item.getQuantity());

        }

    }


}
