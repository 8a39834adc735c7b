/*
 * Connects ReleaseActivityActivity's fields to the views of its layout and routes clicks from
 * fourteen of those views to the activity's single onViewClicked(View) handler. The handler gets
 * the clicked view, so the activity tells the rows, back image, save and submit buttons apart by
 * view id. Seven further views are bound as fields only: txtLeft, rlHead, tvTitle, txtRight,
 * imgRight, mImageRcy and tvAgree. The constructor fills every field and listener. unbind nulls
 * the fields, detaches the listeners and throws if it is called a second time.
 */
package com.lanrotix.jojo.ui.activity.release;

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
import com.lanrotix.jojo.widget.ItemLinearLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ReleaseActivityActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it, and that null is the binding's "already cleared"
   * flag.
   */
  private ReleaseActivityActivity target;

  /**
   * Each clickable view gets a private reference here, fourteen in all down to tvSubmitView, so
   * unbind can detach listeners without going through the activity's fields.
   */
  private View rlChoosePayView;

  private View rlAboutBarView;

  private View imgBackView;

  private View rlActivityTypeView;

  private View rlActivityMainView;

  private View rlActivityTimeView;

  private View rlActivityAddressView;

  private View rlActivityAddressDetailView;

  private View rlActivitySumView;

  private View rlActivitySumAwardView;

  private View rlActivityRemarkView;

  private View rlActivityAddressLocationView;

  private View tvSaveView;

  private View tvSubmitView;

  @UiThread
  public ReleaseActivityActivity_ViewBinding(ReleaseActivityActivity target) {
    // Uses the window's decor view as the search root, so the layout must be inflated before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseActivityActivity_ViewBinding(final ReleaseActivityActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable lookup. It is stored in the matching private
    // field before the listener is set.
    View view;
    // Lookup and cast in one step for views that have no click handler. It throws if the id is
    // missing or the view is not of the stated class.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlChoosePay, "field 'rlChoosePay' and method 'onViewClicked'");
    // castView throws if the view under this id is not an ItemLinearLayout, so every clickable row
    // in the layout must use that class.
    target.rlChoosePay = Utils.castView(view, R.id.rlChoosePay, "field 'rlChoosePay'", ItemLinearLayout.class);
    rlChoosePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through, so one handler serves all fourteen clickable views by
        // switching on v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAboutBar, "field 'rlAboutBar' and method 'onViewClicked'");
    target.rlAboutBar = Utils.castView(view, R.id.rlAboutBar, "field 'rlAboutBar'", ItemLinearLayout.class);
    rlAboutBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the no-argument handler in ChooseActivityTypeActivity's binding, the back image here
    // goes through the same onViewClicked(View) as the other rows.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    // The image list must be declared in the layout as a SwipeRecyclerView; a plain RecyclerView
    // would fail the cast.
    target.mImageRcy = Utils.findRequiredViewAsType(source, R.id.mImageRcy, "field 'mImageRcy'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlActivityType, "field 'rlActivityType' and method 'onViewClicked'");
    target.rlActivityType = Utils.castView(view, R.id.rlActivityType, "field 'rlActivityType'", ItemLinearLayout.class);
    rlActivityTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivityMain, "field 'rlActivityMain' and method 'onViewClicked'");
    target.rlActivityMain = Utils.castView(view, R.id.rlActivityMain, "field 'rlActivityMain'", ItemLinearLayout.class);
    rlActivityMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivityTime, "field 'rlActivityTime' and method 'onViewClicked'");
    target.rlActivityTime = Utils.castView(view, R.id.rlActivityTime, "field 'rlActivityTime'", ItemLinearLayout.class);
    rlActivityTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivityAddress, "field 'rlActivityAddress' and method 'onViewClicked'");
    target.rlActivityAddress = Utils.castView(view, R.id.rlActivityAddress, "field 'rlActivityAddress'", ItemLinearLayout.class);
    rlActivityAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivityAddressDetail, "field 'rlActivityAddressDetail' and method 'onViewClicked'");
    target.rlActivityAddressDetail = Utils.castView(view, R.id.rlActivityAddressDetail, "field 'rlActivityAddressDetail'", ItemLinearLayout.class);
    rlActivityAddressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivitySum, "field 'rlActivitySum' and method 'onViewClicked'");
    target.rlActivitySum = Utils.castView(view, R.id.rlActivitySum, "field 'rlActivitySum'", ItemLinearLayout.class);
    rlActivitySumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivitySumAward, "field 'rlActivitySumAward' and method 'onViewClicked'");
    target.rlActivitySumAward = Utils.castView(view, R.id.rlActivitySumAward, "field 'rlActivitySumAward'", ItemLinearLayout.class);
    rlActivitySumAwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivityRemark, "field 'rlActivityRemark' and method 'onViewClicked'");
    target.rlActivityRemark = Utils.castView(view, R.id.rlActivityRemark, "field 'rlActivityRemark'", ItemLinearLayout.class);
    rlActivityRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Location row bound last among the rows. Its click reaches the handler with its own id,
    // separate from rlActivityAddress.
    view = Utils.findRequiredView(source, R.id.rlActivityAddressLocation, "field 'rlActivityAddressLocation' and method 'onViewClicked'");
    target.rlActivityAddressLocation = Utils.castView(view, R.id.rlActivityAddressLocation, "field 'rlActivityAddressLocation'", ItemLinearLayout.class);
    rlActivityAddressLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvAgree is bound for display or code access only. No click listener is attached here.
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
    // Save and submit both reach the same handler. They differ only by the id of v.
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseActivityActivity target = this.target;
    // Calling unbind twice throws here rather than on the later null listener references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the flag first, so any unbind that follows sees the binding as already released.
    this.target = null;

    // Nulls all twenty-one activity fields, so code that touches them after unbind gets null.
    target.txtLeft = null;
    target.rlHead = null;
    target.rlChoosePay = null;
    target.rlAboutBar = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.mImageRcy = null;
    target.rlActivityType = null;
    target.rlActivityMain = null;
    target.rlActivityTime = null;
    target.rlActivityAddress = null;
    target.rlActivityAddressDetail = null;
    target.rlActivitySum = null;
    target.rlActivitySumAward = null;
    target.rlActivityRemark = null;
    target.rlActivityAddressLocation = null;
    target.tvAgree = null;
    target.tvSave = null;
    target.tvSubmit = null;

    // Each anonymous listener captures the activity. Setting the listeners to null releases that
    // reference, and nulling the private fields drops the views themselves.
    rlChoosePayView.setOnClickListener(null);
    rlChoosePayView = null;
    rlAboutBarView.setOnClickListener(null);
    rlAboutBarView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlActivityTypeView.setOnClickListener(null);
    rlActivityTypeView = null;
    rlActivityMainView.setOnClickListener(null);
    rlActivityMainView = null;
    rlActivityTimeView.setOnClickListener(null);
    rlActivityTimeView = null;
    rlActivityAddressView.setOnClickListener(null);
    rlActivityAddressView = null;
    rlActivityAddressDetailView.setOnClickListener(null);
    rlActivityAddressDetailView = null;
    rlActivitySumView.setOnClickListener(null);
    rlActivitySumView = null;
    rlActivitySumAwardView.setOnClickListener(null);
    rlActivitySumAwardView = null;
    rlActivityRemarkView.setOnClickListener(null);
    rlActivityRemarkView = null;
    rlActivityAddressLocationView.setOnClickListener(null);
    rlActivityAddressLocationView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
