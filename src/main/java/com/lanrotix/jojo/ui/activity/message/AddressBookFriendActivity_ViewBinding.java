/*
 * Binds the view fields of AddressBookFriendActivity to views found by id under a source view, and
 * routes back-button clicks to onViewClicked through a debouncing listener. The constructor fills
 * every field, and unbind sets each one back to null and removes the click listener. Calling
 * unbind a second time throws.
 */
package com.lanrotix.jojo.ui.activity.message;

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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AddressBookFriendActivity_ViewBinding implements Unbinder {
  private AddressBookFriendActivity target;

  private View imgBackView;

  @UiThread
  public AddressBookFriendActivity_ViewBinding(AddressBookFriendActivity target) {
    // When only the activity is given, the window's decor view becomes the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookFriendActivity_ViewBinding(final AddressBookFriendActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error that names both the field and the method if img_back is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept so that unbind can detach the listener, since imgBack itself is nulled.
    imgBackView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each required lookup fails with the quoted field name if the id is missing or the view has a
    // different type, so the layout must contain all of these ids.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.recyclerChildView = Utils.findRequiredViewAsType(source, R.id.recycler_child_view, "field 'recyclerChildView'", SwipeRecyclerView.class);
    target.tvjojo = Utils.findRequiredViewAsType(source, R.id.tvjojo, "field 'tvjojo'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookFriendActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.recyclerChildView = null;
    target.tvjojo = null;
    target.tvPhone = null;

    // Detaching the listener keeps clicks from reaching the activity after its fields are nulled.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
