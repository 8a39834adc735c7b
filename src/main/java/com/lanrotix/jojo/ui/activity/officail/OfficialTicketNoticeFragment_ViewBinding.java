/*
 * Connects an OfficialTicketNoticeFragment to its views through the ButterKnife Unbinder contract.
 * The constructor takes the fragment and the root view, then fills the fragment's eight
 * text/container pairs by view id, from text0/con0 through text7/con7. unbind() later nulls those
 * same fields so the fragment no longer points at its views. The two calls are meant to happen in
 * order: bind once, then unbind once.
 */
package com.lanrotix.jojo.ui.activity.officail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class OfficialTicketNoticeFragment_ViewBinding implements Unbinder {
  private OfficialTicketNoticeFragment target;

  @UiThread
  public OfficialTicketNoticeFragment_ViewBinding(OfficialTicketNoticeFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view id is missing from the layout or has a different
    // type, so the layout must declare all sixteen ids with these widget types.
    target.text0 = Utils.findRequiredViewAsType(source, R.id.text0, "field 'text0'", TextView.class);
    target.con0 = Utils.findRequiredViewAsType(source, R.id.con0, "field 'con0'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.con1 = Utils.findRequiredViewAsType(source, R.id.con1, "field 'con1'", LinearLayout.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.con2 = Utils.findRequiredViewAsType(source, R.id.con2, "field 'con2'", LinearLayout.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.con3 = Utils.findRequiredViewAsType(source, R.id.con3, "field 'con3'", LinearLayout.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.con4 = Utils.findRequiredViewAsType(source, R.id.con4, "field 'con4'", LinearLayout.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.con5 = Utils.findRequiredViewAsType(source, R.id.con5, "field 'con5'", LinearLayout.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.con6 = Utils.findRequiredViewAsType(source, R.id.con6, "field 'con6'", LinearLayout.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    target.con7 = Utils.findRequiredViewAsType(source, R.id.con7, "field 'con7'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialTicketNoticeFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind() call finds null here
    // and throws instead of running again quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text0 = null;
    target.con0 = null;
    target.text1 = null;
    target.con1 = null;
    target.text2 = null;
    target.con2 = null;
    target.text3 = null;
    target.con3 = null;
    target.text4 = null;
    target.con4 = null;
    target.text5 = null;
    target.con5 = null;
    target.text6 = null;
    target.con6 = null;
    target.text7 = null;
    target.con7 = null;
  }
}
