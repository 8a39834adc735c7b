/*
 * Connects the adviser screen's fields to the views in its layout and sends the back and save
 * clicks to onViewClicked. The constructor looks up each view by id through Utils, which fails
 * when a view is missing or of the wrong type. It keeps the two clickable views so that unbind can
 * detach their listeners. unbind clears every field and may run only once.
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

public class ChooseGoodsAdviserUserActivity_ViewBinding implements Unbinder {
    private ChooseGoodsAdviserUserActivity target;

    /**
     * Kept only so that unbind can remove the click listeners set in the constructor.
     */
    private View imgBackView;
    private View txtRightView;

    @UiThread
    public ChooseGoodsAdviserUserActivity_ViewBinding(ChooseGoodsAdviserUserActivity target) {
        // Searches from the window's decor view, so the activity's content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseGoodsAdviserUserActivity_ViewBinding(final ChooseGoodsAdviserUserActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // Both clickable views pass on the clicked view itself, and onViewClicked switches on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
        target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
        txtRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseGoodsAdviserUserActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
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

        // Removing the listeners lets go of the anonymous listener objects, which hold a reference
        // to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        txtRightView.setOnClickListener(null);
        txtRightView = null;
    }
}
