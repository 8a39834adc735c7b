/*
 * Wires the views of the BindStartAliActivity layout into the activity's fields, and sends clicks
 * on the back image and the login button to target.onViewClicked. unbind undoes all of this. The
 * one-argument constructor searches from the window's decor view, so it must run after the
 * activity's content view has been set. Utils.findRequiredView throws when an id is absent from
 * the layout, and the quoted field name appears in the error. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package com.lanrotix.jojo.ui.activity.setting.ali;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class BindStartAliActivity_ViewBinding implements Unbinder {
  private BindStartAliActivity target;

  /**
   * Keeps the bound back image so unbind can still remove its listener after the activity's fields
   * have been nulled; the next field does the same for the login button.
   */
  private View view2131296755;

  private View view2131296402;

  @UiThread
  public BindStartAliActivity_ViewBinding(BindStartAliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindStartAliActivity_ViewBinding(final BindStartAliActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296755 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled it,
    // so a quick double tap calls onViewClicked only once.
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
    // line1 and line2 are stored as plain Views because no cast is requested, so any view class in
    // the layout is accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tvAli = Utils.findRequiredViewAsType(source, R.id.tvAli, "field 'tvAli'", TextView.class);
    target.etAli = Utils.findRequiredViewAsType(source, R.id.etAli, "field 'etAli'", EditText.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.clHead, "field 'clHead'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296402 = view;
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
    // Reading into a local and nulling this.target before clearing anything makes a repeated
    // unbind fail at the null check.
    BindStartAliActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.line1 = null;
    target.tvName = null;
    target.etName = null;
    target.line2 = null;
    target.tvAli = null;
    target.etAli = null;
    target.clHead = null;
    target.btnLogin = null;

    // Listeners are removed through the saved views, because the matching activity fields were set
    // to null just above.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
