/*
 * Binds ReleaseSuccessActivity's annotated fields to views found under a root view and wires up
 * its click handler. The constructor looks up each view by id, checks its type and stores it in
 * the activity field. For each clickable id it also keeps the view here and attaches a listener
 * that forwards to onViewClicked. unbind reverses this once: it clears the activity's fields and
 * removes each listener, and a second call throws.
 */
package com.lanrotix.jojo.ui.activity.release;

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

public class ReleaseSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private ReleaseSuccessActivity target;

    /**
     * The eight clickable views, kept only so unbind can remove their listeners.
     */
    private View imgBackView;
    private View tvIdDetailView;
    private View tvFriendView;
    private View tvWeChatView;
    private View tvWeCircleView;
    private View tvQQView;
    private View tvQQkongjianView;
    private View tvWeiboView;

    @UiThread
    public ReleaseSuccessActivity_ViewBinding(ReleaseSuccessActivity target) {
        // Uses the window's decor view as the root, so every bound id must be inside the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseSuccessActivity_ViewBinding(final ReleaseSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView fails with the same kind of description if the view is not an ImageView.
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // ButterKnife's debouncing listener drops a second click that arrives while one is still
        // being handled. The clicked view is passed on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one call and are not kept in
        // this class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        // Same pattern for the detail prompt and each share view: look up, cast, keep the view,
        // and forward its clicks.
        view = Utils.findRequiredView(source, R.id.tvIdDetail, "field 'tvIdDetail' and method 'onViewClicked'");
        target.tvIdDetail = Utils.castView(view, R.id.tvIdDetail, "field 'tvIdDetail'", TextView.class);
        tvIdDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFriend, "field 'tvFriend' and method 'onViewClicked'");
        target.tvFriend = Utils.castView(view, R.id.tvFriend, "field 'tvFriend'", TextView.class);
        tvFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWeChat, "field 'tvWeChat' and method 'onViewClicked'");
        target.tvWeChat = Utils.castView(view, R.id.tvWeChat, "field 'tvWeChat'", TextView.class);
        tvWeChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWeCircle, "field 'tvWeCircle' and method 'onViewClicked'");
        target.tvWeCircle = Utils.castView(view, R.id.tvWeCircle, "field 'tvWeCircle'", TextView.class);
        tvWeCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvQQ, "field 'tvQQ' and method 'onViewClicked'");
        target.tvQQ = Utils.castView(view, R.id.tvQQ, "field 'tvQQ'", TextView.class);
        tvQQView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvQQkongjian, "field 'tvQQkongjian' and method 'onViewClicked'");
        target.tvQQkongjian = Utils.castView(view, R.id.tvQQkongjian, "field 'tvQQkongjian'", TextView.class);
        tvQQkongjianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWeibo, "field 'tvWeibo' and method 'onViewClicked'");
        target.tvWeibo = Utils.castView(view, R.id.tvWeibo, "field 'tvWeibo'", TextView.class);
        tvWeiboView = view;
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
        ReleaseSuccessActivity target = this.target;
        // Guards against a second unbind, since by then the listener fields are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above trips on any later call.
        this.target = null;

        // Drops the activity's view references so nothing uses them after unbinding.
        target.imgBack = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.tvState = null;
        target.tvIdDetail = null;
        target.tvFriend = null;
        target.tvWeChat = null;
        target.tvWeCircle = null;
        target.tvQQ = null;
        target.tvQQkongjian = null;
        target.tvWeibo = null;

        // Removing each listener also drops that listener's captured reference to the activity,
        // because the anonymous listeners hold the final target.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvIdDetailView.setOnClickListener(null);
        tvIdDetailView = null;
        tvFriendView.setOnClickListener(null);
        tvFriendView = null;
        tvWeChatView.setOnClickListener(null);
        tvWeChatView = null;
        tvWeCircleView.setOnClickListener(null);
        tvWeCircleView = null;
        tvQQView.setOnClickListener(null);
        tvQQView = null;
        tvQQkongjianView.setOnClickListener(null);
        tvQQkongjianView = null;
        tvWeiboView.setOnClickListener(null);
        tvWeiboView = null;
    }
}
