/*
 * Assigns the views of GroupDeleteOtherActivity to its fields and routes clicks on the back image
 * and the right-hand text to its onViewClicked, then reverses both on unbind. The two-argument
 * constructor looks each id up in the source view, and the one-argument form uses the window's
 * decor view. The list and refresh layout are bound without listeners here, because the activity
 * attaches those itself in initRcy.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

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

public class GroupDeleteOtherActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which lets a second unbind call be detected.
   */
  private GroupDeleteOtherActivity target;

  private View view7f0901f3;

  private View view7f0906e3;

  @UiThread
  public GroupDeleteOtherActivity_ViewBinding(GroupDeleteOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDeleteOtherActivity_ViewBinding(final GroupDeleteOtherActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View so the same reference can be cast for the field, kept for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0901f3 = view;
    // Debounced against rapid repeat taps. Both clickable views call the same onViewClicked, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    view7f0906e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // The list and refresh layout are required as well, so a layout lacking either id makes
    // binding throw here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDeleteOtherActivity target = this.target;
    // Calling unbind twice throws here rather than clearing fields a second time.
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

    // Removing the listeners releases the anonymous classes that capture the activity.
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f0906e3.setOnClickListener(null);
    view7f0906e3 = null;
  }
}
