/*
 * Binds the header views of MsgJOJODetailActivity to its fields and sends back-image clicks to its
 * no-argument onViewClicked. The two-argument constructor finds each view under the given root. It
 * fails and names the field when a view is missing or has another type. The one-argument form
 * roots the search at the window decor view. unbind clears the fields and the back image's
 * listener, and throws if called a second time.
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

public class MsgJOJODetailActivity_ViewBinding implements Unbinder {
  private MsgJOJODetailActivity target;

  /**
   * The only clickable binding, kept so that unbind can detach its listener.
   */
  private View view2131296755;

  @UiThread
  public MsgJOJODetailActivity_ViewBinding(MsgJOJODetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgJOJODetailActivity_ViewBinding(final MsgJOJODetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The right text is bound only as a field; no click is wired to it here, unlike on the notice
    // list screen.
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgJOJODetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;

    // The listener is detached after the fields are cleared, using the kept reference rather than
    // a new lookup.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
  }
}
