/*
 * Binds tvRemark for the info fragment and clears it in unbind. Butter Knife throws at bind time
 * if the id is missing, and a second unbind throws.
 */
package com.lanrotix.jojo.ui.activity.officail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class OfficialTicketInfoFragment_ViewBinding implements Unbinder {
  private OfficialTicketInfoFragment target;

  @UiThread
  public OfficialTicketInfoFragment_ViewBinding(OfficialTicketInfoFragment target, View source) {
    this.target = target;

    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialTicketInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any repeated unbind into the exception above.
    this.target = null;

    target.tvRemark = null;
  }
}
