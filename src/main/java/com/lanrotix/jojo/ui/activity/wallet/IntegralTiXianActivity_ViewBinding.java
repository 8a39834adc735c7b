/*
 * Connects IntegralTiXianActivity's view fields to the views in its layout and sends clicks to its
 * onViewClicked method. The constructor finds each view under a root view, checks its type, and
 * stores it on the activity. Four of those views (img_back, tvChoose, tvAllMoney and tvTiXian)
 * also get a click listener and are kept in fields of this binding. unbind undoes all of it: it
 * clears every view field on the activity and removes those four listeners. It can run only once
 * per binding.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import android.view.View;
import android.widget.Button;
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

public class IntegralTiXianActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private IntegralTiXianActivity target;

  /**
   * Views that were given click listeners are kept here so unbind can remove the listeners after
   * the activity's own fields are cleared.
   */
  private View imgBackClickable;
  private View tvChooseClickable;
  private View tvAllMoneyClickable;
  private View tvTiXianClickable;

  @UiThread
  public IntegralTiXianActivity_ViewBinding(IntegralTiXianActivity target) {
    // With no explicit root, the search covers the whole window's decor view. The content view
    // must already be set, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralTiXianActivity_ViewBinding(final IntegralTiXianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source. The description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails, quoting the field description,
    // if the layout holds a different type.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickable = view;
    // The anonymous listener captures the final target, so the view holds a reference to the
    // activity until unbind removes the listener. The debouncing base ignores further clicks until
    // it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChoose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tvChoose, "field 'tvChoose'", TextView.class);
    tvChooseClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.etMain = Utils.findRequiredViewAsType(source, R.id.etMain, "field 'etMain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAllMoney, "field 'tvAllMoney' and method 'onViewClicked'");
    target.tvAllMoney = Utils.castView(view, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    tvAllMoneyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHead = Utils.findRequiredViewAsType(source, R.id.llHead, "field 'llHead'", LinearLayout.class);
    // line is stored as a plain View, so no type check is made for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tvHint2, "field 'tvHint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTiXian, "field 'tvTiXian' and method 'onViewClicked'");
    // This view must be a Button in the layout, while the other clickable views here are an
    // ImageView or TextViews.
    target.tvTiXian = Utils.castView(view, R.id.tvTiXian, "field 'tvTiXian'", Button.class);
    tvTiXianClickable = view;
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
    IntegralTiXianActivity target = this.target;
    // This guard makes unbind single-use: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    // The binding drops its own reference before it clears the activity's fields.
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvText = null;
    target.tvChoose = null;
    target.tvText1 = null;
    target.etMain = null;
    target.tvAllMoney = null;
    target.llHead = null;
    target.line = null;
    target.tvHint = null;
    target.tvHint2 = null;
    target.tvTiXian = null;

    // Removing each listener frees the anonymous listener that holds the activity, so a view that
    // lives longer no longer keeps the activity reachable.
    imgBackClickable.setOnClickListener(null);
    imgBackClickable = null;
    tvChooseClickable.setOnClickListener(null);
    tvChooseClickable = null;
    tvAllMoneyClickable.setOnClickListener(null);
    tvAllMoneyClickable = null;
    tvTiXianClickable.setOnClickListener(null);
    tvTiXianClickable = null;
  }
}
