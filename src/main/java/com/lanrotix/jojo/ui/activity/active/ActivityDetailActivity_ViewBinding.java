/*
 * Binds views from ActivityDetailActivity's layout into the activity's fields and routes clicks on
 * ten of them to target.onViewClicked. The constructor looks up every view by ID, casts it to the
 * field's type, and attaches a debouncing listener to each clickable one. Each clickable view is
 * also kept in a private field so that unbind can detach its listener after the activity's fields
 * are nulled. unbind may run once per instance; a second call throws.
 */
package com.lanrotix.jojo.ui.activity.active;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ActivityDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which also uses null here to detect that the bindings were already
     * released.
     */
    private ActivityDetailActivity target;

    /**
     * These ten fields hold the clickable views separately from the target's fields, because
     * unbind nulls the target's fields before it removes the listeners.
     */
    private View viewIvPic;
    private View viewIvAddressNext;
    private View viewIvHead;
    private View viewTvAddAttention;
    private View viewTvApplyNext;
    private View viewRlSendMsg;
    private View viewRlSendInvite;
    private View viewRlQunLiao;
    private View viewIvBack;
    private View viewIvMore;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set, or the required lookups fail.
     */
    @UiThread
    public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView and then castView, because the untyped view is also
        // needed for the listener; the description string names both the field and the method so a
        // missing or wrongly typed view reports which binding failed.
        view = Utils.findRequiredView(source, R.id.ivPic, "field 'ivPic' and method 'onViewClicked'");
        target.ivPic = Utils.castView(view, R.id.ivPic, "field 'ivPic'", ImageView.class);
        viewIvPic = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten clickable views call the same onViewClicked, so the activity can tell
                // them apart only through v.
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // call and keeps no extra reference.
        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
        target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tvActivityTime, "field 'tvActivityTime'", TextView.class);
        target.llActivityTime = Utils.findRequiredViewAsType(source, R.id.llActivityTime, "field 'llActivityTime'", LinearLayout.class);
        target.tvActivityAddress = Utils.findRequiredViewAsType(source, R.id.tvActivityAddress, "field 'tvActivityAddress'", TextView.class);
        target.llActivityAddress = Utils.findRequiredViewAsType(source, R.id.llActivityAddress, "field 'llActivityAddress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivAddressNext, "field 'ivAddressNext' and method 'onViewClicked'");
        target.ivAddressNext = Utils.castView(view, R.id.ivAddressNext, "field 'ivAddressNext'", ImageView.class);
        viewIvAddressNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvActivitySum = Utils.findRequiredViewAsType(source, R.id.tvActivitySum, "field 'tvActivitySum'", TextView.class);
        target.llActivitySum = Utils.findRequiredViewAsType(source, R.id.llActivitySum, "field 'llActivitySum'", LinearLayout.class);
        target.clHead = Utils.findRequiredViewAsType(source, R.id.clHead, "field 'clHead'", ConstraintLayout.class);
        target.clRemark = Utils.findRequiredViewAsType(source, R.id.clRemark, "field 'clRemark'", ConstraintLayout.class);
        target.tvBarName = Utils.findRequiredViewAsType(source, R.id.tvBarName, "field 'tvBarName'", TextView.class);
        // The layout ID iv_head differs in spelling from the field ivHead; the description string
        // uses the field's name.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        // The field is typed as NiceImageView, so the view with this ID must be that class or a
        // subclass, or castView fails.
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", NiceImageView.class);
        viewIvHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
        target.tvSex2 = Utils.findRequiredViewAsType(source, R.id.tvSex2, "field 'tvSex2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvAddAttention, "field 'tvAddAttention' and method 'onViewClicked'");
        target.tvAddAttention = Utils.castView(view, R.id.tvAddAttention, "field 'tvAddAttention'", TextView.class);
        viewTvAddAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", TextView.class);
        target.tvText6 = Utils.findRequiredViewAsType(source, R.id.tvText6, "field 'tvText6'", TextView.class);
        target.tvWine = Utils.findRequiredViewAsType(source, R.id.tvWine, "field 'tvWine'", TextView.class);
        target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tvText4, "field 'tvText4'", TextView.class);
        target.tvAboutRemark = Utils.findRequiredViewAsType(source, R.id.tvAboutRemark, "field 'tvAboutRemark'", TextView.class);
        target.tvText5 = Utils.findRequiredViewAsType(source, R.id.tvText5, "field 'tvText5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvApplyNext, "field 'tvApplyNext' and method 'onViewClicked'");
        target.tvApplyNext = Utils.castView(view, R.id.tvApplyNext, "field 'tvApplyNext'", TextView.class);
        viewTvApplyNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvActivityApplyHint = Utils.findRequiredViewAsType(source, R.id.tvActivityApplyHint, "field 'tvActivityApplyHint'", TextView.class);
        // rcyApply and refreshLayout are bound like plain views; any adapter or refresh listener
        // must be set by the activity itself.
        target.rcyApply = Utils.findRequiredViewAsType(source, R.id.rcyApply, "field 'rcyApply'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvSendMsg = Utils.findRequiredViewAsType(source, R.id.tvSendMsg, "field 'tvSendMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlSendMsg, "field 'rlSendMsg' and method 'onViewClicked'");
        target.rlSendMsg = Utils.castView(view, R.id.rlSendMsg, "field 'rlSendMsg'", RelativeLayout.class);
        viewRlSendMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSendInvite = Utils.findRequiredViewAsType(source, R.id.tvSendInvite, "field 'tvSendInvite'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
        // The field keeps the same name as its layout ID and must be a MaterialRatingBar.
        target.library_tinted_wide_ratingbar = Utils.findRequiredViewAsType(source, R.id.library_tinted_wide_ratingbar, "field 'library_tinted_wide_ratingbar'", MaterialRatingBar.class);
        view = Utils.findRequiredView(source, R.id.rlSendInvite, "field 'rlSendInvite' and method 'onViewClicked'");
        target.rlSendInvite = Utils.castView(view, R.id.rlSendInvite, "field 'rlSendInvite'", RelativeLayout.class);
        viewRlSendInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlQunLiao, "field 'rlQunLiao' and method 'onViewClicked'");
        target.rlQunLiao = Utils.castView(view, R.id.rlQunLiao, "field 'rlQunLiao'", RelativeLayout.class);
        viewRlQunLiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.llBottom1, "field 'llBottom1'", LinearLayout.class);
        // ivBack and ivMore are title-bar controls that route to the same onViewClicked as the
        // body buttons.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
        viewIvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ID rl_title maps to the field rlTitle; it has no listener, so no private view field
        // is kept for it.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeated call fails at the check above even while
        // this one is still running.
        this.target = null;

        // Each bound field on the activity is nulled so it no longer points into the destroyed
        // view tree.
        target.ivPic = null;
        target.tvText1 = null;
        target.tvActivityTime = null;
        target.llActivityTime = null;
        target.tvActivityAddress = null;
        target.llActivityAddress = null;
        target.ivAddressNext = null;
        target.tvActivitySum = null;
        target.llActivitySum = null;
        target.clHead = null;
        target.clRemark = null;
        target.tvBarName = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvSex2 = null;
        target.tvAddAttention = null;
        target.tvSummary = null;
        target.tvText6 = null;
        target.tvWine = null;
        target.tvText4 = null;
        target.tvAboutRemark = null;
        target.tvText5 = null;
        target.tvApplyNext = null;
        target.tvActivityApplyHint = null;
        target.rcyApply = null;
        target.refreshLayout = null;
        target.tvSendMsg = null;
        target.rlSendMsg = null;
        target.tvSendInvite = null;
        target.tvInfo = null;
        target.tvSum = null;
        target.library_tinted_wide_ratingbar = null;
        target.rlSendInvite = null;
        target.llBottom = null;
        target.tvBuild = null;
        target.rlQunLiao = null;
        target.llBottom1 = null;
        target.ivBack = null;
        target.ivMore = null;
        target.rlTitle = null;

        // Removing each listener drops the anonymous class and its captured target from the view;
        // only then is the saved reference itself cleared.
        viewIvPic.setOnClickListener(null);
        viewIvPic = null;
        viewIvAddressNext.setOnClickListener(null);
        viewIvAddressNext = null;
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewTvAddAttention.setOnClickListener(null);
        viewTvAddAttention = null;
        viewTvApplyNext.setOnClickListener(null);
        viewTvApplyNext = null;
        viewRlSendMsg.setOnClickListener(null);
        viewRlSendMsg = null;
        viewRlSendInvite.setOnClickListener(null);
        viewRlSendInvite = null;
        viewRlQunLiao.setOnClickListener(null);
        viewRlQunLiao = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
    }
}
