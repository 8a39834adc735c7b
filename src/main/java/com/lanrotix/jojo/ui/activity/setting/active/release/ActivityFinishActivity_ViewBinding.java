/*
 * Connects ActivityFinishActivity to its layout. The constructor looks up each required view by
 * id, checks its type and stores it in the activity's matching field. The back image and tvRight
 * also get click listeners that both call the activity's onViewClicked, which switches on the view
 * id. unbind reverses this: it clears the fields, removes the two listeners and marks the binding
 * as cleared, so a second unbind fails.
 */
package com.lanrotix.jojo.ui.activity.setting.active.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFinishActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null in unbind; a null value means the bindings are
     * already cleared.
     */
    private ActivityFinishActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View view2131296755;
    private View view2131297836;

    @UiThread
    public ActivityFinishActivity_ViewBinding(ActivityFinishActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set; a missing view makes findRequiredView throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityFinishActivity_ViewBinding(final ActivityFinishActivity target, View source) {
        this.target = target;

        View view;
        // One lookup supplies both the field and the view that gets the listener; the message text
        // names both so a failure points at the right member.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131296755 = view;
        // The debouncing listener drops a rapid repeat click, so one quick double tap cannot open
        // two dialogs from onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are bound by type only and get no listener; a wrong view type in the layout
        // throws here.
        target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        view2131297836 = view;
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
        ActivityFinishActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later unbind hits the check above.
        this.target = null;

        target.imgBack = null;
        target.txtLeft = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvRight = null;

        // Removing the listeners means the views no longer refer to the activity through the
        // anonymous listener classes.
        view2131296755.setOnClickListener(null);
        view2131296755 = null;
        view2131297836.setOnClickListener(null);
        view2131297836 = null;
    }
}
