/*
 * Binds the location screen's views to its activity. The constructor looks up each required id
 * under the source view, casts it, and stores it in the activity's field. Only the back image gets
 * a debounced click that calls the activity's no-argument onViewClicked. unbind reverses this
 * once, clearing the fields and detaching that listener; a second call throws.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class SelectLocationActivity_ViewBinding implements Unbinder {
  private SelectLocationActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back image after the
   * activity's own field has been nulled.
   */
  private View imgBackView;

  @UiThread
  public SelectLocationActivity_ViewBinding(SelectLocationActivity target) {
    // Searches from the window's decor view, so every bound id must be present in the activity's
    // content once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLocationActivity_ViewBinding(final SelectLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error that Butter Knife raises when the id is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Butter Knife's debouncing listener drops further clicks that arrive before the current one
    // has been handled, so a fast double tap triggers back navigation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'inputSearch'", AutoCompleteTextView.class);
    target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rvLocation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocationActivity target = this.target;
    // A null target marks bindings that have already been released, which makes unbind a one-shot
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.ivSearch = null;
    target.inputSearch = null;
    target.rvLocation = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
