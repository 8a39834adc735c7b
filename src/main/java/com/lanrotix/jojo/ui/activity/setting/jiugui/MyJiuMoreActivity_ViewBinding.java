/*
 * Connects MyJiuMoreActivity to its layout. The constructor finds eight views by id under a root
 * view and stores them in the activity. Only the back image also gets a debounced click listener,
 * which calls onViewClicked(). unbind clears those fields and the listener, and it may be called
 * only once.
 */
package com.lanrotix.jojo.ui.activity.setting.jiugui;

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

public class MyJiuMoreActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null value is how a repeated unbind is detected.
   */
  private MyJiuMoreActivity target;

  /**
   * Kept separately so unbind can detach the back listener after imgBack is nulled.
   */
  private View imgBackView;

  @UiThread
  public MyJiuMoreActivity_ViewBinding(MyJiuMoreActivity target) {
    // Searches from the window's decor view, so the activity's layout must contain every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJiuMoreActivity_ViewBinding(final MyJiuMoreActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view makes these lookups throw, with the quoted field name in the
    // message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity method takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJiuMoreActivity target = this.target;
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

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
