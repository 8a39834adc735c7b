/*
 * Shows the detail screen for one purchased package order. initData reads the order number and
 * list position from the launching Intent and asks the presenter for the order. The loaded bean is
 * kept in mBuyPackageDetailBean and drawn by refreshUi, which picks the status icon, status text
 * and the two bottom buttons from the bean's item type. onViewClicked switches on the same item
 * type to decide what each button does, so both switches must change together. Later order events,
 * a cancel or a delete either reload, redraw or close the screen.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.PackageOrderEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.OrderEvent;
import com.lanrotix.jojo.bean.event.PackageOrderEvent;
import com.lanrotix.jojo.bean.response.BuyPackageDetailBean;
import com.lanrotix.jojo.ui.activity.msg.adviser.AdviserCenterActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.activity.setting.pay.PayActivity;
import com.lanrotix.jojo.ui.activity.store.package_more.PackageDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.util.manage.PayOrderManager;

import java.text.MessageFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPackageDetailActivity extends BaseActivity<MyPackageDetailPresenter> implements MyPackageDetailContract.View {

    /**
     * Order key read from the Intent; it is reused for the first load and for every reload
     * triggered by an order event.
     */
    String orderNo;
    /**
     * Stays null until the first successful load, which is why every bean-dependent click returns
     * early before then.
     */
    BuyPackageDetailBean mBuyPackageDetailBean;
    @BindView(R.id.clOrderInfo)
    LinearLayout clOrderInfo;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.tvGoChat)
    TextView tvGoChat;
    @BindView(R.id.tvAdviserName)
    TextView tvAdviserName;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvPackageName)
    TextView tvPackageName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvBarName)
    TextView tvBarName;
    @BindView(R.id.tvArrivalTime)
    TextView tvArrivalTime;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvOrderPrice)
    TextView tvOrderPrice;
    @BindView(R.id.tvOrderJianPrice)
    TextView tvOrderJianPrice;
    @BindView(R.id.tvOrderRealPrice)
    TextView tvOrderRealPrice;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvCountDownTime)
    TextView tvCountDownTime;
    @BindView(R.id.clPackageDetail)
    ConstraintLayout clPackageDetail;
    @BindView(R.id.llArrivalTime)
    LinearLayout llArrivalTime;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.ivPackageDetail)
    ImageView ivPackageDetail;
    /**
     * Position passed in by the caller, defaulting to 0 when absent; it is only forwarded to the
     * presenter and to the refund and appraise screens, never used for lookup here.
     */
    int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_package_detail;
    }


    @Override
    protected void initData() {
        // These keys must match the extras written by startMyPackageDetailActivity.
        position = getIntent().getIntExtra("position", 0);
        orderNo = getIntent().getStringExtra("orderNo");
        // The view is only filled once the detail arrives through onSuccessBuyPackage.
        mPresenter.getPackageDetail(orderNo, true);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("订单详情");
    }

    @OnClick({R.id.img_back, R.id.tvLeft, R.id.tvRight, R.id.tvGoChat, R.id.tvAdviserName, R.id.clPackageDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clPackageDetail:
                // Guards against taps before the detail has loaded, when the store and package ids
                // are not yet known.
                if (mBuyPackageDetailBean == null)
                    return;
                PackageDetailActivity.startPackageDetailActivity(mContext, mBuyPackageDetailBean.getStoreId(), mBuyPackageDetailBean.getStorePackageId());
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvGoChat:
                if (mBuyPackageDetailBean == null)
                    return;
                SessionHelper.startP2PSession(mContext, mBuyPackageDetailBean.getAdviserUserId());
                break;
            case R.id.tvAdviserName:
                if (mBuyPackageDetailBean == null)
                    return;
                AdviserCenterActivity.startAdviserCenterActivity(mContext, mBuyPackageDetailBean.getAdviserUserId(), true);
                break;
            case R.id.tvLeft:
                if (mBuyPackageDetailBean == null)
                    return;
                // Types 2 and 8 are the refundable states whose tvLeft reads "申请退款". Types 3–7, 9
                // and 10 show "删除", and type 1 shows "取消订单".
                switch (mBuyPackageDetailBean.getItemType()) {
                    case 2:
                    case 8:
                        PackageRefundActivity.startPackageRefundActivity(mContext, mBuyPackageDetailBean, position);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                        // mBuilder is shared, so title, message and both buttons are set again on
                        // each use to overwrite whatever an earlier dialog left in it.
                        mBuilder.setTitle("确认删除订单?").setMessage("删除的订单无法恢复").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            // Deletion runs only after confirmation; on success
                            // delBuyPackageSuccess closes this screen.
                            mPresenter.deleteOrder(mBuyPackageDetailBean.getOrderNo(), position);
                        }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }).create().show();
                        break;
                    case 1:
                        mBuilder.setTitle("取消订单").setMessage("您确定取消此订单吗？取消后不可撤销").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            // The order is cancelled with the fixed reason code "CANCEL";
                            // cancelSuccess then redraws the screen.
                            mPresenter.cancelOrder(mBuyPackageDetailBean.getOrderNo(), "CANCEL", position);
                        }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }).create().show();
                        break;
                }
                break;
            case R.id.tvRight:
                if (mBuyPackageDetailBean == null)
                    return;
                // Types 2 and 8 have no branch because refreshUi always hides tvRight for them.
                switch (mBuyPackageDetailBean.getItemType()) {
                    case 1:
                        // 去付款
                        PayActivity.startPayActivity(mContext, mBuyPackageDetailBean.getOrderNo(), PayOrderManager.PayType.BAR_PACKAGE);
                        break;
                    case 4:
                        // 评价得积分
                        AppraiseBarAndAdviserActivity.startAppraiseBarAndAdviserActivity(mContext, mBuyPackageDetailBean.getOrderNo(), mBuyPackageDetailBean.getStoreAdviser().getNickname(), mBuyPackageDetailBean.getStoreAdviser().getUrlLogo(), mBuyPackageDetailBean.getStoreName(), mBuyPackageDetailBean.getLogo(), position);
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                        // 再来一单
                        PackageDetailActivity.startPackageDetailActivity(mContext, mBuyPackageDetailBean.getStoreId(), mBuyPackageDetailBean.getStorePackageId());
                        break;
                }
                break;
        }
    }

    @Override
    public void onSuccessBuyPackage(BuyPackageDetailBean mBuyPackageDetailBean) {
        // The bean is cached before drawing so the click handlers and cancelSuccess work on this
        // same instance.
        this.mBuyPackageDetailBean = mBuyPackageDetailBean;
        refreshUi(mBuyPackageDetailBean);
    }

    /**
     * Redraws every field from the bean; it can run several times on one screen, so each view it
     * sets keeps its value until a later call sets it again.
     */
    private void refreshUi(BuyPackageDetailBean mBuyPackageDetailBean) {
        // Takes the thumbnail of the first image, so the order must have at least one image or
        // get(0) throws.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(mBuyPackageDetailBean.getImgs()).get(0).getThumbnailUrl(), ivPic, R.mipmap.zhanwei_personal);
        tvPackageName.setText(mBuyPackageDetailBean.getName());
        tvPrice.setText(MessageFormat.format("￥{0}", PublicMethod.NumberDouble(mBuyPackageDetailBean.getPrice())));
        tvBarName.setText(mBuyPackageDetailBean.getStoreName());
        // A missing arrival time leaves the text unset and the next line hides the whole row.
        if (mBuyPackageDetailBean.getArrivalTime() != null)
            tvArrivalTime.setText(MessageFormat.format("{0}", PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(mBuyPackageDetailBean.getArrivalTime()))));
        llArrivalTime.setVisibility(mBuyPackageDetailBean.getArrivalTime() != null ? View.VISIBLE : View.GONE);
        // Reads the adviser nickname without a null check, so the bean must include a store
        // adviser.
        RxTextTool.getBuilder(mBuyPackageDetailBean.getStoreAdviser().getNickname()).setUnderline().into(tvAdviserName);
        RxTextTool.getBuilder("去聊天").setUnderline().into(tvGoChat);

        // The padding spaces in each label keep the values lined up in a column; only the appended
        // value gets the colour.
        RxTextTool.getBuilder("订单编号        ").append(mBuyPackageDetailBean.getOrderNo()).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8)).into(tvOrderNo);
        RxTextTool.getBuilder("下单时间        ").append(mBuyPackageDetailBean.getCreateTime()).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8)).into(tvOrderTime);
        RxTextTool.getBuilder("订单总价        ").append("￥" + PublicMethod.NumberDouble(mBuyPackageDetailBean.getTotal())).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8)).into(tvOrderPrice);
        RxTextTool.getBuilder("余额抵扣        ").append("￥" + PublicMethod.NumberDouble(mBuyPackageDetailBean.getUseBalance())).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8)).into(tvOrderJianPrice);
        // The actual payment is the only amount given the highlight colour, setting it apart from
        // the total and balance lines.
        RxTextTool.getBuilder("实际付款        ").append("￥" + PublicMethod.NumberDouble(mBuyPackageDetailBean.getPay())).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_ff5151)).into(tvOrderRealPrice);

        // tvGoChat is set only for types 2, 8 and 9; other types leave it as the layout or an
        // earlier refresh left it.
        switch (mBuyPackageDetailBean.getItemType()) {
            case 1:
                ivState.setImageResource(R.mipmap.oder_time);
                tvState.setText("待付款");
                tvLeft.setText("取消订单");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setText("去付款");
                tvRight.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivState.setImageResource(R.mipmap.oder_time);
                // For the waiting states 2 and 8 the status text comes from the server status
                // through PackageOrderEnum instead of a fixed label.
                tvState.setText(PackageOrderEnum.getStringName(mBuyPackageDetailBean.getStatus()));
                tvLeft.setText("申请退款");
                //距核销截止时间小于1小时，不能申请退款
                tvGoChat.setVisibility((PublicMethod.string2Milliseconds(mBuyPackageDetailBean.getArrivalTime()) - System.currentTimeMillis() > 1 * 60 * 60 * 1000) ? View.GONE : View.VISIBLE);
                // The opposite condition to the line above, so exactly one of refund or chat is
                // visible: 90 minutes away shows the refund button, 30 minutes away hides it.
                tvLeft.setVisibility((PublicMethod.string2Milliseconds(mBuyPackageDetailBean.getArrivalTime()) - System.currentTimeMillis() > 1 * 60 * 60 * 1000) ? View.VISIBLE : View.GONE);
                tvRight.setVisibility(View.GONE);
                break;
            case 3:
                ivState.setImageResource(R.mipmap.oder_complete);
                tvState.setText("退款成功");
                tvLeft.setText("删除");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setText("再来一单");
                tvRight.setVisibility(View.VISIBLE);
                break;
            case 4:
                ivState.setImageResource(R.mipmap.oder_complete);
                tvState.setText("已使用");
                tvLeft.setText("删除");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setText("评价得积分");
                // The rating button appears only while neither the adviser nor the store has a
                // score; if either one is rated it stays hidden.
                tvRight.setVisibility((mBuyPackageDetailBean.getAdviserScore() == null && mBuyPackageDetailBean.getStoreScore() == null) ? View.VISIBLE : View.GONE);
                break;
            case 5:
            case 10:
                ivState.setImageResource(R.mipmap.oder_complete);
                tvState.setText("已使用");
                tvLeft.setText("删除");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setText("再来一单");
                tvRight.setVisibility(View.VISIBLE);
                break;
            case 6:
                ivState.setImageResource(R.mipmap.oder_complete);
                tvState.setText("超时自动退");
                tvLeft.setText("删除");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setText("再来一单");
                tvRight.setVisibility(View.VISIBLE);
                break;
            case 7:
                ivState.setImageResource(R.mipmap.oder_cancel);
                tvState.setText("已取消");
                tvLeft.setText("删除");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setText("再来一单");
                tvRight.setVisibility(View.VISIBLE);
                break;
            case 8:
                // Unlike type 2, refund stays available here with no time check, and chat is
                // always hidden.
                tvGoChat.setVisibility(View.GONE);
                ivState.setImageResource(R.mipmap.oder_time);
                tvState.setText(PackageOrderEnum.getStringName(mBuyPackageDetailBean.getStatus()));
                tvLeft.setText("申请退款");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                break;
            case 9:
                ivState.setImageResource(R.mipmap.oder_cancel);
                tvState.setText("未使用");
                // Set explicitly because an earlier refresh of type 2 or 8 may have hidden the
                // chat button.
                tvGoChat.setVisibility(View.VISIBLE);
                tvLeft.setText("删除");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setText("再来一单");
                tvRight.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        // Errors from any presenter request are only shown as a message; the screen keeps its
        // current content.
        PublicMethod.showMessage(mContext, errorMsg);
    }

    @Override
    public void cancelSuccess(int position) {
        // The held bean is updated and redrawn locally instead of being fetched again from the
        // server.
        mBuyPackageDetailBean.setStatus("cancel");
        refreshUi(mBuyPackageDetailBean);
    }

    @Override
    public void delBuyPackageSuccess(int position) {
        PublicMethod.showMessage(mContext, "删除订单成功");
        // The deleted order cannot be shown any more, so the screen closes after the message.
        finish();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Any package-order or general order event reloads this order, whichever order it refers
        // to; the false flag differs from the true used by the first load in initData.
        if (event instanceof PackageOrderEvent || event instanceof OrderEvent) {
            mPresenter.getPackageDetail(orderNo, false);
        }
    }

    /**
     * Builds the launch Intent with the two extras that initData reads back.
     */
    public static void startMyPackageDetailActivity(Context mContext, String orderNo, int position) {
        Intent intent = new Intent(mContext, MyPackageDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

}
