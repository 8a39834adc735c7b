/*
 * Binds the fourteen views of a DistributionOrderDetailActivity into its fields with Butter Knife
 * and sends clicks on the back image to the activity's no-argument onViewClicked. Each lookup is
 * by id under the source view and fails on a missing or wrongly typed view, naming the field in
 * the message. unbind clears every bound field and the back image's listener, and throws if called
 * again.
 */
package com.lanrotix.jojo.ui.activity.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DistributionOrderDetailActivity_ViewBinding implements Unbinder {
  private DistributionOrderDetailActivity target;

  /**
   * Only the back image gets a listener, so it is the only view kept here for unbind to detach.
   */
  private View imgBackView;

  @UiThread
  public DistributionOrderDetailActivity_ViewBinding(DistributionOrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionOrderDetailActivity_ViewBinding(final DistributionOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops further clicks until its reset has been posted on the main
    // thread, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // The indicator and pager must be the FixedIndicatorView and SViewPager types that the
    // activity wires together; a view of another class under these ids fails here rather than
    // later.
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.main_indicator, "field 'fragmentTabmainIndicator'", FixedIndicatorView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", SViewPager.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvSumSendMoney = Utils.findRequiredViewAsType(source, R.id.tvSumSendMoney, "field 'tvSumSendMoney'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tvSumGetMoney = Utils.findRequiredViewAsType(source, R.id.tvSumGetMoney, "field 'tvSumGetMoney'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind hits the check above and throws.
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.fragmentTabmainIndicator = null;
    target.mainViewPager = null;
    target.tvSum = null;
    target.ll1 = null;
    target.tvSumSendMoney = null;
    target.ll2 = null;
    target.tvSumGetMoney = null;
    target.ll3 = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
