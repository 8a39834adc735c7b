/*
 * Connects ReportPersonActivity to its layout. Each annotated field is looked up by id under a
 * root view and cast to its type. Clicks on the back icon and the report button are routed to
 * onViewClicked. The two clickable views are kept so unbind can detach their listeners. After
 * unbind the activity's view fields are null and a second unbind throws.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class ReportPersonActivity_ViewBinding implements Unbinder {
  private ReportPersonActivity target;

  private View imgBackView;

  private View tvReportView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this is
   * built.
   */
  @UiThread
  public ReportPersonActivity_ViewBinding(ReportPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportPersonActivity_ViewBinding(final ReportPersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is missing,
    // so a layout without img_back fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleInfo = Utils.findRequiredViewAsType(source, R.id.tvTitleInfo, "field 'tvTitleInfo'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rcyPic = Utils.findRequiredViewAsType(source, R.id.rcyPic, "field 'rcyPic'", RecyclerView.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvReport, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tvReport, "field 'tvReport'", Button.class);
    tvReportView = view;
    // The debouncing listener ignores a click that arrives right after another, which helps keep a
    // quick double tap from submitting the report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls target first so a repeat call is caught by the check above. Then it drops every bound
   * view and both click listeners, so the activity's views are no longer held through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReportPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.tvTitleInfo = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.rcyPic = null;
    target.etOldPassword = null;
    target.tvReport = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
  }
}
