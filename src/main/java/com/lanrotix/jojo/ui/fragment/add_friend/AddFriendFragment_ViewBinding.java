/*
 * Connects AddFriendFragment to its inflated layout. The constructor looks up each id in the
 * source view and stores it in the fragment's field, and for the five clickable ids it attaches a
 * listener that forwards to the fragment's onClick. Each clickable view is also kept here so
 * unbind can detach its listener and drop the reference. Calls pair as one constructor and then
 * one unbind, after which the fragment's view fields are null.
 */
package com.lanrotix.jojo.ui.fragment.add_friend;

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

public class AddFriendFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind finds it empty and throws.
     */
    private AddFriendFragment target;

    private View rlSearchView;
    private View tvAddressBookView;
    private View tvWeixinView;
    private View tvQqView;
    private View tvScanView;

    @UiThread
    public AddFriendFragment_ViewBinding(final AddFriendFragment target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view makes these lookups throw, with the quoted field name in
        // the message, so a layout change that drops one of these ids fails at bind time. ivSearch
        // gets no listener, so no copy of it is kept below.
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
        target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        rlSearchView = view;
        // The debouncing listener drops repeat taps that arrive before the first has been handled,
        // then passes the view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address_book, "field 'tvAddressBook' and method 'onClick'");
        target.tvAddressBook = Utils.castView(view, R.id.tv_address_book, "field 'tvAddressBook'", TextView.class);
        tvAddressBookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onClick'");
        target.tvWeixin = Utils.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
        tvWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onClick'");
        target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
        tvQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onClick'");
        target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
        tvScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFriendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        target.ivSearch = null;
        target.rlSearch = null;
        target.tvAddressBook = null;
        target.tvWeixin = null;
        target.tvQq = null;
        target.tvScan = null;

        // Each listener holds the fragment, so each one is removed from its kept view before that
        // view reference is dropped.
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
        tvAddressBookView.setOnClickListener(null);
        tvAddressBookView = null;
        tvWeixinView.setOnClickListener(null);
        tvWeixinView = null;
        tvQqView.setOnClickListener(null);
        tvQqView = null;
        tvScanView.setOnClickListener(null);
        tvScanView = null;
    }
}
