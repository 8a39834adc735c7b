/*
 * Binds MsgJOJOActivity's header views, its SwipeRecyclerView and its refresh layout to the
 * activity's fields. Clicks on the back image and the right text go to onViewClicked along with
 * the clicked view. Any lookup under the root fails with the field's name if the view is missing
 * or has the wrong type. The one-argument constructor uses the window decor view as the root.
 * unbind clears the fields, then detaches both click listeners through the two kept views, and may
 * run only once.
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

public class MsgJOJOActivity_ViewBinding implements Unbinder {
  private MsgJOJOActivity target;

  /**
   * The back image, kept so that unbind can detach its listener.
   */
  private View view2131296755;

  /**
   * The right text view, kept for the same reason.
   */
  private View view2131298019;

  @UiThread
  public MsgJOJOActivity_ViewBinding(MsgJOJOActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgJOJOActivity_ViewBinding(final MsgJOJOActivity target, View source) {
    this.target = target;

    View view;
    // Finding and casting are separate steps so that the same view fills the field and also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The recycler and refresh layout must exist under the root, because initRcy uses them without
    // any null check.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgJOJOActivity target = this.target;
    // target also acts as the bound flag, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131298019.setOnClickListener(null);
    view2131298019 = null;
  }
}
