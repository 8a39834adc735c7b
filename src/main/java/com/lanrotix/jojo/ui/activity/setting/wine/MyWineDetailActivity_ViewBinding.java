/*
 * Connects a MyWineDetailActivity to its layout. The constructor finds each required view under
 * the source view, casts it to its field's type and assigns it on the activity. Six of them
 * (imgBack, ivPic, tvBarName, ivPhone, tvLeft and tvRight) also get a debouncing listener that
 * calls onViewClicked. unbind clears all 27 fields and detaches those six listeners; it may run
 * only once, and a second call throws IllegalStateException.
 */
package com.lanrotix.jojo.ui.activity.setting.wine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class MyWineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; null here marks the binding as already
   * undone.
   */
  private MyWineDetailActivity target;

  /**
   * Each ...ClickView field holds a clickable view apart from the activity field, so its listener
   * can still be removed after that field is nulled.
   */
  private View imgBackClickView;

  private View tvRightClickView;

  private View tvLeftClickView;

  private View ivPicClickView;

  private View tvBarNameClickView;

  private View ivPhoneClickView;

  @UiThread
  public MyWineDetailActivity_ViewBinding(MyWineDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be inflated, and the
    // call must come from the UI thread as marked.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWineDetailActivity_ViewBinding(final MyWineDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its description names both the field and
    // the click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // Each click target gets its own listener, but all of them call the same onViewClicked(View),
    // which has to branch on the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing base class drops a second click that comes before the main thread has
        // handled the first, so a double tap reaches onViewClicked once.
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and type-checked in one call; a type mismatch in the
    // layout fails here, at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    // The picture view is stored twice, in ivPic for the activity and in ivPicClickView so unbind
    // can detach it.
    view = Utils.findRequiredView(source, R.id.ivPic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.ivPic, "field 'ivPic'", ImageView.class);
    ivPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBarName, "field 'tvBarName' and method 'onViewClicked'");
    target.tvBarName = Utils.castView(view, R.id.tvBarName, "field 'tvBarName'", TextView.class);
    tvBarNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPhone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.ivPhone, "field 'ivPhone'", ImageView.class);
    ivPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
    // Only the reference is bound here; this class sets no adapter or layout manager on the list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRealTotal = Utils.findRequiredViewAsType(source, R.id.tvRealTotal, "field 'tvRealTotal'", TextView.class);
    target.tvAbilityNo = Utils.findRequiredViewAsType(source, R.id.tvAbilityNo, "field 'tvAbilityNo'", TextView.class);
    target.tvText5 = Utils.findRequiredViewAsType(source, R.id.tvText5, "field 'tvText5'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvText6 = Utils.findRequiredViewAsType(source, R.id.tvText6, "field 'tvText6'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    target.tvText7 = Utils.findRequiredViewAsType(source, R.id.tvText7, "field 'tvText7'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWineDetailActivity target = this.target;
    // The null check and the early nulling make unbind single-use: the first call proceeds and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the activity is null, so activity code that runs after
    // unbind must not touch them.
    target.imgBack = null;
    target.tvTitle = null;
    target.txtLeft = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvState = null;
    target.ivState = null;
    target.ivPic = null;
    target.tvBarName = null;
    target.ivPhone = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llBottom = null;
    target.tvText1 = null;
    target.tvTotalMoney = null;
    target.tvText2 = null;
    target.tvIntegral = null;
    target.tvText3 = null;
    target.recyclerView = null;
    target.tvRealTotal = null;
    target.tvAbilityNo = null;
    target.tvText5 = null;
    target.tvOrderTime = null;
    target.tvText6 = null;
    target.tvOrderType = null;
    target.tvText7 = null;

    // Each held view first loses its listener and is then dropped; the order among the six is
    // independent of the order in which they were bound.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;

    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;

    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;

    ivPicClickView.setOnClickListener(null);
    ivPicClickView = null;

    tvBarNameClickView.setOnClickListener(null);
    tvBarNameClickView = null;

    ivPhoneClickView.setOnClickListener(null);
    ivPhoneClickView = null;
  }
}
