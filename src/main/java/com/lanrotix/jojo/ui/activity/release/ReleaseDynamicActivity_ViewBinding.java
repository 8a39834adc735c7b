/*
 * Connects the activity's annotated fields and click handler to views found under a layout root,
 * and releases them again. The one-argument constructor uses the window's decor view as the root.
 * The two-argument one looks up each required view by id, casts it to the field's type, and gives
 * the four clickable views a debouncing listener that forwards to onViewClicked. Those four views
 * are also kept here so unbind can null every target field and detach their listeners. unbind
 * works only once.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.lanrotix.jojo.R;

public class ReleaseDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and a second unbind call treats null as already
   * cleared.
   */
  private ReleaseDynamicActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View imgBackClickView;

  private View txtRightClickView;

  private View rlTopicClickView;

  private View rlLocationClickView;

  @UiThread
  public ReleaseDynamicActivity_ViewBinding(ReleaseDynamicActivity target) {
    // Binds against the whole window, so every id must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseDynamicActivity_ViewBinding(final ReleaseDynamicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent. castView then checks the
    // view's type against the field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener ignores rapid repeat clicks. The clicked view is passed on, so
    // onViewClicked can dispatch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.mRcy = Utils.findRequiredViewAsType(source, R.id.mRcy, "field 'mRcy'", RecyclerView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoplayer'", VideoView.class);
    target.colorSquare = Utils.findRequiredViewAsType(source, R.id.colorSquare, "field 'colorSquare'", CardView.class);
    // line1 is declared as a plain View, so no cast is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.ivTopic = Utils.findRequiredViewAsType(source, R.id.ivTopic, "field 'ivTopic'", ImageView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tvTopic, "field 'tvTopic'", TextView.class);
    target.jiantouRight = Utils.findRequiredViewAsType(source, R.id.jiantou_right, "field 'jiantouRight'", ImageView.class);
    target.tvDemo1 = Utils.findRequiredViewAsType(source, R.id.tvDemo1, "field 'tvDemo1'", TextView.class);
    target.tvDemo2 = Utils.findRequiredViewAsType(source, R.id.tvDemo2, "field 'tvDemo2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlTopic, "field 'rlTopic' and method 'onViewClicked'");
    target.rlTopic = Utils.castView(view, R.id.rlTopic, "field 'rlTopic'", ConstraintLayout.class);
    rlTopicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onViewClicked'");
    target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    rlLocationClickView = view;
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
    ReleaseDynamicActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields twice and touch listener
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.etContent = null;
    target.mRcy = null;
    target.videoplayer = null;
    target.colorSquare = null;
    target.line1 = null;
    target.ivTopic = null;
    target.tvTopic = null;
    target.jiantouRight = null;
    target.tvDemo1 = null;
    target.tvDemo2 = null;
    target.rlTopic = null;
    target.ivLocation = null;
    target.tvLocation = null;
    target.rlLocation = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    txtRightClickView.setOnClickListener(null);
    txtRightClickView = null;
    rlTopicClickView.setOnClickListener(null);
    rlTopicClickView = null;
    rlLocationClickView.setOnClickListener(null);
    rlLocationClickView = null;
  }
}
