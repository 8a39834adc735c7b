/*
 * Connects ActivityManageActivity to its layout in the same way as the finish screen, but with
 * many more fields. Each required view is found by id, type-checked and written into the
 * activity's field. Six of them, the back image, tvAddress, tvApplyNext, tvLeft, tvRight and
 * rlHeadHead, also get debouncing click listeners, and all six call the activity's single
 * onViewClicked, which must tell them apart by id. The other views are display-only fields. unbind
 * nulls every field, removes all six listeners and clears target, so unbind can run only once.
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
import com.lanrotix.jojo.widget.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityManageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; the null check in unbind depends on this.
     */
    private ActivityManageActivity target;

    /**
     * The six views that receive click listeners, kept so unbind can detach each one. The
     * clickable order is back image, tvAddress, tvApplyNext, tvLeft, tvRight, rlHeadHead.
     */
    private View view2131296755;
    private View view2131297599;
    private View view2131297609;
    private View view2131297729;
    private View view2131297836;
    private View view2131297275;

    @UiThread
    public ActivityManageActivity_ViewBinding(ActivityManageActivity target) {
        // Searches from the window's decor view, so the layout must already be set, or the first
        // required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityManageActivity_ViewBinding(final ActivityManageActivity target, View source) {
        this.target = target;

        View view;
        // Every clickable view is bound with the same three steps: find it, cast it into the
        // field, remember it for unbind, then attach a listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131296755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        // ivHead must be a NiceImageView in the layout; any other view type fails the type check
        // and throws while binding.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", NiceImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        // tvAddress is both a display field and a click target, so it also goes through the
        // listener path.
        view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        view2131297599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvJiuShui and tvText5 are bound by type only, with no listener.
        target.tvJiuShui = Utils.findRequiredViewAsType(source, R.id.tvJiuShui, "field 'tvJiuShui'", TextView.class);
        target.tvText5 = Utils.findRequiredViewAsType(source, R.id.tvText5, "field 'tvText5'", TextView.class);
        // tvApplyNext gets a listener; clicks on it reach the same onViewClicked as the other
        // five.
        view = Utils.findRequiredView(source, R.id.tvApplyNext, "field 'tvApplyNext' and method 'onViewClicked'");
        target.tvApplyNext = Utils.castView(view, R.id.tvApplyNext, "field 'tvApplyNext'", TextView.class);
        view2131297609 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The applicant list view is only stored; its adapter and layout manager are not set here.
        target.rcyApply = Utils.findRequiredViewAsType(source, R.id.rcyApply, "field 'rcyApply'", RecyclerView.class);
        // tvLeft and tvRight below are both clickable, and onViewClicked must handle each id.
        view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        view2131297729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        view2131297836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The reward, time, boon and info texts and the refresh layout are display-only bindings.
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
        target.tvRewardTitle = Utils.findRequiredViewAsType(source, R.id.tvRewardTitle, "field 'tvRewardTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvBoon = Utils.findRequiredViewAsType(source, R.id.tvBoon, "field 'tvBoon'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // rlHeadHead is a RelativeLayout that acts as a click target, unlike rlHead above, which
        // is only stored.
        view = Utils.findRequiredView(source, R.id.rlHeadHead, "field 'rlHeadHead' and method 'onViewClicked'");
        target.rlHeadHead = Utils.castView(view, R.id.rlHeadHead, "field 'rlHeadHead'", RelativeLayout.class);
        view2131297275 = view;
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
        ActivityManageActivity target = this.target;
        // A second unbind call fails here, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the views, so the activity cannot use them after unbind.
        target.imgBack = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.ivHead = null;
        target.tvContent = null;
        target.tvType = null;
        target.tvState = null;
        target.tvAddress = null;
        target.tvJiuShui = null;
        target.tvText5 = null;
        target.tvApplyNext = null;
        target.rcyApply = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.tvReward = null;
        target.tvRewardTitle = null;
        target.tvTime = null;
        target.tvBoon = null;
        target.tvInfo = null;
        target.refreshLayout = null;
        target.rlHeadHead = null;

        // Listeners are removed in the same order they were attached, and each reference is
        // dropped right after.
        view2131296755.setOnClickListener(null);
        view2131296755 = null;
        view2131297599.setOnClickListener(null);
        view2131297599 = null;
        view2131297609.setOnClickListener(null);
        view2131297609 = null;
        view2131297729.setOnClickListener(null);
        view2131297729 = null;
        view2131297836.setOnClickListener(null);
        view2131297836 = null;
        view2131297275.setOnClickListener(null);
        view2131297275 = null;
    }
}
