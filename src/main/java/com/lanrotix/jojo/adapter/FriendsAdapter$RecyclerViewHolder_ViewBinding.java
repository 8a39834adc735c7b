/*
 * Connects the fields of a friend-list view holder to the views of its row. The constructor looks
 * up each id in the source view and assigns it to the matching field, and unbind nulls them again.
 */
package com.lanrotix.jojo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class FriendsAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private FriendsAdapter.RecyclerViewHolder target;

  @UiThread
  public FriendsAdapter$RecyclerViewHolder_ViewBinding(FriendsAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // type; the quoted field name appears in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsAdapter.RecyclerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvSignature = null;
    target.tvOnlineTime = null;
  }
}
