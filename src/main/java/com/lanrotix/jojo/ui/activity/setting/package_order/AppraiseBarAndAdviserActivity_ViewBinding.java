/*
 * Binds the views of AppraiseBarAndAdviserActivity to its fields and wires up clicks. The
 * constructor looks up each id under the given root view and assigns it to the matching field; the
 * quoted field description is used in the failure raised when a view is missing or has the wrong
 * type. Four views (img_back, txt_right, tvAgree and tvAgree1) get a debouncing listener that
 * forwards to target.onViewClicked. unbind reverses this: it nulls every bound field, removes the
 * four listeners and drops its target, so it may run only once per binding.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import android.view.View;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class AppraiseBarAndAdviserActivity_ViewBinding implements Unbinder {
    private AppraiseBarAndAdviserActivity target;

    /**
     * Kept only so that unbind can detach the click listeners installed on these views.
     */
    private View imgBackView;
    private View txtRightView;
    private View tvAgreeView;
    private View tvAgree1View;

    @UiThread
    public AppraiseBarAndAdviserActivity_ViewBinding(AppraiseBarAndAdviserActivity target) {
        // Without an explicit root, lookups search the activity window's whole decor view, so the
        // layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppraiseBarAndAdviserActivity_ViewBinding(final AppraiseBarAndAdviserActivity target, View source) {
        this.target = target;

        View view;
        // For clickable views the raw view is fetched first and then cast to the field type, which
        // keeps the same reference for attaching the listener.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // A debounced tap that arrives before the previous one has been handled is ignored;
        // onViewClicked switches on the view id to tell the four sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are found and typed in a single step.
        target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
        target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
        txtRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
        target.tvAdviserName = Utils.findRequiredViewAsType(source, R.id.tvAdviserName, "field 'tvAdviserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvAgree, "field 'tvAgree' and method 'onViewClicked'");
        target.tvAgree = Utils.castView(view, R.id.tvAgree, "field 'tvAgree'", TextView.class);
        tvAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.libraryTintedWideRatingbar = Utils.findRequiredViewAsType(source, R.id.library_tinted_wide_ratingbar, "field 'libraryTintedWideRatingbar'", MaterialRatingBar.class);
        target.etMain = Utils.findRequiredViewAsType(source, R.id.etMain, "field 'etMain'", EditText.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.ivStoreHead = Utils.findRequiredViewAsType(source, R.id.ivStoreHead, "field 'ivStoreHead'", ImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvAgree1, "field 'tvAgree1' and method 'onViewClicked'");
        target.tvAgree1 = Utils.castView(view, R.id.tvAgree1, "field 'tvAgree1'", TextView.class);
        tvAgree1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.libraryTintedWideRatingbar1 = Utils.findRequiredViewAsType(source, R.id.library_tinted_wide_ratingbar1, "field 'libraryTintedWideRatingbar1'", MaterialRatingBar.class);
        target.etMain1 = Utils.findRequiredViewAsType(source, R.id.etMain1, "field 'etMain1'", EditText.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.rcyPay = Utils.findRequiredViewAsType(source, R.id.rcyPay, "field 'rcyPay'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppraiseBarAndAdviserActivity target = this.target;
        // A second call finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity release its views; any later access through these
        // fields in the activity sees null.
        target.imgBack = null;
        target.txtLeft = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.ivHead = null;
        target.tvAdviserName = null;
        target.tvAgree = null;
        target.libraryTintedWideRatingbar = null;
        target.etMain = null;
        target.ll1 = null;
        target.ivStoreHead = null;
        target.tvStoreName = null;
        target.tvAgree1 = null;
        target.libraryTintedWideRatingbar1 = null;
        target.etMain1 = null;
        target.ll2 = null;
        target.rcyPay = null;

        // Listeners are removed through the saved views rather than through the target fields,
        // because those fields were just nulled.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        txtRightView.setOnClickListener(null);
        txtRightView = null;
        tvAgreeView.setOnClickListener(null);
        tvAgreeView = null;
        tvAgree1View.setOnClickListener(null);
        tvAgree1View = null;
    }
}
