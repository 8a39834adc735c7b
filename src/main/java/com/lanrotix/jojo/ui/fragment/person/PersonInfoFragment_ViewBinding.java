/*
 * Binds the fragment's ten view fields to views found in the inflated layout, and sets them back
 * to null on unbind so the fragment does not keep references to views it no longer uses.
 */
package com.lanrotix.jojo.ui.fragment.person;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;

public class PersonInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  private PersonInfoFragment target;

  @UiThread
  public PersonInfoFragment_ViewBinding(PersonInfoFragment target, View source) {
    this.target = target;

    // Each lookup needs a view with this id and type in the layout, otherwise ButterKnife throws;
    // the quoted field name is used in that error message.
    target.tvEmotionState = Utils.findRequiredViewAsType(source, R.id.tvEmotionState, "field 'tvEmotionState'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tvProfession, "field 'tvProfession'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.flTag, "field 'flTag'", FlowTagLayout.class);
    target.tvSignExplain = Utils.findRequiredViewAsType(source, R.id.tvSignExplain, "field 'tvSignExplain'", TextView.class);
    target.flTagOther = Utils.findRequiredViewAsType(source, R.id.flTagOther, "field 'flTagOther'", FlowTagLayout.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tvJoin, "field 'tvJoin'", TextView.class);
    target.rcyJoin = Utils.findRequiredViewAsType(source, R.id.rcyJoin, "field 'rcyJoin'", RecyclerView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tvRelation, "field 'tvRelation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the bindings count as released even while the fields below are
    // being nulled.
    this.target = null;

    target.tvEmotionState = null;
    target.tvStar = null;
    target.tvProfession = null;
    target.tvSign = null;
    target.flTag = null;
    target.tvSignExplain = null;
    target.flTagOther = null;
    target.tvJoin = null;
    target.rcyJoin = null;
    target.tvRelation = null;
  }
}
