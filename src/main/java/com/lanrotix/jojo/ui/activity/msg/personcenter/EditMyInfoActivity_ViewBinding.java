/*
 * Connects an EditMyInfoActivity to its layout. The constructor fills fourteen view fields by id,
 * and gives debounced listeners to nine of those views: the two title-bar texts and seven
 * ItemLinearLayout rows. Every listener calls the activity's onViewClicked. unbind reverses this
 * once: it nulls the fields, then strips the nine listeners using the references kept in the view_
 * fields.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter;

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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds the views and clicks of a EditMyInfoActivity, as ButterKnife's processor generates it.
 */
public class EditMyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A second unbind sees null and throws.
   */
  private EditMyInfoActivity target;

  /**
   * One field per clickable view, nine in all, so unbind can reach the views after the activity's
   * fields are gone. The names follow the layout ids, so view_txt_left pairs with the field
   * txtLeft.
   */
  private View view_txt_left;

  private View view_txt_right;

  private View view_rlName;

  private View view_rlAge;

  private View view_rlSign;

  private View view_rlVocation;

  private View view_rlEmotion;

  private View view_rlActivitySum;

  private View view_rlActivityAddressLocation;

  /**
   * Must run on the UI thread. Any required id absent from the layout, or bound to a view of a
   * different class, throws here, so no field in this list is left null after a successful bind.
   */
  @UiThread
  public EditMyInfoActivity_ViewBinding(final EditMyInfoActivity target, View source) {
    this.target = target;

    View view;
    // imgBack and imgRight are only looked up here. Clicks on them are not handled by this
    // binding.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Clickable views are found untyped first, then cast, so the same reference can be stored for
    // unbind and given a listener. The description names both the field and onViewClicked for the
    // error text.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    view_txt_right = view;
    // The debounced listener ignores clicks that arrive before a task it posted to the main thread
    // has run, on this or any other debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call this one method, so onViewClicked must branch on the clicked
        // view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_left, "field 'txtLeft' and method 'onViewClicked'");
    target.txtLeft = Utils.castView(view, R.id.txt_left, "field 'txtLeft'", TextView.class);
    view_txt_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.mImageRcy = Utils.findRequiredViewAsType(source, R.id.mImageRcy, "field 'mImageRcy'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlName, "field 'rlName' and method 'onViewClicked'");
    // The seven rows are cast to ItemLinearLayout. Changing a row's class in the layout without
    // changing it here makes the cast throw.
    target.rlName = Utils.castView(view, R.id.rlName, "field 'rlName'", ItemLinearLayout.class);
    view_rlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAge, "field 'rlAge' and method 'onViewClicked'");
    target.rlAge = Utils.castView(view, R.id.rlAge, "field 'rlAge'", ItemLinearLayout.class);
    view_rlAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEmotion, "field 'rlEmotion' and method 'onViewClicked'");
    target.rlEmotion = Utils.castView(view, R.id.rlEmotion, "field 'rlEmotion'", ItemLinearLayout.class);
    view_rlEmotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivitySum, "field 'rlActivitySum' and method 'onViewClicked'");
    target.rlActivitySum = Utils.castView(view, R.id.rlActivitySum, "field 'rlActivitySum'", ItemLinearLayout.class);
    view_rlActivitySum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivityAddressLocation, "field 'rlActivityAddressLocation' and method 'onViewClicked'");
    target.rlActivityAddressLocation = Utils.castView(view, R.id.rlActivityAddressLocation, "field 'rlActivityAddressLocation'", ItemLinearLayout.class);
    view_rlActivityAddressLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSign, "field 'rlSign' and method 'onViewClicked'");
    target.rlSign = Utils.castView(view, R.id.rlSign, "field 'rlSign'", ItemLinearLayout.class);
    view_rlSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlVocation, "field 'rlVocation' and method 'onViewClicked'");
    target.rlVocation = Utils.castView(view, R.id.rlVocation, "field 'rlVocation'", ItemLinearLayout.class);
    view_rlVocation = view;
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
    EditMyInfoActivity target = this.target;
    // Reading and clearing target before anything else turns a second call into an
    // IllegalStateException rather than a repeat of the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping the old view tree reachable after
    // unbinding.
    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.txtLeft = null;
    target.rlHead = null;
    target.mImageRcy = null;
    target.rlName = null;
    target.rlAge = null;
    target.rlEmotion = null;
    target.rlActivitySum = null;
    target.rlActivityAddressLocation = null;
    target.rlSign = null;
    target.rlVocation = null;

    // Each listener captured target, so detaching it cuts the reference from the view back to the
    // activity. The view_ field is then dropped as well.
    view_txt_left.setOnClickListener(null);
    view_txt_left = null;

    view_txt_right.setOnClickListener(null);
    view_txt_right = null;

    view_rlName.setOnClickListener(null);
    view_rlName = null;

    view_rlAge.setOnClickListener(null);
    view_rlAge = null;

    view_rlSign.setOnClickListener(null);
    view_rlSign = null;

    view_rlVocation.setOnClickListener(null);
    view_rlVocation = null;

    view_rlEmotion.setOnClickListener(null);
    view_rlEmotion = null;

    view_rlActivitySum.setOnClickListener(null);
    view_rlActivitySum = null;

    view_rlActivityAddressLocation.setOnClickListener(null);
    view_rlActivityAddressLocation = null;
  }
}
