/*
 * Connects GameCenterActivity's annotated fields to its layout views and routes clicks on the back
 * icon and both game images into onViewClicked. The clicked view is passed along so the activity
 * can switch on its id. unbind releases the fields and listeners and may run only once.
 */
package com.lanrotix.jojo.ui.activity.main;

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

public class GameCenterActivity_ViewBinding implements Unbinder {
  private GameCenterActivity target;

  /**
   * These three view fields exist so unbind can detach the listeners set in the constructor.
   */
  private View viewImgBack;

  private View viewIvGame1;

  private View viewIvGame2;

  @UiThread
  public GameCenterActivity_ViewBinding(GameCenterActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameCenterActivity_ViewBinding(final GameCenterActivity target, View source) {
    this.target = target;

    View view;
    // Reuses the local view variable for each clickable id: resolve it, check its type, store it
    // for unbind, then attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // findRequiredView throws when the layout lacks this id, so the layout must contain both
    // ivGame1 and ivGame2.
    view = Utils.findRequiredView(source, R.id.ivGame1, "field 'ivGame1' and method 'onViewClicked'");
    target.ivGame1 = Utils.castView(view, R.id.ivGame1, "field 'ivGame1'", ImageView.class);
    viewIvGame1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGame2, "field 'ivGame2' and method 'onViewClicked'");
    target.ivGame2 = Utils.castView(view, R.id.ivGame2, "field 'ivGame2'", ImageView.class);
    viewIvGame2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCenterActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the listener fields already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.ivGame1 = null;
    target.ivGame2 = null;

    // Listener removal follows the field clearing; each anonymous listener holds the activity, so
    // detaching them drops that reference.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewIvGame1.setOnClickListener(null);
    viewIvGame1 = null;
    viewIvGame2.setOnClickListener(null);
    viewIvGame2 = null;
  }
}
