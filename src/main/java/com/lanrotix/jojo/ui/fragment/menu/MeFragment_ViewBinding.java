/*
 * Binds the profile screen's views to a MeFragment and sends each clickable one to its
 * onViewClicked. Every clickable view goes through bindClick, which records it in clickViews and
 * installs a debouncing listener. unbind nulls the fields, then walks clickViews to remove those
 * listeners. Views bound only as fields, such as the four count labels and the refresh layout, get
 * no listener; four menu rows get a listener but no field. unbind may run once, and a repeat
 * throws.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.ItemLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects the views and click handlers to MeFragment (fragment_me), as ButterKnife's generated
 * bindings do. unbind reverses every assignment.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Read by each click listener when it fires, and null after unbind.
   */
  private MeFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private List<View> clickViews = new ArrayList<>();

  @UiThread
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // view is reused: each clickable view is looked up once as a plain View, cast for its field,
    // then handed to bindClick, so the field and the listener share one lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.tvId, "field 'tvId' and method 'onViewClicked'");
    target.tvId = Utils.castView(view, R.id.tvId, "field 'tvId'", TextView.class);
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    bindClick(view);
    // The count label is only a field; taps land on the llFriendNum row around it, bound next. The
    // fans, group and attention counts follow the same pattern.
    target.tvFriendNum = Utils.findRequiredViewAsType(source, R.id.tvFriendNum, "field 'tvFriendNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFriendNum, "field 'llFriendNum' and method 'onViewClicked'");
    target.llFriendNum = Utils.castView(view, R.id.llFriendNum, "field 'llFriendNum'", LinearLayout.class);
    bindClick(view);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFansNum, "field 'llFansNum' and method 'onViewClicked'");
    target.llFansNum = Utils.castView(view, R.id.llFansNum, "field 'llFansNum'", LinearLayout.class);
    bindClick(view);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tvGroupNum, "field 'tvGroupNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llGroupNum, "field 'llGroupNum' and method 'onViewClicked'");
    target.llGroupNum = Utils.castView(view, R.id.llGroupNum, "field 'llGroupNum'", LinearLayout.class);
    bindClick(view);
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tvAttentionNum, "field 'tvAttentionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAttentionNum, "field 'llAttentionNum' and method 'onViewClicked'");
    target.llAttentionNum = Utils.castView(view, R.id.llAttentionNum, "field 'llAttentionNum'", LinearLayout.class);
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.ilMeWallet, "field 'ilMeWallet' and method 'onViewClicked'");
    target.ilMeWallet = Utils.castView(view, R.id.ilMeWallet, "field 'ilMeWallet'", ItemLinearLayout.class);
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.ilMeIntegral, "field 'ilMeIntegral' and method 'onViewClicked'");
    target.ilMeIntegral = Utils.castView(view, R.id.ilMeIntegral, "field 'ilMeIntegral'", ItemLinearLayout.class);
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.ilMeJieDai, "field 'ilMeJieDai' and method 'onViewClicked'");
    target.ilMeJieDai = Utils.castView(view, R.id.ilMeJieDai, "field 'ilMeJieDai'", ItemLinearLayout.class);
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.ilMeCard, "field 'ilMeCard' and method 'onViewClicked'");
    target.ilMeCard = Utils.castView(view, R.id.ilMeCard, "field 'ilMeCard'", ItemLinearLayout.class);
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.ilMeJiu, "field 'ilMeJiu' and method 'onViewClicked'");
    target.ilMeJiu = Utils.castView(view, R.id.ilMeJiu, "field 'ilMeJiu'", ItemLinearLayout.class);
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.ilMeGive, "field 'ilMeGive' and method 'onViewClicked'");
    target.ilMeGive = Utils.castView(view, R.id.ilMeGive, "field 'ilMeGive'", ItemLinearLayout.class);
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.ilMeActivity, "field 'ilMeActivity' and method 'onViewClicked'");
    target.ilMeActivity = Utils.castView(view, R.id.ilMeActivity, "field 'ilMeActivity'", ItemLinearLayout.class);
    bindClick(view);
    // refreshLayout is bound as a field only and gets no click listener.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMain1, "field 'tvMain1' and method 'onViewClicked'");
    target.tvMain1 = Utils.castView(view, R.id.tvMain1, "field 'tvMain1'", TextView.class);
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.tvMain2, "field 'tvMain2' and method 'onViewClicked'");
    target.tvMain2 = Utils.castView(view, R.id.tvMain2, "field 'tvMain2'", TextView.class);
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.tvMain3, "field 'tvMain3' and method 'onViewClicked'");
    target.tvMain3 = Utils.castView(view, R.id.tvMain3, "field 'tvMain3'", TextView.class);
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.tvMain4, "field 'tvMain4' and method 'onViewClicked'");
    target.tvMain4 = Utils.castView(view, R.id.tvMain4, "field 'tvMain4'", TextView.class);
    bindClick(view);
    // These four rows reach only onViewClicked and have no field to clear in unbind, but
    // clickViews still lets unbind remove their listeners.
    bindClick(Utils.findRequiredView(source, R.id.ilMeFanKui, "method 'onViewClicked'"));
    bindClick(Utils.findRequiredView(source, R.id.ilMeBusiness, "method 'onViewClicked'"));
    bindClick(Utils.findRequiredView(source, R.id.ilMeLove, "method 'onViewClicked'"));
    bindClick(Utils.findRequiredView(source, R.id.ilMeKefu, "method 'onViewClicked'"));
  }

  /**
   * The view is recorded before its listener is set, so unbind reaches every view that got one.
   * ButterKnife's DebouncingOnClickListener ignores further clicks on any bound view until its
   * posted re-enable step runs, so a fast double tap reaches onViewClicked once.
   */
  private void bindClick(View view) {
    clickViews.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is read when the click fires, not when the listener is created.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied locally and the field cleared first, so a second unbind hits the throw.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in binding order; the four listener-only rows have nothing to clear here.
    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.ivQrCode = null;
    target.ivSetting = null;
    target.tvFriendNum = null;
    target.llFriendNum = null;
    target.tvFansNum = null;
    target.llFansNum = null;
    target.tvGroupNum = null;
    target.llGroupNum = null;
    target.tvAttentionNum = null;
    target.llAttentionNum = null;
    target.ilMeWallet = null;
    target.ilMeIntegral = null;
    target.ilMeJieDai = null;
    target.ilMeCard = null;
    target.ilMeJiu = null;
    target.ilMeGive = null;
    target.ilMeActivity = null;
    target.refreshLayout = null;
    target.tvMain1 = null;
    target.tvMain2 = null;
    target.tvMain3 = null;
    target.tvMain4 = null;

    // Removing the listeners drops their references back to this binding; clickViews is then
    // nulled because the binding is finished.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
