/*
 * Binds the views of the phone-number update screen to fields of an UpdatePhoneActivity and routes
 * clicks on four of them to the activity's single onViewClicked handler. The constructor looks up
 * each view by id under a source view and casts it to the field's type. unbind later nulls those
 * fields and detaches the listeners. The four clickable views are also held in this object's own
 * fields, because unbind still needs them after the activity fields are cleared. Each binding
 * supports exactly one unbind call.
 */
package com.lanrotix.jojo.ui.activity.setting.phone;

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

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private UpdatePhoneActivity target;

    /**
     * Held apart from the activity fields so that unbind can still remove the click listener after
     * those fields are nulled.
     */
    private View imgBackView;
    private View cleanRePasswordView;
    private View countSendView;
    private View btnSaveView;

    @UiThread
    public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id may sit anywhere in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this field and method if the id is absent,
        // so a missing view fails at bind time rather than at first use.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // All four clickable views share target.onViewClicked, and the activity tells them apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in one step, so a layout widget of
        // the wrong type fails here.
        target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
        target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tvInfo3, "field 'tvInfo3'", TextView.class);
        target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.etNewPhone, "field 'etNewPhone'", EditText.class);
        target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tvLine1, "field 'tvLine1'", TextView.class);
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
        UpdatePhoneActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else means the check above catches every later call.
        this.target = null;

        target.imgBack = null;
        target.txtLeft = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.tvInfo1 = null;
        target.tvPhone = null;
        target.tvLine = null;
        target.tvInfo3 = null;
        target.etNewPhone = null;
        target.tvLine1 = null;
        target.tvInfo2 = null;
        target.etRePassword = null;
        target.cleanRePassword = null;
        target.countSend = null;
        target.ll2 = null;
        target.btnSave = null;

        // Removing the listeners drops their hold on the activity, which each anonymous listener
        // captures as target.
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
