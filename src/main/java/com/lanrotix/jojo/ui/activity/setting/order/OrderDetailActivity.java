/*
 * Shows one booking order. The static starter passes an order number and a list position, initData
 * reads both and puts placeholders on the text views, and every onResume asks the presenter for
 * the order detail. onSuccess caches the returned bean, removes the placeholders and fills the
 * shop, time, party-size and price fields. It then switches on the bean's item type to pick the
 * state icon and label, the price rows, the order-info block, the bottom buttons and the footer
 * hint. onViewClicked uses the cached bean and the same item type to choose what the two bottom
 * buttons do. The presenter callbacks reload the detail, close the screen or post an order event.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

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

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.OrderEnum;
import com.lanrotix.jojo.bean.event.OrderEvent;
import com.lanrotix.jojo.bean.response.OrderDetailBean;
import com.lanrotix.jojo.ui.activity.msg.adviser.AdviserCenterActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.activity.setting.package_order.AppraiseBarAndAdviserActivity;
import com.lanrotix.jojo.ui.activity.setting.pay.PayActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.util.manage.PayOrderManager;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * 预订详情
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    /**
     * State icon; onSuccess sets oder_time, oder_complete or oder_cancel depending on the item
     * type.
     */
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvHint)
    TextView tvHint;
    /**
     * Shown only for item type 1, where onSuccess starts a payment countdown in it; every other
     * type with a case in onSuccess hides it.
     */
    @BindView(R.id.tvCountDownTime)
    TextView tvCountDownTime;
    @BindView(R.id.rlBar)
    RelativeLayout rlBar;
    @BindView(R.id.tvBarName)
    TextView tvBarName;
    @BindView(R.id.tvArriveTime)
    TextView tvArriveTime;
    @BindView(R.id.tvBarInfo)
    TextView tvBarInfo;
    /**
     * Chat link. In type 2 it is shown only within one hour of the arrival time, type 3 always
     * shows it, and no other type sets it, so it keeps what the layout or an earlier load gave it.
     */
    @BindView(R.id.tvGoChat)
    TextView tvGoChat;
    /**
     * Adviser row, hidden by onSuccess when the bean has no adviser.
     */
    @BindView(R.id.llAdviser)
    LinearLayout llAdviser;
    @BindView(R.id.tvBarAdviserName)
    TextView tvBarAdviserName;
    /**
     * The order-info rows below hold the package name, the order total and the pay amount; types
     * 10 to 13 hide the two subtotal rows and show llConsume instead.
     */
    @BindView(R.id.tvOrderInfoName)
    TextView tvOrderInfoName;
    @BindView(R.id.tvOrderInfoMoney)
    TextView tvOrderInfoMoney;
    @BindView(R.id.tvOrderInfoSubTitle)
    TextView tvOrderInfoSubTitle;
    @BindView(R.id.tvOrderInfoSub)
    TextView tvOrderInfoSub;
    @BindView(R.id.tvOrderInfoRealSubTitle)
    TextView tvOrderInfoRealSubTitle;
    @BindView(R.id.tvOrderInfoRealSub)
    TextView tvOrderInfoRealSub;
    /**
     * Consumption-amount row, shown only for types 10, 11, 12 and 13 and filled from the reserved
     * place's amount.
     */
    @BindView(R.id.llConsume)
    LinearLayout llConsume;
    @BindView(R.id.tvConsumeMoney)
    TextView tvConsumeMoney;
    /**
     * Block with the booking phone, order number and pay method; hidden for types 1 and 8 and
     * shown for every other type that has a case.
     */
    @BindView(R.id.clOrderInfo)
    ConstraintLayout clOrderInfo;
    /**
     * tvOrderTel, tvOrderNo and tvOrderPay are filled only in the cases that show clOrderInfo.
     */
    @BindView(R.id.tvOrderTel)
    TextView tvOrderTel;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvOrderPay)
    TextView tvOrderPay;
    /**
     * Left and right bottom buttons. Their labels come from the item-type switch in onSuccess and
     * their actions from the item-type switches in onViewClicked, so a new item type needs a case
     * in both places.
     */
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    /**
     * Parent of the two buttons; while it is GONE neither button shows, whatever their own
     * visibility.
     */
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    /**
     * Footer hint. Types 2 and 14 fill it through RxTextTool with a color, other types use plain
     * text or hide it.
     */
    @BindView(R.id.tvBottomHint)
    TextView tvBottomHint;
    /**
     * Divider whose visibility matches tvBottomHint in most states; types 10 and 11 show it while
     * hiding the hint.
     */
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.tvOrderInfoNum)
    TextView tvOrderInfoNum;
    /**
     * Latest fetched detail. It is null until the first onSuccess, and every click case except
     * back returns early while it is null.
     */
    OrderDetailBean mOrderDetailBean;
    /**
     * Order number from the intent. It is used for every presenter call, passed to follow-up
     * screens and shown in tvOrderNo.
     */
    String orderNo;
    /**
     * Position of the order in the caller's list, 0 when the extra is missing. It is only
     * forwarded to the presenter and to follow-up screens and is never shown here.
     */
    int position;

    /**
     * @param orderNo 订单号
     */
    public static void startOrderDetailActivity(Context context, String orderNo,int position) {
        // The extra keys "orderNo" and "position" must match the keys initData reads back.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound with @BindView above.
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initData() {
        // Shows the back arrow; its tap reaches onBackPressed through onViewClicked.
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("预订详情");
        // Read here because onResume sends orderNo to the presenter; a missing extra leaves it
        // null.
        orderNo = getIntent().getStringExtra("orderNo");
        position = getIntent().getIntExtra("position",0);
        //设置占位样式
        broccoli.addPlaceholders(tvState, tvHint, tvBarName, tvArriveTime, tvBarInfo
                , tvOrderInfoName, tvOrderInfoMoney, tvOrderInfoSub, tvOrderInfoRealSub, tvConsumeMoney
                , tvOrderTel, tvOrderNo, tvOrderPay).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. Returning from the pay, cancel, review, shop
        // or chat screens therefore fetches the order again and redraws its state.
        mPresenter.getOrderDetail(orderNo);
    }

    /**
     * Handles taps on the back arrow, shop row, adviser name, chat link and the two bottom
     * buttons. Every case except back needs the fetched bean and does nothing before it arrives.
     */
    @OnClick({R.id.img_back, R.id.rlBar, R.id.tvBarAdviserName, R.id.tvGoChat, R.id.tvLeft, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rlBar:
                if (mOrderDetailBean == null) return;
                // Opens the shop of this order by the bean's store id.
                StoreDetailActivity.startStoreDetailActivity(mContext, mOrderDetailBean.getStoreId());
                break;
            case R.id.tvBarAdviserName:    //点击顾问名跳转
                if (mOrderDetailBean == null) return;
                //跳转到顾问个人主页
                AdviserCenterActivity.startAdviserCenterActivity(mContext, mOrderDetailBean.getAdviser().getUserId(), true);
                break;
            case R.id.tvGoChat:     //点击互动聊天
                if (mOrderDetailBean == null) return;
                //跳转到与顾问的点对点聊天
                SessionHelper.startP2PSession(mContext, mOrderDetailBean.getAdviser().getUserId());
                break;
            case R.id.tvLeft:   //左侧按钮
                if (mOrderDetailBean == null) return;
                // The left button's action follows the item type and matches the label onSuccess
                // gave it. Type 1 cancels an unpaid order, 2 and 14 open the cancel-booking
                // screen, 3 opens the review, and 4, 7, 8, 12 and 13 delete. A tap does nothing
                // for types with no case here, such as 5, 6, 10 and 11.
                switch (mOrderDetailBean.getItemType()) {
                    case 1:   //待付款-取消订单
                        // mBuilder is an inherited dialog builder reused for each dialog. Confirm
                        // dismisses and asks the presenter to cancel with orderNo and position;
                        // the other button only dismisses.
                        mBuilder.setTitle("取消订单")
                                .setMessage("您确定取消此订单吗?取消后不可撤销")
                                .setPositiveButton(getResources().getString(R.string.public_confirm), (di, which) -> {
                                    di.dismiss();
                                    mPresenter.cancelOrder(orderNo, position);
                                })
                                .setNegativeButton("我再想想", (di, which) -> {
                                    di.dismiss();
                                })
                                .create()
                                .show();
                        break;
                    case 2:
                    case 14:    //取消预订
                        // Passes the price text as tvOrderInfoMoney shows it, already formatted
                        // with the ￥ sign, not the raw number. onSuccess has filled that view,
                        // because the bean is non-null here.
                        CancelStoreOrderActivity.startCancelStoreOrderActivity(mContext, orderNo, mOrderDetailBean.getStoreName()
                                , tvOrderInfoMoney.getText().toString(), position);
                        break;
                    case 3: //已到店
                        // The review screen gets orderNo, the adviser's nickname and avatar, the
                        // shop name and logo, and position.
                        AppraiseBarAndAdviserActivity.startAppraiseBarAndAdviserActivity(mContext, orderNo
                                , mOrderDetailBean.getAdviser().getNickname(), mOrderDetailBean.getAdviser().getUrlLogo()
                                , mOrderDetailBean.getStoreName(), mOrderDetailBean.getLogo(), position);//评价
                        break;
                    case 4:     //已过预约时间未到店-删除
                    case 7:     //退款成功-删除
                    case 8:     //已取消-删除
                    case 12:    //已完成-删除
                    case 13:    //已完成-删除
                        // Delete asks for confirmation first. On confirm the presenter deletes by
                        // orderNo and position; deleteSuccess closes this screen when it is
                        // called.
                        mBuilder.setTitle("确认删除订单？")
                                .setMessage("删除的订单无法恢复")
                                .setPositiveButton(getResources().getString(R.string.public_confirm), (di, which) -> {
                                    di.dismiss();
                                    mPresenter.deleteOrderItem(orderNo, position);
                                })
                                .setNegativeButton(getResources().getString(R.string.public_cancel), (di, which) -> {
                                    di.dismiss();
                                })
                                .create()
                                .show();
                        break;

                }
                break;
            case R.id.tvRight:              //右侧按钮
                if (mOrderDetailBean == null) return;
                // The right button follows the item type. Type 1 goes to payment, 3 and 12 open
                // the review, and 4, 8 and 13 open the shop to book again; other types do nothing.
                switch (mOrderDetailBean.getItemType()) {
                    case 1:  //待付款-去付款前跳转支付页面
                        // Pays this order number with the ORDER pay type. When the user comes
                        // back, onResume fetches again, so the order shows its new state.
                        PayActivity.startPayActivity(mContext, orderNo, PayOrderManager.PayType.ORDER);
                        break;
                    case 3:
                    case 12:
                        // This review path checks for a missing adviser and passes null nickname
                        // and avatar in that case.
                        AppraiseBarAndAdviserActivity.startAppraiseBarAndAdviserActivity(mContext, orderNo
                                , mOrderDetailBean.getAdviser() == null ? null : mOrderDetailBean.getAdviser().getNickname()
                                , mOrderDetailBean.getAdviser() == null ? null : mOrderDetailBean.getAdviser().getUrlLogo()
                                , mOrderDetailBean.getStoreName(), mOrderDetailBean.getLogo(), position);//评价
                        break;
                    case 4:
                    case 8: //已取消-再来一单
                        StoreDetailActivity.startStoreDetailActivity(mContext, mOrderDetailBean.getStoreId());
                        break;
                    case 13: //已完成-再来一单
                        // Type 13 takes the same path as 4 and 8: the shop detail page, found by
                        // store id.
                        StoreDetailActivity.startStoreDetailActivity(mContext, mOrderDetailBean.getStoreId());
                        break;
                }
                break;
        }
    }

    @Override
    public void onSuccess(OrderDetailBean mOrderDetailBean) {
        // Cached before any view is filled, so the click handlers use the newest detail.
        this.mOrderDetailBean = mOrderDetailBean;
        // Removes the placeholders that initData added; later loads run the same call again.
        broccoli.removeAllPlaceholders();
        tvBarName.setText(mOrderDetailBean.getStoreName());     //店铺名称
        // Arrival day and time are joined with one space, e.g. day "Fri" and time "21:00" give
        // "Fri 21:00".
        tvArriveTime.setText(MessageFormat.format("{0} {1}",
                mOrderDetailBean.getArrivalDay(), mOrderDetailBean.getArrivalTime()));      //预约时间
        // Type name with the place's minimum and maximum party size, e.g. "VIP", 2 and 6 give
        // "VIP(2~6)". The order-info name below uses the same values and appends 人 after the
        // maximum.
        tvBarInfo.setText(MessageFormat.format("{0}({1}~{2})",
                mOrderDetailBean.getTypeName(), mOrderDetailBean.getStorePlace().getMinNum(),
                mOrderDetailBean.getStorePlace().getMaxNum()));     //人数
        tvOrderInfoName.setText(MessageFormat.format("{0}({1}~{2}人)",
                mOrderDetailBean.getTypeName(), mOrderDetailBean.getStorePlace().getMinNum(),
                mOrderDetailBean.getStorePlace().getMaxNum()));
        // Order price run through PublicMethod.NumberDouble with a ￥ prefix; the cancel-booking
        // screen reuses this exact text.
        tvOrderInfoMoney.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getOrderPrice()))); //订单金额
        // Both the adviser row and the underlined name depend on the bean having an adviser.
        llAdviser.setVisibility(mOrderDetailBean.getAdviser() == null ? View.GONE : View.VISIBLE);    //预约订单有无顾问
        if (mOrderDetailBean.getAdviser() != null) {
            RxTextTool.getBuilder(mOrderDetailBean.getAdviser().getNickname())
                    .setUnderline().into(tvBarAdviserName);     //顾问名带下划线
        }
        // Each case sets the state header, price rows, order-info block, bottom buttons and footer
        // for one item type. A view that a case leaves alone keeps what the layout or the previous
        // load gave it. This matters because the method runs again on every resume and after
        // confirmSuccess and onCancleSuccess. Types with no case, such as 9, get only the shared
        // fields above.
        switch ((mOrderDetailBean.getItemType())) {        //根据item类型分类处理item上的布局的显示隐藏及数据显示
            case 1:     //待付款
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_time));
                tvState.setText("待付款");
                tvHint.setVisibility(View.GONE);
                tvCountDownTime.setVisibility(View.VISIBLE);
                // Time left to pay is two hours (7,200,000 ms) minus the time since the
                // reservation was created. E.g. an order created 30 minutes ago leaves 7,200,000 −
                // 1,800,000 = 5,400,000 ms. The countdown gets that value, a 1000 ms step and the
                // expiry text.
                PublicMethod.countDown(tvCountDownTime, (2 * 60 * 60 * 1000) - (System.currentTimeMillis() -
                        PublicMethod.string2Milliseconds(mOrderDetailBean.getReserveStorePlace().getCreateTime())), 1000, "订单已过期");   //倒计时

                // Unpaid orders show the order total and the pay amount but no order-info block.
                // Both buttons are shown: cancel on the left, pay on the right.
                tvOrderInfoSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getOrderPrice())));
                tvOrderInfoRealSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getPayAmount())));

                llConsume.setVisibility(View.GONE);
                clOrderInfo.setVisibility(View.GONE);
                tvRight.setText("去付款");
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.VISIBLE);
                tvLeft.setText("取消订单");
                tvBottomHint.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                break;
            case 2:     //待到店
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_time));
                tvState.setText("待到店");
                tvHint.setVisibility(View.VISIBLE);
                // The hint shows the phone number the booking was made with.
                tvHint.setText(MessageFormat.format("凭手机号（{0}）到店消费", mOrderDetailBean.getReserveStorePlace().getReserveMobile()));
                tvCountDownTime.setVisibility(View.GONE);

                tvOrderInfoSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getOrderPrice())));
                tvOrderInfoRealSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getPayAmount())));

                llConsume.setVisibility(View.GONE);
                clOrderInfo.setVisibility(View.VISIBLE);
                tvOrderTel.setText(mOrderDetailBean.getReserveStorePlace().getReserveMobile());
                // The order number shown comes from the intent, not from the bean.
                tvOrderNo.setText(orderNo);
                // Only "QIANBAO" and "ZHIFUBAO" (as PayEnum sends them) are matched. Any other pay type, including null,
                // is shown as 微信. The same mapping is repeated in every state that shows
                // clOrderInfo.
                tvOrderPay.setText("QIANBAO".equals(mOrderDetailBean.getPayType()) ? "钱包" : "ZHIFUBAO".equals(
                        mOrderDetailBean.getPayType()) ? "支付宝" : "微信");
                tvLeft.setText("取消预订");
                tvRight.setVisibility(View.GONE);
                // The three checks below compare the time left before arrival with one hour
                // (3,600,000 ms). With 90 minutes left, 5,400,000 > 3,600,000, so chat is hidden
                // and the cancel button and its bar are shown. With 30 minutes left, or exactly
                // one hour, the chat link appears and the whole button bar is hidden.
                tvGoChat.setVisibility(PublicMethod.string2Milliseconds(mOrderDetailBean.getReserveStorePlace().
                        getArrivalTime()) - System.currentTimeMillis() > 60 * 60 * 1000 ? View.GONE : View.VISIBLE);
                tvLeft.setVisibility(PublicMethod.string2Milliseconds(mOrderDetailBean.getReserveStorePlace().
                        getArrivalTime()) - System.currentTimeMillis() > 60 * 60 * 1000 ? View.VISIBLE : View.GONE);
                llBottom.setVisibility(PublicMethod.string2Milliseconds(mOrderDetailBean.getReserveStorePlace().
                        getArrivalTime()) - System.currentTimeMillis() > 60 * 60 * 1000 ? View.VISIBLE : View.GONE);
                tvBottomHint.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                // The footer rules are drawn in color_96 through RxTextTool; type 14 sets the same
                // text and color.
                RxTextTool.getBuilder("*预约到店时间前的1小时起不可取消，逾期不支持退款。\n"
                        + "*您可在预订时间前1小时内与接待聊天沟通到店细节。\n"
                        + "*座位将会在预订时间点后为您保留1小时，请及时到店消费。\n"
                        + "*订单完成后，返现和积分将在1-3个工作日到账。")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96))
                        .into(tvBottomHint);
                break;
            case 3:     //已到店
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_complete));
                tvState.setText("已到店");
                tvHint.setVisibility(View.GONE);
                tvHint.setText(MessageFormat.format("凭手机号（{0}）到店消费", mOrderDetailBean.getReserveStorePlace().getReserveMobile()));
                tvCountDownTime.setVisibility(View.GONE);

                tvOrderInfoSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getOrderPrice())));
                tvOrderInfoRealSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getPayAmount())));

                llConsume.setVisibility(View.GONE);
                clOrderInfo.setVisibility(View.VISIBLE);
                tvOrderTel.setText(mOrderDetailBean.getReserveStorePlace().getReserveMobile());
                tvOrderNo.setText(orderNo);
                tvOrderPay.setText("QIANBAO".equals(mOrderDetailBean.getPayType()) ? "钱包" : "ZHIFUBAO".equals(
                        mOrderDetailBean.getPayType()) ? "支付宝" : "微信");
                tvLeft.setText("删除");
                tvRight.setText("评价得积分");
                tvGoChat.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.GONE);
                // The review button shows only while both scores are 0. E.g. adviserScore 0 with
                // storeScore 0 shows it, but a store score of 4 hides it.
                tvRight.setVisibility(mOrderDetailBean.getAdviserScore() == 0 && mOrderDetailBean.getStoreScore() == 0 ? View.VISIBLE : View.GONE);
                tvBottomHint.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                tvBottomHint.setText("待您消费成功，平台并确认您的消费金额后，系统将自动将积分打到您的账户，且原路退回您的订金。");
                break;
            case 4:     //已过预约时间，未到店
                // A missed booking uses the cancel icon.
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_cancel));
                tvState.setText("已过预约时间，未到店");
                tvHint.setVisibility(View.GONE);
                tvHint.setText(MessageFormat.format("凭手机号（{0}）到店消费", mOrderDetailBean.getReserveStorePlace().getReserveMobile()));
                tvCountDownTime.setVisibility(View.GONE);

                tvOrderInfoSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getOrderPrice())));
                tvOrderInfoRealSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getPayAmount())));

                llConsume.setVisibility(View.GONE);
                clOrderInfo.setVisibility(View.VISIBLE);
                tvOrderTel.setText(mOrderDetailBean.getReserveStorePlace().getReserveMobile());
                tvOrderNo.setText(orderNo);
                tvOrderPay.setText("QIANBAO".equals(mOrderDetailBean.getPayType()) ? "钱包" : "ZHIFUBAO".equals(
                        mOrderDetailBean.getPayType()) ? "支付宝" : "微信");
                // A missed booking offers delete on the left and book-again on the right; both
                // buttons are handled in onViewClicked.
                tvLeft.setText("删除");
                tvRight.setText("再来一单");
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.VISIBLE);
                tvBottomHint.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                tvBottomHint.setText("待您消费成功，平台并确认您的消费金额后，系统将自动将积分打到您的账户，且原路退回您的订金。");
                break;
            case 5:     //退款中
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_time));
                tvState.setText("退款中");
                // A refund in progress shows the refund hint and the order-info block.
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText("3个工作日内原路退回");
                tvCountDownTime.setVisibility(View.GONE);

                tvOrderInfoSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getOrderPrice())));
                tvOrderInfoRealSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getPayAmount())));

                llConsume.setVisibility(View.GONE);
                clOrderInfo.setVisibility(View.VISIBLE);
                tvOrderTel.setText(mOrderDetailBean.getReserveStorePlace().getReserveMobile());
                tvOrderNo.setText(orderNo);
                tvOrderPay.setText("QIANBAO".equals(mOrderDetailBean.getPayType()) ? "钱包" : "ZHIFUBAO".equals(
                        mOrderDetailBean.getPayType()) ? "支付宝" : "微信");

                // No buttons and no footer while the refund is running.
                llBottom.setVisibility(View.GONE);
                tvBottomHint.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                break;
            case 6:     //退款失败
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_cancel));
                // A failed refund hides the button bar. This case does not set the footer hint or
                // the divider.
                tvState.setText("退款失败");
                tvHint.setVisibility(View.GONE);
                tvHint.setText("预订2-7个工作日退款至原支付账户");
                tvCountDownTime.setVisibility(View.GONE);

                tvOrderInfoSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getOrderPrice())));
                tvOrderInfoRealSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getPayAmount())));

                llConsume.setVisibility(View.GONE);
                clOrderInfo.setVisibility(View.VISIBLE);
                tvOrderTel.setText(mOrderDetailBean.getReserveStorePlace().getReserveMobile());
                tvOrderNo.setText(orderNo);
                tvOrderPay.setText("QIANBAO".equals(mOrderDetailBean.getPayType()) ? "钱包" : "ZHIFUBAO".equals(
                        mOrderDetailBean.getPayType()) ? "支付宝" : "微信");

                llBottom.setVisibility(View.GONE);
                break;
            case 7:     //退款完成
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_complete));
                tvState.setText("退款成功");
                tvHint.setVisibility(View.GONE);
                tvHint.setText("预订2-7个工作日退款至原支付账户");
                tvCountDownTime.setVisibility(View.GONE);

                tvOrderInfoSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getOrderPrice())));
                tvOrderInfoRealSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getPayAmount())));

                llConsume.setVisibility(View.GONE);
                clOrderInfo.setVisibility(View.VISIBLE);
                tvOrderTel.setText(mOrderDetailBean.getReserveStorePlace().getReserveMobile());
                tvOrderNo.setText(orderNo);
                tvOrderPay.setText("QIANBAO".equals(mOrderDetailBean.getPayType()) ? "钱包" : "ZHIFUBAO".equals(
                        mOrderDetailBean.getPayType()) ? "支付宝" : "微信");

                // A finished refund offers only delete on the left; the right button is hidden.
                llBottom.setVisibility(View.VISIBLE);
                tvLeft.setText("删除");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);

                tvBottomHint.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                break;
            case 8:     //已取消
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_cancel));
                // An order cancelled before payment shows no order-info block and offers delete
                // and book-again.
                tvState.setText("未付款，订单取消");
                tvHint.setVisibility(View.GONE);
                tvHint.setText("预订2-7个工作日退款至原支付账户");
                tvCountDownTime.setVisibility(View.GONE);

                tvOrderInfoSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getOrderPrice())));
                tvOrderInfoRealSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getPayAmount())));

                llConsume.setVisibility(View.GONE);
                clOrderInfo.setVisibility(View.GONE);
                tvRight.setText("再来一单");
                tvLeft.setText("删除");
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.VISIBLE);
                tvBottomHint.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                break;
            case 10:    //待商家核对
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_time));
                tvState.setText("待商家核对");
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText("商家正在核对您的消费金额，请耐心等待");
                tvCountDownTime.setVisibility(View.GONE);

                // From this type on, the order-total and pay rows are hidden and the
                // consumption-amount row takes their place. The hidden rows still receive their
                // text.
                tvOrderInfoSubTitle.setVisibility(View.GONE);
                tvOrderInfoRealSubTitle.setVisibility(View.GONE);
                tvOrderInfoRealSub.setVisibility(View.GONE);
                tvOrderInfoSub.setVisibility(View.GONE);
                tvOrderInfoSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getOrderPrice())));
                tvOrderInfoRealSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getPayAmount())));

                llConsume.setVisibility(View.VISIBLE);
                // Consumption amount comes from the reserved place's amount, not from the order
                // price.
                tvConsumeMoney.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getReserveStorePlace().getAmount())));
                clOrderInfo.setVisibility(View.VISIBLE);
                tvOrderTel.setText(mOrderDetailBean.getReserveStorePlace().getReserveMobile());
                tvOrderNo.setText(orderNo);
                tvOrderPay.setText("QIANBAO".equals(mOrderDetailBean.getPayType()) ? "钱包" : "ZHIFUBAO".equals(
                        mOrderDetailBean.getPayType()) ? "支付宝" : "微信");
                tvRight.setText("金额有误");
                tvLeft.setText("完成消费");
                llBottom.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.VISIBLE);
                tvBottomHint.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
                tvBottomHint.setText("待您消费成功并确认您的消费金额后，系统将自动返现到您的账户，且原路退回您的订金。");
                break;
            case 11:    //平台处理中
                // Laid out exactly like type 10; only the state label and hint differ.
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_time));
                tvState.setText("平台处理中");
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText("平台正在处理您的订单，请耐心等待");
                tvCountDownTime.setVisibility(View.GONE);

                tvOrderInfoSubTitle.setVisibility(View.GONE);
                tvOrderInfoRealSubTitle.setVisibility(View.GONE);
                tvOrderInfoRealSub.setVisibility(View.GONE);
                tvOrderInfoSub.setVisibility(View.GONE);
                tvOrderInfoSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getOrderPrice())));
                tvOrderInfoRealSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getPayAmount())));

                llConsume.setVisibility(View.VISIBLE);
                tvConsumeMoney.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getReserveStorePlace().getAmount())));
                clOrderInfo.setVisibility(View.VISIBLE);
                tvOrderTel.setText(mOrderDetailBean.getReserveStorePlace().getReserveMobile());
                tvOrderNo.setText(orderNo);
                tvOrderPay.setText("QIANBAO".equals(mOrderDetailBean.getPayType()) ? "钱包" : "ZHIFUBAO".equals(
                        mOrderDetailBean.getPayType()) ? "支付宝" : "微信");
                tvRight.setText("金额有误");
                tvLeft.setText("完成消费");
                llBottom.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.VISIBLE);
                tvBottomHint.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
                tvBottomHint.setText("待您消费成功并确认您的消费金额后，系统将自动返现到您的账户，且原路退回您的订金。");
                break;
            case 12:    //已完成
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_complete));
                tvState.setText("已完成");
                // Types 12 and 13 show the same label, icon and hint; they differ in buttons and
                // footer.
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText("订金会原路退回");
                tvCountDownTime.setVisibility(View.GONE);

                tvOrderInfoSubTitle.setVisibility(View.GONE);
                tvOrderInfoRealSubTitle.setVisibility(View.GONE);
                tvOrderInfoRealSub.setVisibility(View.GONE);
                tvOrderInfoSub.setVisibility(View.GONE);
                tvOrderInfoSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getOrderPrice())));
                tvOrderInfoRealSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getPayAmount())));

                llConsume.setVisibility(View.VISIBLE);
                tvConsumeMoney.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getReserveStorePlace().getAmount())));
                clOrderInfo.setVisibility(View.VISIBLE);
                tvOrderTel.setText(mOrderDetailBean.getReserveStorePlace().getReserveMobile());
                tvOrderNo.setText(orderNo);
                tvOrderPay.setText("QIANBAO".equals(mOrderDetailBean.getPayType()) ? "钱包" : "ZHIFUBAO".equals(
                        mOrderDetailBean.getPayType()) ? "支付宝" : "微信");
                tvLeft.setText("删除");
                // Review and delete are offered here, the review under the same both-scores-zero
                // rule as type 3.
                tvRight.setText("评价得积分");
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility((mOrderDetailBean.getAdviserScore() == 0 && mOrderDetailBean.getStoreScore() == 0)
                        ? View.VISIBLE : View.GONE);
                tvLeft.setVisibility(View.VISIBLE);
                tvBottomHint.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                tvBottomHint.setText("待您消费成功，平台并确认您的消费金额后，系统将自动将积分打到您的账户，且原路退回您的订金。");
                break;
            case 13:    //已完成
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_complete));
                tvState.setText("已完成");
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText("订金会原路退回");
                tvCountDownTime.setVisibility(View.GONE);

                tvOrderInfoSubTitle.setVisibility(View.GONE);
                tvOrderInfoRealSubTitle.setVisibility(View.GONE);
                tvOrderInfoRealSub.setVisibility(View.GONE);
                tvOrderInfoSub.setVisibility(View.GONE);
                tvOrderInfoSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getOrderPrice())));
                tvOrderInfoRealSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getPayAmount())));

                llConsume.setVisibility(View.VISIBLE);
                tvConsumeMoney.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getReserveStorePlace().getAmount())));
                clOrderInfo.setVisibility(View.VISIBLE);
                tvOrderTel.setText(mOrderDetailBean.getReserveStorePlace().getReserveMobile());
                tvOrderNo.setText(orderNo);
                tvOrderPay.setText("QIANBAO".equals(mOrderDetailBean.getPayType()) ? "钱包" : "ZHIFUBAO".equals(
                        mOrderDetailBean.getPayType()) ? "支付宝" : "微信");
                // Type 13 offers book-again instead of review. Its footer speaks of cash back,
                // while type 12 speaks of points.
                tvRight.setText("再来一单");
                tvLeft.setText("删除");
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.VISIBLE);
                tvBottomHint.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                tvBottomHint.setText("待您消费成功并确认您的消费金额后，系统将自动返现到您的账户，且原路退回您的订金。");
                break;
            case 14:    //确认中
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_time));
                tvState.setText("确认中");
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText("联系商家中，确认后将告知结果");
                tvCountDownTime.setVisibility(View.GONE);

                tvOrderInfoSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSubTitle.setVisibility(View.VISIBLE);
                tvOrderInfoRealSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setVisibility(View.VISIBLE);
                tvOrderInfoSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getOrderPrice())));
                tvOrderInfoRealSub.setText(String.format("￥%s", PublicMethod.NumberDouble(mOrderDetailBean.getPayAmount())));

                llConsume.setVisibility(View.GONE);
                clOrderInfo.setVisibility(View.VISIBLE);
                tvOrderTel.setText(mOrderDetailBean.getReserveStorePlace().getReserveMobile());
                tvOrderNo.setText(orderNo);
                tvOrderPay.setText("QIANBAO".equals(mOrderDetailBean.getPayType()) ? "钱包" : "ZHIFUBAO".equals(
                        mOrderDetailBean.getPayType()) ? "支付宝" : "微信");
                // Unlike type 2, cancel and the button bar stay visible no matter how close the
                // arrival time is, and the same footer rules are shown.
                tvLeft.setText("取消预订");
                tvRight.setVisibility(View.GONE);
                tvLeft.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                tvBottomHint.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                RxTextTool.getBuilder("*预约到店时间前的1小时起不可取消，逾期不支持退款。\n"
                        + "*您可在预订时间前1小时内与接待聊天沟通到店细节。\n"
                        + "*座位将会在预订时间点后为您保留1小时，请及时到店消费。\n"
                        + "*订单完成后，返现和积分将在1-3个工作日到账。")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96))
                        .into(tvBottomHint);
                break;

        }
    }

    @Override
    public void onError(int errorCode, String message) {
        // Errors only show the message. Placeholders and earlier data stay as they were, so a
        // failed first load keeps the placeholders.
        PublicMethod.showMessage(mContext, message);
    }

    @Override
    public void confirmSuccess(int code, String message) {
        // Any confirmation result, whatever its code and message, triggers a new fetch, so the
        // screen redraws in the order's new state.
        mPresenter.getOrderDetail(orderNo);
    }

    @Override
    public void deleteSuccess(int code) {
        // A successful delete closes the screen; the code is not read.
        finish();
    }

    @Override
    public void onCancleSuccess(int code) {
        // Shows a toast, fetches this order again, and posts an OrderEvent on the default EventBus
        // with the CANCEL name, 0 and the returned code.
        PublicMethod.showMessage(mContext, "取消成功");
        mPresenter.getOrderDetail(orderNo);
        EventBus.getDefault().post(new OrderEvent(OrderEnum.CANCEL.getName(), 0, code));
    }
}
