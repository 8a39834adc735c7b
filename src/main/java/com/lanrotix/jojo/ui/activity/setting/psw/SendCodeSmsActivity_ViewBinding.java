/*
 * Connects a SendCodeSmsActivity to its layout. The constructor looks up each required view under
 * the source view, casts it to the field's type and stores it on the activity, and for the back,
 * clear, send and save views it also installs a debouncing listener that calls onViewClicked.
 * unbind undoes this: it clears every field, removes the four listeners and drops the held views,
 * and a second call throws IllegalStateException. Build it on the UI thread after the layout is
 * set, because the lookup reads the window's views.
 */
package com.lanrotix.jojo.ui.activity.setting.psw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.countdown.CountDownTextView;

/**
 * Binds the send-code screen's views to a SendCodeSmsActivity and routes back, clear, send and
 * save to onViewClicked.
 */
public class SendCodeSmsActivity_ViewBinding implements Unbinder {
  private SendCodeSmsActivity target;

  /**
   * The four clickable views are kept here so unbind can still detach their listeners after the
   * activity's fields have been cleared.
   */
  private View imgBackView;
  private View cleanRePasswordView;
  private View countSendView;
  private View btnSaveView;

  @UiThread
  public SendCodeSmsActivity_ViewBinding(SendCodeSmsActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCodeSmsActivity_ViewBinding(final SendCodeSmsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the view against the field's type, so changing the widget type in the layout
    // fails here at bind time.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a click that comes before the reset after the previous click
    // has run on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click targets share this one handler, so onViewClicked must tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and type-checked in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
    target.etRePassword = Utils.findRequiredViewAsType(source, R.id.et_re_password, "field 'etRePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clean_re_password, "field 'cleanRePassword' and method 'onViewClicked'");
    target.cleanRePassword = Utils.castView(view, R.id.clean_re_password, "field 'cleanRePassword'", ImageView.class);
    cleanRePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.count_send, "field 'countSend' and method 'onViewClicked'");
    // The count_send view must be a CountDownTextView, or the cast fails.
    target.countSend = Utils.castView(view, R.id.count_send, "field 'countSend'", CountDownTextView.class);
    countSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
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
    SendCodeSmsActivity target = this.target;
    // target is nulled just after this check, so a repeat call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields cleared, activity code that runs after unbind must not use the views.
    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvInfo1 = null;
    target.tvPhone = null;
    target.tvLine = null;
    target.tvInfo2 = null;
    target.etRePassword = null;
    target.cleanRePassword = null;
    target.countSend = null;
    target.ll2 = null;
    target.btnSave = null;

    // Listeners are removed through the held views because the matching activity fields were
    // nulled above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    cleanRePasswordView.setOnClickListener(null);
    cleanRePasswordView = null;
    countSendView.setOnClickListener(null);
    countSendView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
