/*
 * Finds the purchase success screen's views under a root view, stores them in the activity's
 * fields, and sends clicks on four of them to the activity's onViewClicked(View). unbind undoes
 * all of this. The four clickable views are also kept here, so unbind can still detach their
 * listeners after it has nulled the activity's fields. Build this on the UI thread once the layout
 * is set. unbind works once, and a second call throws.
 */
package com.lanrotix.jojo.ui.activity.store.buy;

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

public class BuyBarWineSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. Null means the bindings have already been
   * cleared.
   */
  private BuyBarWineSuccessActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The three view fields below serve
   * the same purpose for their views.
   */
  private View imgBackView;

  private View tvGoHomeView;

  private View tvGoDetailView;

  private View tvReleaseView;

  @UiThread
  public BuyBarWineSuccessActivity_ViewBinding(BuyBarWineSuccessActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyBarWineSuccessActivity_ViewBinding(final BuyBarWineSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the quoted field and method named in its message if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // All four clickable views call the same onViewClicked(View), and the view passed in tells the
    // activity which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these lookups fails if its id is missing or the view found is not of the stated
    // type.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvGoHome, "field 'tvGoHome' and method 'onViewClicked'");
    target.tvGoHome = Utils.castView(view, R.id.tvGoHome, "field 'tvGoHome'", TextView.class);
    tvGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoDetail, "field 'tvGoDetail' and method 'onViewClicked'");
    target.tvGoDetail = Utils.castView(view, R.id.tvGoDetail, "field 'tvGoDetail'", TextView.class);
    tvGoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvRelease, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tvRelease, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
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
    BuyBarWineSuccessActivity target = this.target;
    // A second unbind stops here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvGoHome = null;
    target.tvGoDetail = null;
    target.ivPic = null;
    target.tvRelease = null;

    // Listeners are removed through the references kept here, because the activity's own fields
    // were nulled just above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvGoHomeView.setOnClickListener(null);
    tvGoHomeView = null;
    tvGoDetailView.setOnClickListener(null);
    tvGoDetailView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
  }
}
