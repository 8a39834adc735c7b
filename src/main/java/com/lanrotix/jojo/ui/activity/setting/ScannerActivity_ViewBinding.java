/*
 * Binds the scanner screen's header, camera preview, scan line and crop layout views to the
 * activity's fields, and routes back-button clicks to its onViewClicked method. One constructor
 * starts from the window's decor view; the other accepts any root view. Each lookup uses Butter
 * Knife's required-view helpers, which throw when an id is missing or the view has another type.
 * unbind clears every field and the listener. It may run only once, after binding; a second call
 * throws.
 */
package com.lanrotix.jojo.ui.activity.setting;

import android.view.SurfaceView;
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

public class ScannerActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; once it is null, unbind treats the bindings as
     * already cleared.
     */
    private ScannerActivity target;

    /**
     * Kept only so unbind can detach the click listener set in the constructor.
     */
    private View imgBackView;

    @UiThread
    public ScannerActivity_ViewBinding(ScannerActivity activity) {
        // Searches the whole window, so the activity's content view must be set before this runs
        // or the required lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ScannerActivity_ViewBinding(final ScannerActivity target, View source) {
        this.target = target;
        // The description names both the field and the handler method, so an error message for a
        // missing view points to both uses.
        View backView = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(backView, R.id.img_back, "field 'imgBack'",
                ImageView.class);
        this.imgBackView = backView;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
        // onViewClicked twice.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.capturePreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'capturePreview'",
                SurfaceView.class);
        target.captureScanLine = Utils
                .findRequiredViewAsType(source, R.id.capture_scan_line, "field 'captureScanLine'", ImageView.class);
        target.mCropLayout = Utils
                .findRequiredViewAsType(source, R.id.capture_crop_layout, "field 'mCropLayout'", RelativeLayout.class);
        target.mContainer = Utils
                .findRequiredViewAsType(source, R.id.capture_containter, "field 'mContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local variable so the field can be nulled first while the activity's fields
        // are still being cleared.
        ScannerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.imgBack = null;
            target.txtLeft = null;
            target.tvTitle = null;
            target.txtRight = null;
            target.imgRight = null;
            target.rlHead = null;
            target.capturePreview = null;
            target.captureScanLine = null;
            target.mCropLayout = null;
            target.mContainer = null;
            // The anonymous listener captures the activity, so removing it keeps the view from
            // holding the activity after unbind.
            this.imgBackView.setOnClickListener(null);
            this.imgBackView = null;
        }
    }
}
