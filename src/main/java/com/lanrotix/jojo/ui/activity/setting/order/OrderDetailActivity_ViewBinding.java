/*
 * Binds OrderDetailActivity's fields to the order-detail layout: the header, status block, bar and
 * order info rows, bottom buttons and adviser row. Six of these views also get click listeners
 * that all call the same onViewClicked(View), passing the clicked view so the activity can tell
 * them apart by id. The clickable views are kept in their own fields so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private OrderDetailActivity target;

    /**
     * The six clickable views, each stored only so unbind can remove its listener. The other bound
     * views need no such field.
     */
    private View imgBackView;
    private View rlBarView;
    private View tvLeftView;
    private View tvRightView;
    private View tvGoChatView;
    private View tvBarAdviserNameView;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Searches the activity window's decor view, so every id below must be in the layout the
        // activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        // Each required lookup throws with its quoted field description when the id is absent. The
        // typed lookups and casts also throw when the view has a different class, so a layout
        // mismatch fails here rather than at first use.
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The back arrow passes itself to onViewClicked, like the other five clickable views. The
        // debouncing listener drops extra clicks that arrive before the current one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // txtLeft, tvTitle, txtRight and imgRight are bound only for the activity to read and
        // update; no listener is put on them.
        target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
        target.tvCountDownTime = Utils.findRequiredViewAsType(source, R.id.tvCountDownTime, "field 'tvCountDownTime'", TextView.class);
        target.tvBarName = Utils.findRequiredViewAsType(source, R.id.tvBarName, "field 'tvBarName'", TextView.class);
        // rlBar is both a field and a click target, so the found view is cast for the field and
        // also stored for unbind.
        view = Utils.findRequiredView(source, R.id.rlBar, "field 'rlBar' and method 'onViewClicked'");
        target.rlBar = Utils.castView(view, R.id.rlBar, "field 'rlBar'", RelativeLayout.class);
        rlBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These text rows carry no listener; the activity only reads and writes them.
        target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tvArriveTime, "field 'tvArriveTime'", TextView.class);
        target.tvBarInfo = Utils.findRequiredViewAsType(source, R.id.tvBarInfo, "field 'tvBarInfo'", TextView.class);
        target.tvOrderInfoName = Utils.findRequiredViewAsType(source, R.id.tvOrderInfoName, "field 'tvOrderInfoName'", TextView.class);
        target.tvOrderInfoMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderInfoMoney, "field 'tvOrderInfoMoney'", TextView.class);
        target.tvOrderInfoNum = Utils.findRequiredViewAsType(source, R.id.tvOrderInfoNum, "field 'tvOrderInfoNum'", TextView.class);
        target.tvOrderInfoSubTitle = Utils.findRequiredViewAsType(source, R.id.tvOrderInfoSubTitle, "field 'tvOrderInfoSubTitle'", TextView.class);
        target.tvOrderInfoRealSubTitle = Utils.findRequiredViewAsType(source, R.id.tvOrderInfoRealSubTitle, "field 'tvOrderInfoRealSubTitle'", TextView.class);
        target.tvOrderInfoSub = Utils.findRequiredViewAsType(source, R.id.tvOrderInfoSub, "field 'tvOrderInfoSub'", TextView.class);
        target.tvOrderInfoRealSub = Utils.findRequiredViewAsType(source, R.id.tvOrderInfoRealSub, "field 'tvOrderInfoRealSub'", TextView.class);
        target.tvConsumeMoney = Utils.findRequiredViewAsType(source, R.id.tvConsumeMoney, "field 'tvConsumeMoney'", TextView.class);
        target.tvOrderTel = Utils.findRequiredViewAsType(source, R.id.tvOrderTel, "field 'tvOrderTel'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
        target.tvOrderPay = Utils.findRequiredViewAsType(source, R.id.tvOrderPay, "field 'tvOrderPay'", TextView.class);
        // tvLeft and tvRight share the one handler, which must branch on the passed view's id to
        // give each button its own action.
        view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The containers llBottom, llConsume, clOrderInfo and llAdviser are bound as their layout
        // types, so the layout must declare them with those classes.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        target.llConsume = Utils.findRequiredViewAsType(source, R.id.llConsume, "field 'llConsume'", LinearLayout.class);
        target.clOrderInfo = Utils.findRequiredViewAsType(source, R.id.clOrderInfo, "field 'clOrderInfo'", ConstraintLayout.class);
        target.tvBottomHint = Utils.findRequiredViewAsType(source, R.id.tvBottomHint, "field 'tvBottomHint'", TextView.class);
        // line is bound as a TextView, so the layout must declare it as a TextView or the cast
        // fails.
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
        target.llAdviser = Utils.findRequiredViewAsType(source, R.id.llAdviser, "field 'llAdviser'", LinearLayout.class);
        // tvGoChat and tvBarAdviserName are the last two click targets, again routed to
        // onViewClicked with the clicked view.
        view = Utils.findRequiredView(source, R.id.tvGoChat, "field 'tvGoChat' and method 'onViewClicked'");
        target.tvGoChat = Utils.castView(view, R.id.tvGoChat, "field 'tvGoChat'", TextView.class);
        tvGoChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBarAdviserName, "field 'tvBarAdviserName' and method 'onViewClicked'");
        target.tvBarAdviserName = Utils.castView(view, R.id.tvBarAdviserName, "field 'tvBarAdviserName'", TextView.class);
        tvBarAdviserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases every binding. Calling it a second time throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any field is reset, so the check above rejects every later
        // call.
        this.target = null;

        // Every field set in the constructor is reset to null, so the activity holds no views
        // after unbinding.
        target.imgBack = null;
        target.txtLeft = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.ivState = null;
        target.tvState = null;
        target.tvHint = null;
        target.tvCountDownTime = null;
        target.tvBarName = null;
        target.rlBar = null;
        target.tvArriveTime = null;
        target.tvBarInfo = null;
        target.tvOrderInfoName = null;
        target.tvOrderInfoMoney = null;
        target.tvOrderInfoNum = null;
        target.tvOrderInfoSubTitle = null;
        target.tvOrderInfoRealSubTitle = null;
        target.tvOrderInfoSub = null;
        target.tvOrderInfoRealSub = null;
        target.tvConsumeMoney = null;
        target.tvOrderTel = null;
        target.tvOrderNo = null;
        target.tvOrderPay = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.llBottom = null;
        target.llConsume = null;
        target.clOrderInfo = null;
        target.tvBottomHint = null;
        target.line = null;
        target.llAdviser = null;
        target.tvGoChat = null;
        target.tvBarAdviserName = null;

        // Each stored click view has its listener removed before its reference is dropped. The
        // order across the six views does not matter.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rlBarView.setOnClickListener(null);
        rlBarView = null;
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvGoChatView.setOnClickListener(null);
        tvGoChatView = null;
        tvBarAdviserNameView.setOnClickListener(null);
        tvBarAdviserNameView = null;
    }
}
