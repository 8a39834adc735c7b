/*
 * Binds the views of a MsgInteractionActivity to its fields and sends clicks on the back image and
 * the right text to its onViewClicked. The two-argument constructor looks up every view under the
 * given root. It fails with the field's name in the message if a view is missing or has the wrong
 * type. The one-argument form uses the activity's window decor view as that root. The two
 * clickable views are kept in fields so that unbind can detach their listeners after it has
 * cleared the target's fields.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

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
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

public class MsgInteractionActivity_ViewBinding implements Unbinder {
  private MsgInteractionActivity target;

  /**
   * Holds the back image view so that unbind can remove the click listener set on it.
   */
  private View view2131296755;

  /**
   * Holds the right text view, kept for the same reason.
   */
  private View view2131298019;

  @UiThread
  public MsgInteractionActivity_ViewBinding(MsgInteractionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgInteractionActivity_ViewBinding(final MsgInteractionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296755 = view;
    // The debouncing listener filters rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can tell the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    view2131298019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.mainIndicator = Utils.findRequiredViewAsType(source, R.id.main_indicator, "field 'mainIndicator'", FixedIndicatorView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgInteractionActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.mainIndicator = null;
    target.mainViewPager = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131298019.setOnClickListener(null);
    view2131298019 = null;
  }
}
