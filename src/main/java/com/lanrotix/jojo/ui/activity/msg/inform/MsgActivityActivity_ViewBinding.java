/*
 * Finds the header, list and refresh views in a MsgActivityActivity's layout, assigns them to its
 * annotated fields, and sends back-image and right-text clicks to its onViewClicked. All binding
 * happens in the constructor and is undone by unbind. The target and the two clickable views are
 * held so that unbind can clear the fields and detach both listeners. The layout must already be
 * set, because each lookup is required and throws if its view is missing.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MsgActivityActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind is refused with an exception.
   */
  private MsgActivityActivity target;

  private View imgBackView;

  private View txtRightView;

  @UiThread
  public MsgActivityActivity_ViewBinding(MsgActivityActivity target) {
    // Uses the decor view as the search root, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivityActivity_ViewBinding(final MsgActivityActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent, and the quoted description names the field and click method in
    // the message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Debouncing ignores a second click that arrives before the first is handled, so one tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
  }
}
