/*
 * Butter Knife binding for AppraiseAdviserActivity. The constructor looks up each annotated view
 * in the source view and casts it into the activity's field. For img_back, txt_right and tvAgree
 * it also installs a DebouncingOnClickListener that forwards to onViewClicked. The one-argument
 * constructor uses the window's decor view as the source, so the content view must already be set.
 * unbind clears every field and listener and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class AppraiseAdviserActivity_ViewBinding implements Unbinder {
  private AppraiseAdviserActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove the listener it set.
   */
  private View view2131296755;

  private View view2131298019;

  private View view2131297603;

  @UiThread
  public AppraiseAdviserActivity_ViewBinding(AppraiseAdviserActivity target) {
    // The decor view holds the whole window, so any id in the activity layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseAdviserActivity_ViewBinding(final AppraiseAdviserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296755 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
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
    target.libraryTintedWideRatingbar = Utils.findRequiredViewAsType(source, R.id.library_tinted_wide_ratingbar, "field 'libraryTintedWideRatingbar'", MaterialRatingBar.class);
    target.etMain = Utils.findRequiredViewAsType(source, R.id.etMain, "field 'etMain'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAgree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tvAgree, "field 'tvAgree'", TextView.class);
    view2131297603 = view;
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
    AppraiseAdviserActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of touching
    // cleared fields.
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
    target.tvAgree = null;

    // Listeners are removed because the anonymous classes hold the activity; leaving them would
    // keep it reachable from the views.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131298019.setOnClickListener(null);
    view2131298019 = null;
    view2131297603.setOnClickListener(null);
    view2131297603 = null;
  }
}
