/*
 * Finds each view of the invitation detail screen inside a root view, stores it in the matching
 * field of AttendAbilityDetailActivity, and sends taps on eight of those views to the activity's
 * single onViewClicked method. The constructor fills the fields and attaches the listeners. unbind
 * reverses both steps once, in the same order. The view7f... fields keep the clickable views so
 * that their listeners can be detached later. Any id missing from the layout, or a view of an
 * unexpected type, stops binding with an exception.
 */
package com.lanrotix.jojo.ui.activity.setting.ability;

import android.view.View;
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
import com.lanrotix.jojo.widget.NiceImageView;

/**
 * 项目名称：jojo
 * 类描述：邀约详情
 */
public class AttendAbilityDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind, so a null value here means the bindings were
     * already released.
     */
    private AttendAbilityDetailActivity target;
    /**
     * Each view7f... field keeps one clickable view only so that unbind can remove its listener;
     * all eight are set in the constructor and cleared together.
     */
    private View view7f0901f3;
    private View view7f09057b;
    private View view7f09024c;
    private View view7f09053f;
    private View view7f090571;
    private View view7f0903f1;
    private View view7f0905c1;
    private View view7f09062c;

    //给Activity绑定控件
    @UiThread
    public AttendAbilityDetailActivity_ViewBinding(AttendAbilityDetailActivity target) {
        // Searches the window's decor view, so the activity must have set its content view before
        // this runs, or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    //View注入过程
    @UiThread
    public AttendAbilityDetailActivity_ViewBinding(final AttendAbilityDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id; the description string names
        // the field and the method for that error message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and throws with the given
        // description if it is not.
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f0901f3 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clickable views share this one handler, so the activity must tell them apart
                // by the id of p0.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call and keeps no extra reference.
        target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvDetail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tvDetail, "field 'tvDetail'", TextView.class);
        view7f09057b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        // The view at iv_head must be a NiceImageView in the layout; a plain ImageView there makes
        // castView throw.
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", NiceImageView.class);
        view7f09024c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
        target.tvAbilityType = Utils.findRequiredViewAsType(source, R.id.tvAbilityType, "field 'tvAbilityType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvText6 = Utils.findRequiredViewAsType(source, R.id.tvText6, "field 'tvText6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        view7f09053f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
        target.llYueHuiRenXinXi = Utils.findRequiredViewAsType(source, R.id.llYueHuiRenXinXi, "field 'llYueHuiRenXinXi'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", TextView.class);
        view7f090571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAbilityNo = Utils.findRequiredViewAsType(source, R.id.tvAbilityNo, "field 'tvAbilityNo'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
        target.tvText7 = Utils.findRequiredViewAsType(source, R.id.tvText7, "field 'tvText7'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlChat, "field 'rlChat' and method 'onViewClicked'");
        // rlChat is a RelativeLayout, so tapping anywhere inside the row area triggers
        // onViewClicked with the layout as p0.
        target.rlChat = Utils.castView(view, R.id.rlChat, "field 'rlChat'", RelativeLayout.class);
        view7f0903f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        view7f0905c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        view7f09062c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Lookups run in order, so if an id is missing, every field before it is already set and
        // every field after it stays null.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is copied into a local before the field is cleared, so the nulling below
        // still reaches it.
        AttendAbilityDetailActivity target = this.target;
        // A second call to unbind lands here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's view references lets the view tree be collected even while the
        // activity object is still held.
        target.imgBack = null;
        target.txtLeft = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.ivState = null;
        target.tvState = null;
        target.tvHint = null;
        target.tvDetail = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvAbilityType = null;
        target.tvTime = null;
        target.tvText6 = null;
        target.tvAddress = null;
        target.tvMoney = null;
        target.tvPayMoney = null;
        target.llYueHuiRenXinXi = null;
        target.tvCopy = null;
        target.tvAbilityNo = null;
        target.tvOrderTime = null;
        target.tvText7 = null;
        target.tvOrderType = null;
        target.rlChat = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.llBottom = null;

        // Each anonymous listener holds the activity, so removing it breaks the link from the view
        // back to the activity before the held view is released.
        view7f0901f3.setOnClickListener(null);
        view7f0901f3 = null;
        view7f09057b.setOnClickListener(null);
        view7f09057b = null;
        view7f09024c.setOnClickListener(null);
        view7f09024c = null;
        view7f09053f.setOnClickListener(null);
        view7f09053f = null;
        view7f090571.setOnClickListener(null);
        view7f090571 = null;
        view7f0903f1.setOnClickListener(null);
        view7f0903f1 = null;
        view7f0905c1.setOnClickListener(null);
        view7f0905c1 = null;
        view7f09062c.setOnClickListener(null);
        view7f09062c = null;
    }
}
