/*
 * Binds CancleAccountActivity's title bar, text and button views to its fields, and routes clicks
 * on tvAgree and btn_enter to one shared onViewClicked(View), which tells them apart by id. The
 * constructor assigns every field from views found under source. unbind nulls the fields, detaches
 * both listeners and throws if run a second time.
 */
package com.lanrotix.jojo.ui.activity.setting.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class CancleAccountActivity_ViewBinding implements Unbinder {
  private CancleAccountActivity target;

  private View tvAgreeView;

  private View btnEnterView;

  @UiThread
  public CancleAccountActivity_ViewBinding(CancleAccountActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancleAccountActivity_ViewBinding(final CancleAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in the error.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mToolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'mToolbar2'", Toolbar.class);
    target.mTextView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'mTextView19'", TextView.class);
    // Clickable views are fetched once and kept in tvAgreeView and btnEnterView, so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.tvAgree, "field 'mTvAgree' and method 'onViewClicked'");
    target.mTvAgree = Utils.castView(view, R.id.tvAgree, "field 'mTvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'mBtnEnter' and method 'onViewClicked'");
    target.mBtnEnter = Utils.castView(view, R.id.btn_enter, "field 'mBtnEnter'", Button.class);
    btnEnterView = view;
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
    CancleAccountActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mToolbar2 = null;
    target.mTextView19 = null;
    target.mTvAgree = null;
    target.mBtnEnter = null;

    // Each listener captures target, so clearing the fields alone would leave the views still
    // referring to the activity.
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
