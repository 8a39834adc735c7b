/*
 * Connects ReleaseAbilityActivity's annotated fields and its click handler to views in the
 * activity's layout. The constructor looks up each view by id and throws if a required one is
 * missing or has the wrong type. Clicks on the back, send-invite and intro views are routed to
 * onViewClicked through debouncing listeners. unbind nulls the fields, detaches those listeners,
 * and may run only once per binding.
 */
package com.lanrotix.jojo.ui.activity.release.ability;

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
import com.lanrotix.jojo.view.switchbutton.SwitchButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ReleaseAbilityActivity_ViewBinding implements Unbinder {
  private ReleaseAbilityActivity target;

  private View imgBackView;

  private View rlSendInviteView;

  private View etIntroView;

  @UiThread
  public ReleaseAbilityActivity_ViewBinding(ReleaseAbilityActivity target) {
    // Uses the window's decor view as the root for every id lookup, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseAbilityActivity_ViewBinding(final ReleaseAbilityActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept in imgBackView so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.tvAboutType = Utils.findRequiredViewAsType(source, R.id.tvAboutType, "field 'tvAboutType'", TextView.class);
    target.sbDynamic = Utils.findRequiredViewAsType(source, R.id.sbDynamic, "field 'sbDynamic'", SwitchButton.class);
    target.rcyPay = Utils.findRequiredViewAsType(source, R.id.rcyPay, "field 'rcyPay'", SwipeRecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlSendInvite, "field 'rlSendInvite' and method 'onViewClicked'");
    target.rlSendInvite = Utils.castView(view, R.id.rlSendInvite, "field 'rlSendInvite'", RelativeLayout.class);
    rlSendInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etIntro is bound as a clickable TextView that opens the edit screen rather than taking
    // direct input.
    view = Utils.findRequiredView(source, R.id.etIntro, "field 'etIntro' and method 'onViewClicked'");
    target.etIntro = Utils.castView(view, R.id.etIntro, "field 'etIntro'", TextView.class);
    etIntroView = view;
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
    ReleaseAbilityActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvAboutType = null;
    target.sbDynamic = null;
    target.rcyPay = null;
    target.recyclerView = null;
    target.rlSendInvite = null;
    target.etIntro = null;

    // Detaching the listeners stops the stored views from holding onto the activity after unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlSendInviteView.setOnClickListener(null);
    rlSendInviteView = null;
    etIntroView.setOnClickListener(null);
    etIntroView = null;
  }
}
