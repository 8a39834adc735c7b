/*
 * Wires EditAgeActivity's annotated fields to views looked up by id under a root view. It also
 * routes clicks on the back icon, the save text and the age row to onViewClicked. The constructor
 * must run after the activity's layout is set, since every lookup is required. unbind undoes the
 * wiring by nulling the fields and removing the listeners, and works only once per binding.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.edit;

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
import com.lanrotix.jojo.widget.ItemLinearLayout;

public class EditAgeActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null by unbind, which marks the
   * bindings as cleared.
   */
  private EditAgeActivity target;

  /**
   * The clickable views are held separately so unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View imgBackClick;
  private View txtRightClick;
  private View rlAgeClick;

  @UiThread
  public EditAgeActivity_ViewBinding(EditAgeActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAgeActivity_ViewBinding(final EditAgeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in that error; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // A debouncing listener ignores a rapid repeat tap, so one quick double tap does not, for
    // example, send two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlAge, "field 'rlAge' and method 'onViewClicked'");
    target.rlAge = Utils.castView(view, R.id.rlAge, "field 'rlAge'", ItemLinearLayout.class);
    rlAgeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlStar = Utils.findRequiredViewAsType(source, R.id.rlStar, "field 'rlStar'", ItemLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAgeActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.rlAge = null;
    target.rlStar = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    txtRightClick.setOnClickListener(null);
    txtRightClick = null;
    rlAgeClick.setOnClickListener(null);
    rlAgeClick = null;
  }
}
