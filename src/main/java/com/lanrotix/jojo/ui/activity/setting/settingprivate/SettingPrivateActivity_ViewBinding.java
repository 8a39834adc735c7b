/*
 * Connects SettingPrivateActivity's annotated fields and its click handler to real views. The
 * constructor looks up each required id inside source, assigns the views to the activity's fields,
 * and attaches debouncing click listeners to img_back, ilPrivate and ilCancelAccount. All three
 * listeners call onViewClicked. The clickable views are kept in their own fields so that unbind
 * can detach the listeners. unbind clears everything and works once only.
 */
package com.lanrotix.jojo.ui.activity.setting.settingprivate;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.switchbutton.SwitchButton;
import com.lanrotix.jojo.widget.ItemLinearLayout;

public class SettingPrivateActivity_ViewBinding implements Unbinder {
  private SettingPrivateActivity target;

  private View imgBackClick;
  private View ilPrivateClick;
  private View ilCancelAccountClick;

  @UiThread
  public SettingPrivateActivity_ViewBinding(SettingPrivateActivity target) {
    // The window's decor view is the default search root, so the content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPrivateActivity_ViewBinding(final SettingPrivateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in its error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // sbClose is bound before ilPrivate here; the order of lookups has no effect, because each
    // lookup is independent.
    target.sbClose = Utils.findRequiredViewAsType(source, R.id.sbClose, "field 'sbClose'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.ilPrivate, "field 'ilPrivate' and method 'onViewClicked'");
    target.ilPrivate = Utils.castView(view, R.id.ilPrivate, "field 'ilPrivate'", ItemLinearLayout.class);
    ilPrivateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is stored for ilCancelAccount, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ilCancelAccount, "method 'onViewClicked'");
    ilCancelAccountClick = view;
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
    SettingPrivateActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.sbClose = null;
    target.ilPrivate = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // captured target.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    ilPrivateClick.setOnClickListener(null);
    ilPrivateClick = null;
    ilCancelAccountClick.setOnClickListener(null);
    ilCancelAccountClick = null;
  }
}
