/*
 * Connects an OnLinePayActivity to the views of its layout and forwards seven of those views'
 * clicks to the activity. The constructor looks up each id under a root view and stores the result
 * in the activity's matching field. Seven views get a DebouncingOnClickListener that calls
 * target.onViewClicked, and these views are also kept in this class's own fields. unbind() later
 * nulls every activity field and then removes those listeners through the kept references. The two
 * calls must come in that order, and unbind() works only once.
 */
package com.lanrotix.jojo.ui.activity.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds the target and the seven clickable views between binding and unbind(), so that the
 * listeners can still be reached after the target's fields are cleared.
 */
public class OnLinePayActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null while the bindings are live. unbind() sets it to null, and that is how a
     * second unbind() call is detected.
     */
    private OnLinePayActivity target;

    /**
     * These references duplicate the target's fields for the clickable views. unbind() nulls the
     * target's fields before it removes the listeners, so it needs these to reach the views.
     */
    private View imgBackView;
    private View llMorningView;
    private View llNoonView;
    private View llNightView;
    private View tvNanView;
    private View tvNvView;
    private View tvGoPayView;

    /**
     * Uses the window's decor view as the lookup root, so every id is searched across the whole
     * window. The activity's content must already be inflated, or the first required lookup fails.
     */
    @UiThread
    public OnLinePayActivity_ViewBinding(OnLinePayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up views in a fixed order, and any id that is missing or has the wrong type throws.
     * When that happens, the fields bound before the failing id stay set and the ones after it
     * stay unbound.
     */
    @UiThread
    public OnLinePayActivity_ViewBinding(final OnLinePayActivity target, View source) {
        this.target = target;

        // Reused for each clickable view because the same object is needed three times: cast into
        // the target field, kept in a local field, and given a listener.
        View view;
        // findRequiredView returns the plain View, so it can be stored and given a listener. The
        // description string only shows up in the exception message when the id is absent.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener drops a second click that comes before the first one is
        // re-enabled on the main thread, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same method with the clicked view, so onViewClicked
                // has to tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one step, and no reference is
        // kept here because unbind() has no listener to remove from them.
        target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
        target.tvMorning = Utils.findRequiredViewAsType(source, R.id.tvMorning, "field 'tvMorning'", TextView.class);
        target.lineMorning = Utils.findRequiredViewAsType(source, R.id.lineMorning, "field 'lineMorning'", TextView.class);
        // The morning, noon and night rows each follow the same pattern, with their own clickable
        // container plus a label and a line view.
        view = Utils.findRequiredView(source, R.id.llMorning, "field 'llMorning' and method 'onViewClicked'");
        target.llMorning = Utils.castView(view, R.id.llMorning, "field 'llMorning'", LinearLayout.class);
        llMorningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNoon = Utils.findRequiredViewAsType(source, R.id.tvNoon, "field 'tvNoon'", TextView.class);
        target.lineNoon = Utils.findRequiredViewAsType(source, R.id.lineNoon, "field 'lineNoon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llNoon, "field 'llNoon' and method 'onViewClicked'");
        target.llNoon = Utils.castView(view, R.id.llNoon, "field 'llNoon'", LinearLayout.class);
        llNoonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNight = Utils.findRequiredViewAsType(source, R.id.tvNight, "field 'tvNight'", TextView.class);
        target.lineNight = Utils.findRequiredViewAsType(source, R.id.lineNight, "field 'lineNight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llNight, "field 'llNight' and method 'onViewClicked'");
        target.llNight = Utils.castView(view, R.id.llNight, "field 'llNight'", LinearLayout.class);
        llNightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rcyTime and recyclerView are two separate lists looked up by different ids.
        target.rcyTime = Utils.findRequiredViewAsType(source, R.id.rcyTime, "field 'rcyTime'", RecyclerView.class);
        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
        target.etNikeName = Utils.findRequiredViewAsType(source, R.id.etNikeName, "field 'etNikeName'", EditText.class);
        // tvNan and tvNv are text views that also take clicks through the shared handler.
        view = Utils.findRequiredView(source, R.id.tvNan, "field 'tvNan' and method 'onViewClicked'");
        target.tvNan = Utils.castView(view, R.id.tvNan, "field 'tvNan'", TextView.class);
        tvNanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNv, "field 'tvNv' and method 'onViewClicked'");
        target.tvNv = Utils.castView(view, R.id.tvNv, "field 'tvNv'", TextView.class);
        tvNvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
        target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tvText4, "field 'tvText4'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llAdviser = Utils.findRequiredViewAsType(source, R.id.llAdviser, "field 'llAdviser'", LinearLayout.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
        target.tvPayMoney2 = Utils.findRequiredViewAsType(source, R.id.tvPayMoney2, "field 'tvPayMoney2'", TextView.class);
        // tvGoPay is the last view bound. A failure at any earlier id means it never gets a
        // listener.
        view = Utils.findRequiredView(source, R.id.tvGoPay, "field 'tvGoPay' and method 'onViewClicked'");
        target.tvGoPay = Utils.castView(view, R.id.tvGoPay, "field 'tvGoPay'", TextView.class);
        tvGoPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the bindings so the views and the anonymous listeners, which capture target, no
     * longer hold on to the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        OnLinePayActivity target = this.target;
        // A second call finds the field already null and throws instead of clearing the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets so that any later call fails at the guard above.
        this.target = null;

        target.imgBack = null;
        target.txtLeft = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.tvName = null;
        target.tvInfo = null;
        target.tvTime = null;
        target.tvText = null;
        target.tvMorning = null;
        target.lineMorning = null;
        target.llMorning = null;
        target.tvNoon = null;
        target.lineNoon = null;
        target.llNoon = null;
        target.tvNight = null;
        target.lineNight = null;
        target.llNight = null;
        target.rcyTime = null;
        target.tvText1 = null;
        target.etNikeName = null;
        target.tvNan = null;
        target.tvNv = null;
        target.tvText2 = null;
        target.etTel = null;
        target.tvText3 = null;
        target.etRemark = null;
        target.tvText4 = null;
        target.recyclerView = null;
        target.llAdviser = null;
        target.tvHint = null;
        target.tvPayMoney2 = null;
        target.tvGoPay = null;

        // The listeners are removed through the stored views because the matching target fields
        // were already set to null above.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        llMorningView.setOnClickListener(null);
        llMorningView = null;
        llNoonView.setOnClickListener(null);
        llNoonView = null;
        llNightView.setOnClickListener(null);
        llNightView = null;
        tvNanView.setOnClickListener(null);
        tvNanView = null;
        tvNvView.setOnClickListener(null);
        tvNvView = null;
        tvGoPayView.setOnClickListener(null);
        tvGoPayView = null;
    }
}
