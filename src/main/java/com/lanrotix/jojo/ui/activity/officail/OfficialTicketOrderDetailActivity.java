/*
 * Shows one order's detail screen, keyed by an order number. The static starter puts orderNo and
 * activityId into the intent, and initData reads them back. Each onResume asks the presenter for
 * the order, and the answer comes back through onSuccess or onError. Views are bound with
 * ButterKnife in onCreate. Events arrive through an EventBus subscriber on the main thread.
 */
package com.lanrotix.jojo.ui.activity.officail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.LeaveChatroomEvent;
import com.lanrotix.jojo.bean.event.PayAttendSuccessEvent;
import com.lanrotix.jojo.bean.response.OrderDetailBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfficialTicketOrderDetailActivity extends BaseActivity<OfficialTicketOrderDetailPresenter> implements OfficialTicketOrderDetailContract.View {

  @BindView(R.id.tvStoreTitle)
  TextView tvStoreTitle;
  @BindView(R.id.ivBack)
  ImageView ivBack;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.ivMore)
  ImageView ivMore;
  @BindView(R.id.rl_title)
  RelativeLayout rlTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tvStoreImg)
  ImageView tvStoreImg;
  @BindView(R.id.tvStoreName)
  TextView tvStoreName;
  @BindView(R.id.tvStoreTime)
  TextView tvStoreTime;
  @BindView(R.id.tvStatus)
  TextView tvStatus;
  @BindView(R.id.tvStatusRight)
  LinearLayout tvStatusRight;
  @BindView(R.id.statusCon)
  LinearLayout statusCon;
  @BindView(R.id.qrCode)
  ImageView qrCode;
  @BindView(R.id.qrCodeCon)
  LinearLayout qrCodeCon;
  @BindView(R.id.tvTicketType)
  TextView tvTicketType;
  @BindView(R.id.tvTicketName)
  TextView tvTicketName;
  @BindView(R.id.tvTicketPrice)
  TextView tvTicketPrice;
  @BindView(R.id.tvTicketNum)
  TextView tvTicketNum;
  @BindView(R.id.storeInfoCon)
  ConstraintLayout storeInfoCon;
  @BindView(R.id.tvTimeHour)
  TextView tvTimeHour;
  @BindView(R.id.tvTimeMinute)
  TextView tvTimeMinute;
  @BindView(R.id.ticketInfoCon)
  LinearLayout ticketInfoCon;
  @BindView(R.id.tvTicketTotalNum)
  TextView tvTicketTotalNum;
  @BindView(R.id.tvTicketTotalPrice)
  TextView tvTicketTotalPrice;
  @BindView(R.id.baseInfoCon)
  LinearLayout baseInfoCon;
  @BindView(R.id.tvUserName)
  TextView tvUserName;
  @BindView(R.id.tvPhone)
  TextView tvPhone;
  @BindView(R.id.userCon)
  LinearLayout userCon;
  @BindView(R.id.tvOrderNo)
  TextView tvOrderNo;
  @BindView(R.id.tvOrderTime)
  TextView tvOrderTime;
  @BindView(R.id.tvPayType)
  TextView tvPayType;
  @BindView(R.id.tvPayAmount)
  TextView tvPayAmount;
  @BindView(R.id.tvPayTime)
  TextView tvPayTime;
  @BindView(R.id.orderCon)
  LinearLayout orderCon;

  String orderNo;

  int activityId;

  private OrderDetailBean data;

  /**
   * The extra keys "orderNo" and "activityId" must match those read in initData, or the screen
   * reads null and 0.
   */
  public static void startOfficialTicketOrderDetalActivity(Context context, String orderNo,
      int activityId) {

    Intent starter = new Intent(context, OfficialTicketOrderDetailActivity.class);

    starter.putExtra("orderNo", orderNo);

    starter.putExtra("activityId", activityId);

    context.startActivity(starter);
  }

  @Override
  protected void initData() {
    orderNo = getIntent().getStringExtra("orderNo");
    // A missing activityId extra gives 0.
    activityId = getIntent().getIntExtra("activityId", 0);
    tvTitle.setText("订单详情");
    // titleBar(R.id.toolbar) has ImmersionBar pad the toolbar by the status bar height;
    // fullScreen(false) keeps the navigation bar area out of the layout.
    ImmersionBar.with(mContext).titleBar(R.id.toolbar).fullScreen(false).init();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The @BindView fields stay null until this call, which needs the layout already in place
    // under the activity's window.
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_official_ticket_order_detail;
  }

  @Override
  public void onError(int status, String msg) {
    // The message is shown for every error status, including 8301, before the screen may close.
    PublicMethod.showMessage(mContext, msg);
    // 8301: the order can no longer be shown, so close the screen
    if (status == 8301) {
      finish();
    }
  }


  @Override
  public void onSuccess(OrderDetailBean orderInfo) {
    // The bean is kept in data before the switch; the switch has only a default branch, so each
    // item type returns right after.
    this.data = orderInfo;
    switch (orderInfo.getItemType()) {
      default:
        return;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, both on first show and on return from another screen, so the order is
    // fetched again each time using the orderNo read in initData.
    mPresenter.getOrderDetail(orderNo);
  }

  /**
   * ThreadMode.MAIN delivers events on the main thread, so the branches may touch views directly.
   */
  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(BaseEvent messageEvent) {
    if (messageEvent instanceof PayAttendSuccessEvent) {

    } else if (messageEvent instanceof LeaveChatroomEvent) {

    }
  }

  @OnClick(R.id.ivBack)
  public void onViewClicked() {
  }
}
