/*
 * Connects the store screen's fields to its layout views and sends the back click to the
 * no-argument onViewClicked. Each lookup goes through Utils, so a missing or wrongly typed view
 * fails at bind time. Only the back view gets a listener, so unbind has just one listener to
 * detach.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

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

public class ChooseGoodsStoreActivity_ViewBinding implements Unbinder {
    private ChooseGoodsStoreActivity target;

    /**
     * Only the back view is kept, since it is the one view given a click listener.
     */
    private View imgBackView;

    @UiThread
    public ChooseGoodsStoreActivity_ViewBinding(ChooseGoodsStoreActivity target) {
        // Searches from the decor view, so the content layout must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseGoodsStoreActivity_ViewBinding(final ChooseGoodsStoreActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is not passed on, because the target method takes no argument.
                target.onViewClicked();
            }
        });
        target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseGoodsStoreActivity target = this.target;
        // Calling unbind a second time throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.txtLeft = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Dropping the listener releases the anonymous object that refers to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
