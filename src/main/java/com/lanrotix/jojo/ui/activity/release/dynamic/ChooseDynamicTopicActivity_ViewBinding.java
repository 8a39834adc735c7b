/*
 * Connects ChooseDynamicTopicActivity's view fields to its layout and wires up the back button.
 * The constructor looks up each required view by id and assigns it to the activity. Only img_back
 * gets a listener, which calls the no-argument onViewClicked. unbind clears the activity fields
 * and that listener, and may be called only once.
 */
package com.lanrotix.jojo.ui.activity.release.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseDynamicTopicActivity_ViewBinding implements Unbinder {
  private ChooseDynamicTopicActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View viewImgBack;

  @UiThread
  public ChooseDynamicTopicActivity_ViewBinding(ChooseDynamicTopicActivity target) {
    // Searches the decor view, so each id may sit anywhere in the activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDynamicTopicActivity_ViewBinding(final ChooseDynamicTopicActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debounced listener filters rapid repeat taps before calling onViewClicked.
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
    // Both list views must exist in the layout; a missing id throws, naming the quoted field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDynamicTopicActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listener drops the view's hold on the activity that the anonymous class
    // captured.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
