/*
 * Binds the description page's nine views into the activity's fields by id and clears them again
 * in unbind. Lookups run under a root view, which defaults to the window's decor view. A lookup
 * fails with an exception naming the field when an id is missing or has another type. No listeners
 * are attached here, so unbinding only nulls fields, and it may be called once.
 */
package com.lanrotix.jojo.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

/**
 * @desc 推广说明
 */
public class PosterShareDescActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PosterShareDescActivity target;

  @UiThread
  public PosterShareDescActivity_ViewBinding(PosterShareDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterShareDescActivity_ViewBinding(PosterShareDescActivity target, View source) {
    this.target = target;

    // A failed lookup stops binding at that point, with the fields bound before it already set.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'mIvMore'", ImageView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDesc0 = Utils.findRequiredViewAsType(source, R.id.desc0, "field 'mDesc0'", TextView.class);
    target.mDesc1 = Utils.findRequiredViewAsType(source, R.id.desc1, "field 'mDesc1'", TextView.class);
    target.mDesc2 = Utils.findRequiredViewAsType(source, R.id.desc2, "field 'mDesc2'", TextView.class);
    target.mDesc3 = Utils.findRequiredViewAsType(source, R.id.desc3, "field 'mDesc3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterShareDescActivity target = this.target;
    // Throws on a second call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvMore = null;
    target.mRlTitle = null;
    target.mToolbar = null;
    target.mDesc0 = null;
    target.mDesc1 = null;
    target.mDesc2 = null;
    target.mDesc3 = null;
  }
}
