/*
 * Finds the cancel screen's views in a root view and stores them in the fields of
 * ChooseCancelAbilityActivity. It routes taps on the back icon and the cancel button to
 * onViewClicked, and unbind undoes this exactly once.
 */
package com.lanrotix.jojo.ui.activity.setting.ability;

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

/**
 * 项目名称：jojo
 * 类描述：取消邀约
 */
public class ChooseCancelAbilityActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null value here means the bindings were already released.
     */
    private ChooseCancelAbilityActivity target;
    /**
     * These two fields keep the clickable views only so that unbind can remove their listeners.
     */
    private View view7f0901f3;
    private View view7f090560;

    //给Activity绑定控件
    @UiThread
    public ChooseCancelAbilityActivity_ViewBinding(ChooseCancelAbilityActivity target) {
        // Uses the decor view as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    //View注入过程
    @UiThread
    public ChooseCancelAbilityActivity_ViewBinding(final ChooseCancelAbilityActivity target, View source) {
        this.target = target;

        View view;
        // Throws if img_back is missing from source; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f0901f3 = view;
        // Repeated taps that arrive before the first one has been handled are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        // The list view needs no click binding here; its row taps are handled through the adapter
        // in the activity.
        target.rcyCancel = Utils.findRequiredViewAsType(source, R.id.rcyCancel, "field 'rcyCancel'", RecyclerView.class);
        // tvCancel is the submit button; its tap reaches the same onViewClicked as the back icon.
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        view7f090560 = view;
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
        ChooseCancelAbilityActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.rcyCancel = null;
        target.tvCancel = null;

        // Removing the listeners breaks each view's reference back to the activity before the
        // views are released.
        view7f0901f3.setOnClickListener(null);
        view7f0901f3 = null;
        view7f090560.setOnClickListener(null);
        view7f090560 = null;
    }
}
