/*
 * Connects the view fields of DistributiionOrderActivity to views found under a root view, and
 * sends clicks on three of them to the activity's onViewClicked. The one-argument constructor uses
 * the window's decor view as that root; the two-argument constructor does all the lookups. Every
 * lookup is required, so an absent id or a view of the wrong type fails while the binding is being
 * built. unbind reverses the work: it clears the activity's fields and then the click listeners.
 * It may run only once.
 */
package com.lanrotix.jojo.ui.activity.distribution;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DistributiionOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null so that a second call can be detected.
   */
  private DistributiionOrderActivity target;

  /**
   * Only clickable views are kept in fields like this one, so that unbind can later remove their
   * listeners. Views that are only bound to fields need no such field.
   */
  private View view7f0901f3;

  private View view7f090569;

  private View view7f090637;

  @UiThread
  public DistributiionOrderActivity_ViewBinding(DistributiionOrderActivity target) {
    // Ids are searched across the whole window content, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributiionOrderActivity_ViewBinding(final DistributiionOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that has both a field and a click handler is found untyped first, then cast for the
    // field, then stored and given a listener. The message names both uses, so a failed lookup
    // says what needed the view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0901f3 = view;
    // All three listeners call the same onViewClicked, which must tell the views apart by the view
    // passed to it. DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are found and cast in one call. The call fails if the id is
    // missing or the view has a different type.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvBarName = Utils.findRequiredViewAsType(source, R.id.tvBarName, "field 'tvBarName'", TextView.class);
    target.libraryTintedWideRatingbar = Utils.findRequiredViewAsType(source, R.id.library_tinted_wide_ratingbar, "field 'libraryTintedWideRatingbar'", MaterialRatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTypeAndAddress = Utils.findRequiredViewAsType(source, R.id.tvTypeAndAddress, "field 'tvTypeAndAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rlCenter, "field 'rlCenter'", RelativeLayout.class);
    target.flTagOther = Utils.findRequiredViewAsType(source, R.id.flTagOther, "field 'flTagOther'", FlowTagLayout.class);
    target.tvTitleInfo = Utils.findRequiredViewAsType(source, R.id.tvTitleInfo, "field 'tvTitleInfo'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    target.etSum = Utils.findRequiredViewAsType(source, R.id.etSum, "field 'etSum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvChooseTime, "field 'tvChooseTime' and method 'onViewClicked'");
    target.tvChooseTime = Utils.castView(view, R.id.tvChooseTime, "field 'tvChooseTime'", TextView.class);
    view7f090569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSendOrder, "field 'tvSendOrder' and method 'onViewClicked'");
    target.tvSendOrder = Utils.castView(view, R.id.tvSendOrder, "field 'tvSendOrder'", TextView.class);
    view7f090637 = view;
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
    DistributiionOrderActivity target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.ivPic = null;
    target.tvBarName = null;
    target.libraryTintedWideRatingbar = null;
    target.tvScore = null;
    target.tvPrice = null;
    target.tvTypeAndAddress = null;
    target.tvDistance = null;
    target.rlCenter = null;
    target.flTagOther = null;
    target.tvTitleInfo = null;
    target.etName = null;
    target.etTel = null;
    target.etSum = null;
    target.tvChooseTime = null;
    target.etRemark = null;
    target.tvSendOrder = null;

    // The anonymous listeners capture target. Removing them means the clickable views no longer
    // hold on to the activity.
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f090569.setOnClickListener(null);
    view7f090569 = null;
    view7f090637.setOnClickListener(null);
    view7f090637 = null;
  }
}
