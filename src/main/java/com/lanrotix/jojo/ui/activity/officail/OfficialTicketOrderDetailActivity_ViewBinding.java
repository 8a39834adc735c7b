/*
 * Binds the order-detail activity's view fields to the widgets in its layout, wires the back
 * button's click to onViewClicked, and undoes both in unbind. The constructor looks up each id
 * under a root view and casts it to the field's declared type. It fails at once if any id is
 * absent or has another view class. unbind nulls the same fields and removes the listener. The
 * binding keeps a reference to the activity until unbind, and unbind may run only once, so bind
 * once per view hierarchy and unbind before the activity is discarded.
 */
package com.lanrotix.jojo.ui.activity.officail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class OfficialTicketOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; unbind sets it to null, which is also how a
   * second unbind is detected.
   */
  private OfficialTicketOrderDetailActivity target;

  /**
   * Held apart from target.ivBack because unbind nulls that field before it removes the click
   * listener, and still needs the view at that point.
   */
  private View viewIvBack;

  @UiThread
  public OfficialTicketOrderDetailActivity_ViewBinding(OfficialTicketOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's window and the content layout must already be set, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialTicketOrderDetailActivity_ViewBinding(final OfficialTicketOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is not under
    // source, so a layout that drops ivBack fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener filters out clicks that arrive in quick succession, so a double tap
    // on back calls onViewClicked once; target is final because this anonymous class captures it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Each call both finds and casts; a view whose class differs from the one given (e.g.
    // tvStatusRight must be a LinearLayout, not a TextView) throws instead of binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tvTimeHour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMinute = Utils.findRequiredViewAsType(source, R.id.tvTimeMinute, "field 'tvTimeMinute'", TextView.class);
    target.tvStatusRight = Utils.findRequiredViewAsType(source, R.id.tvStatusRight, "field 'tvStatusRight'", LinearLayout.class);
    target.statusCon = Utils.findRequiredViewAsType(source, R.id.statusCon, "field 'statusCon'", LinearLayout.class);
    target.tvStoreImg = Utils.findRequiredViewAsType(source, R.id.tvStoreImg, "field 'tvStoreImg'", ImageView.class);
    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tvStoreTitle, "field 'tvStoreTitle'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvStoreTime = Utils.findRequiredViewAsType(source, R.id.tvStoreTime, "field 'tvStoreTime'", TextView.class);
    target.storeInfoCon = Utils.findRequiredViewAsType(source, R.id.storeInfoCon, "field 'storeInfoCon'", ConstraintLayout.class);
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tvTicketName, "field 'tvTicketName'", TextView.class);
    target.tvTicketTotalNum = Utils.findRequiredViewAsType(source, R.id.tvTicketTotalNum, "field 'tvTicketTotalNum'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'qrCode'", ImageView.class);
    target.qrCodeCon = Utils.findRequiredViewAsType(source, R.id.qrCodeCon, "field 'qrCodeCon'", LinearLayout.class);
    target.baseInfoCon = Utils.findRequiredViewAsType(source, R.id.baseInfoCon, "field 'baseInfoCon'", LinearLayout.class);
    target.tvTicketType = Utils.findRequiredViewAsType(source, R.id.tvTicketType, "field 'tvTicketType'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.userCon = Utils.findRequiredViewAsType(source, R.id.userCon, "field 'userCon'", LinearLayout.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tvTicketPrice, "field 'tvTicketPrice'", TextView.class);
    target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tvTicketNum, "field 'tvTicketNum'", TextView.class);
    target.tvTicketTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTicketTotalPrice, "field 'tvTicketTotalPrice'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tvPayAmount, "field 'tvPayAmount'", TextView.class);
    target.ticketInfoCon = Utils.findRequiredViewAsType(source, R.id.ticketInfoCon, "field 'ticketInfoCon'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.orderCon = Utils.findRequiredViewAsType(source, R.id.orderCon, "field 'orderCon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialTicketOrderDetailActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the activity.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.rlTitle = null;
    target.toolbar = null;
    target.tvStatus = null;
    target.tvTimeHour = null;
    target.tvTimeMinute = null;
    target.tvStatusRight = null;
    target.statusCon = null;
    target.tvStoreImg = null;
    target.tvStoreTitle = null;
    target.tvStoreName = null;
    target.tvStoreTime = null;
    target.storeInfoCon = null;
    target.tvTicketName = null;
    target.tvTicketTotalNum = null;
    target.qrCode = null;
    target.qrCodeCon = null;
    target.baseInfoCon = null;
    target.tvTicketType = null;
    target.tvPhone = null;
    target.tvUserName = null;
    target.userCon = null;
    target.tvTicketPrice = null;
    target.tvTicketNum = null;
    target.tvTicketTotalPrice = null;
    target.tvPayAmount = null;
    target.ticketInfoCon = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.orderCon = null;

    // Removing the listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable from the back button view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
