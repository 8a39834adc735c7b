/*
 * Connects MyAdviserActivity's @BindView fields to views found in a source view, and sends clicks
 * on the back image to onViewClicked. The constructors fill the fields, and unbind later sets them
 * back to null and removes the click listener. The target is held until unbind, and a second
 * unbind throws.
 */
package com.lanrotix.jojo.ui.activity.setting.adviser;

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
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

public class MyAdviserActivity_ViewBinding implements Unbinder {
  private MyAdviserActivity target;

  /**
   * Keeps the back image so unbind can detach its click listener after the target's field is
   * cleared.
   */
  private View view2131296755;

  @UiThread
  public MyAdviserActivity_ViewBinding(MyAdviserActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAdviserActivity_ViewBinding(final MyAdviserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given field and method description if the id is missing, so
    // a layout without img_back fails here and not later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296755 = view;
    // ButterKnife's debouncing listener drops clicks that arrive too close together, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup both finds the view and checks its type; a wrong view class in the layout fails
    // with the named field.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.sbMessage = Utils.findRequiredViewAsType(source, R.id.sbMessage, "field 'sbMessage'", SwitchButton.class);
    target.mainIndicator = Utils.findRequiredViewAsType(source, R.id.main_indicator, "field 'mainIndicator'", FixedIndicatorView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdviserActivity target = this.target;
    // Nulling target first makes a second unbind call reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvText = null;
    target.tvInfo = null;
    target.sbMessage = null;
    target.mainIndicator = null;
    target.mainViewPager = null;

    // The listener captures target, so detaching it keeps the view from holding on to the
    // activity.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
  }
}
