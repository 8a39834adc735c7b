/*
 * Wires a detail activity to its layout in ButterKnife style. Each required view is looked up by
 * id under a root view, cast to the expected type and stored in the activity's fields. Seven of
 * the views also get a debouncing click listener that forwards to target.onViewClicked. Those
 * seven views are kept here so that unbind can detach their listeners and clear every field. The
 * binding is single-use: after unbind, a second call throws.
 */
package com.lanrotix.jojo.ui.activity.dynamic;

import android.view.View;
import android.widget.EditText;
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
import com.lanrotix.jojo.view.likeview.RxShineButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
    /**
     * A non-null value means the binding is live, and unbind sets it to null to mark it cleared.
     */
    private DynamicDetailActivity target;

    /**
     * These fields hold only the views that received click listeners; unbind needs them to remove
     * those listeners.
     */
    private View imgBackView;
    private View ivHeadView;
    private View imgRightView;
    private View txtRightView;
    private View tvDianzanPicView;
    private View tvLiaotianView;
    private View tvSendView;

    @UiThread
    public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // is used in that error message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, so a layout type change breaks
        // binding here.
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener suppresses a rapid repeat click instead of delivering it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven click listeners call the same method, so onViewClicked must tell the
                // views apart itself, e.g. by view id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
        ivHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without listeners are found and cast in one call, and no reference to them is kept
        // here.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
        target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
        imgRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
        target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
        txtRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ConstraintLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.editComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'editComment'", EditText.class);
        target.textPanel = Utils.findRequiredViewAsType(source, R.id.text_panel, "field 'textPanel'", LinearLayout.class);
        target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tvDianzan, "field 'tvDianzan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvDianzanPic, "field 'tvDianzanPic' and method 'onViewClicked'");
        // The layout must declare this view as RxShineButton, or the cast fails.
        target.tvDianzanPic = Utils.castView(view, R.id.tvDianzanPic, "field 'tvDianzanPic'", RxShineButton.class);
        tvDianzanPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLiaotian, "field 'tvLiaotian' and method 'onViewClicked'");
        target.tvLiaotian = Utils.castView(view, R.id.tvLiaotian, "field 'tvLiaotian'", TextView.class);
        tvLiaotianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", LinearLayout.class);
        target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", LinearLayout.class);
        target.rlBase = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rlBase'", RelativeLayout.class);
        target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", ImageView.class);
        target.ivLiaotianPic = Utils.findRequiredViewAsType(source, R.id.ivLiaotianPic, "field 'ivLiaotianPic'", ImageView.class);
    }

    /**
     * Must run on the same instance only once, and subclasses that override it are required to
     * call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        DynamicDetailActivity target = this.target;
        // A second call fails fast here instead of silently dereferencing already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked cleared before any field is reset.
        this.target = null;

        // Clearing the activity's fields drops its references to the view hierarchy.
        target.imgBack = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvSex = null;
        target.imgRight = null;
        target.llShare = null;
        target.txtRight = null;
        target.title = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.editComment = null;
        target.textPanel = null;
        target.tvDianzan = null;
        target.tvDianzanPic = null;
        target.tvLiaotian = null;
        target.tvSend = null;
        target.editTextBodyLl = null;
        target.bodyLayout = null;
        target.rlBase = null;
        target.ivComment = null;
        target.ivLiaotianPic = null;

        // Each listener captures target, so leaving it attached would keep the activity reachable
        // from its views.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        imgRightView.setOnClickListener(null);
        imgRightView = null;
        txtRightView.setOnClickListener(null);
        txtRightView = null;
        tvDianzanPicView.setOnClickListener(null);
        tvDianzanPicView = null;
        tvLiaotianView.setOnClickListener(null);
        tvLiaotianView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
