/*
 * Connects AppraiseBarActivity's @BindView fields and its onViewClicked handler to the views of
 * its layout, and undoes that in unbind. The constructor looks each view up by id under a root
 * view, casts it to the field's type and assigns it. The three clickable views (back, save, agree)
 * also get a DebouncingOnClickListener that forwards to onViewClicked, and each is kept in its own
 * field. unbind must be called at most once: it clears every field and removes those three
 * listeners.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import android.view.View;
import android.widget.EditText;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class AppraiseBarActivity_ViewBinding implements Unbinder {
  private AppraiseBarActivity target;

  private View view7f0901f3;

  private View view7f0906e3;

  private View view7f090543;

  @UiThread
  public AppraiseBarActivity_ViewBinding(AppraiseBarActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseBarActivity_ViewBinding(final AppraiseBarActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message raised when the id is missing or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The view is kept so unbind can remove its listener after the activity's field has been
    // cleared.
    view7f0901f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    view7f0906e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.libraryTintedWideRatingbar = Utils.findRequiredViewAsType(source, R.id.library_tinted_wide_ratingbar, "field 'libraryTintedWideRatingbar'", MaterialRatingBar.class);
    target.etMain = Utils.findRequiredViewAsType(source, R.id.etMain, "field 'etMain'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.rcyPay = Utils.findRequiredViewAsType(source, R.id.rcyPay, "field 'rcyPay'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAgree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tvAgree, "field 'tvAgree'", TextView.class);
    view7f090543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseBarActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.libraryTintedWideRatingbar = null;
    target.etMain = null;
    target.ll1 = null;
    target.rcyPay = null;
    target.tvAgree = null;

    // Removing the listeners drops the views' references to the anonymous handlers, which capture
    // the activity.
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f0906e3.setOnClickListener(null);
    view7f0906e3 = null;
    view7f090543.setOnClickListener(null);
    view7f090543 = null;
  }
}
