/*
 * Binds the views of AbilityInviteActivity to its fields by resource id. Clicks on back, time,
 * address, reward and send are wired to the activity's single onViewClicked, which switches on the
 * view id. The constructor looks up each required view in a source view, casts it and assigns it.
 * Each clicked view is also kept here so that unbind can remove its listener. unbind nulls every
 * field the constructor set on the activity and can run only once, because a second call throws.
 * The activity's @BindView and @OnClick ids have to match the ones used here.
 */
package com.lanrotix.jojo.ui.activity.ability;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.ItemLinearLayout;

public class AbilityInviteActivity_ViewBinding implements Unbinder {
  private AbilityInviteActivity target;

  /**
   * These five fields are the only views that get listeners, and they exist only so that unbind
   * can detach them.
   */
  private View imgBackView;

  private View rlAskAboutTimeView;

  private View rlAskAboutAddressView;

  private View rlAskAboutMoneyView;

  private View rlSendInviteView;

  @UiThread
  public AbilityInviteActivity_ViewBinding(AbilityInviteActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbilityInviteActivity_ViewBinding(final AbilityInviteActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that need this id, and it is used in
    // the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    // imgRight is assigned but gets no listener here, and this activity's onViewClicked has no
    // case for it.
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.tvAboutType = Utils.findRequiredViewAsType(source, R.id.tvAboutType, "field 'tvAboutType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlAskAboutTime, "field 'rlAskAboutTime' and method 'onViewClicked'");
    target.rlAskAboutTime = Utils.castView(view, R.id.rlAskAboutTime, "field 'rlAskAboutTime'", ItemLinearLayout.class);
    rlAskAboutTimeView = view;
    // Every listener forwards to the same onViewClicked. Debouncing stops a double tap from
    // running that handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAskAboutAddress, "field 'rlAskAboutAddress' and method 'onViewClicked'");
    target.rlAskAboutAddress = Utils.castView(view, R.id.rlAskAboutAddress, "field 'rlAskAboutAddress'", ItemLinearLayout.class);
    rlAskAboutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAskAboutMoney, "field 'rlAskAboutMoney' and method 'onViewClicked'");
    target.rlAskAboutMoney = Utils.castView(view, R.id.rlAskAboutMoney, "field 'rlAskAboutMoney'", ItemLinearLayout.class);
    rlAskAboutMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the total text have no listeners. The activity attaches its own adapter and
    // item click in initRcy.
    target.rcyPay = Utils.findRequiredViewAsType(source, R.id.rcyPay, "field 'rcyPay'", RecyclerView.class);
    target.tvAboutMoney = Utils.findRequiredViewAsType(source, R.id.tvAboutMoney, "field 'tvAboutMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSendInvite, "field 'rlSendInvite' and method 'onViewClicked'");
    target.rlSendInvite = Utils.castView(view, R.id.rlSendInvite, "field 'rlSendInvite'", RelativeLayout.class);
    rlSendInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbilityInviteActivity target = this.target;
    // this.target is cleared next, so a repeated unbind throws here instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvAboutType = null;
    target.rlAskAboutTime = null;
    target.rlAskAboutAddress = null;
    target.rlAskAboutMoney = null;
    target.rcyPay = null;
    target.tvAboutMoney = null;
    target.rlSendInvite = null;

    // Each stored view drops its listener, and so drops the captured activity, before the field
    // itself is nulled.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlAskAboutTimeView.setOnClickListener(null);
    rlAskAboutTimeView = null;
    rlAskAboutAddressView.setOnClickListener(null);
    rlAskAboutAddressView = null;
    rlAskAboutMoneyView.setOnClickListener(null);
    rlAskAboutMoneyView = null;
    rlSendInviteView.setOnClickListener(null);
    rlSendInviteView = null;
  }
}
