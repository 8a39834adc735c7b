/*
 * Looks up views of the fragment's layout inside a source view hierarchy, stores them in the
 * fragment's fields, and sends clicks on most of them to the fragment's one onViewClicked handler
 * through debouncing listeners. The constructor has to run, on the UI thread, before the fragment
 * reads any of those fields. unbind undoes the work: it nulls the fragment's fields, removes every
 * listener and drops its own references. Each view that gets a listener is also kept in a private
 * field of this class, so unbind can still reach it after the fragment's own fields are cleared.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeV2Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays set until unbind, and a null value marks the bindings as
   * already cleared.
   */
  private MeV2Fragment target;

  /**
   * This field and each field of the same form below hold one view that received a click listener
   * in the constructor. unbind uses them to detach those listeners, so any view newly wired for
   * clicks needs a matching field here and a matching pair of lines in unbind.
   */
  private View view7f090222;

  private View view7f0905dd;

  private View view7f0905a8;

  private View view7f090237;

  private View view7f090233;

  private View view7f0902ab;

  private View view7f0902a3;

  private View view7f0902aa;

  private View view7f0902ad;

  private View view7f0905cc;

  private View view7f0905cf;

  private View view7f0905ce;

  private View view7f0905d1;

  private View view7f0905d2;

  private View view7f0905d3;

  private View view7f0905d4;

  private View view7f0905d8;

  private View view7f0905d9;

  private View view7f0905da;

  private View view7f0905db;

  private View view7f09061a;

  private View view7f09061b;

  private View view7f09061c;

  private View view7f09061d;

  @UiThread
  public MeV2Fragment_ViewBinding(final MeV2Fragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps here because the same View is needed twice: once
    // typed for the fragment's field, and once untyped to keep and attach a listener to.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    // Stored before the listener is set, so unbind can later detach exactly this listener.
    view7f090222 = view;
    // The library's debouncing listener drops repeat clicks that come in quick succession and
    // passes only the first one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method with the clicked view v, so
        // the fragment has to tell the source apart from v itself.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    view7f0905dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvId, "field 'tvId' and method 'onViewClicked'");
    target.tvId = Utils.castView(view, R.id.tvId, "field 'tvId'", TextView.class);
    view7f0905a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    view7f090233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are found and cast in a single step, and no reference is kept here
    // because unbind has nothing to detach from them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ConstraintLayout.class);
    // This count text takes no clicks. Taps in that area reach the fragment through the
    // llFriendNum container bound next, and the same split applies to the attention, fans and
    // group counts.
    target.tvFriendNum = Utils.findRequiredViewAsType(source, R.id.tvFriendNum, "field 'tvFriendNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFriendNum, "field 'llFriendNum' and method 'onViewClicked'");
    target.llFriendNum = Utils.castView(view, R.id.llFriendNum, "field 'llFriendNum'", LinearLayout.class);
    view7f0902ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tvAttentionNum, "field 'tvAttentionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAttentionNum, "field 'llAttentionNum' and method 'onViewClicked'");
    target.llAttentionNum = Utils.castView(view, R.id.llAttentionNum, "field 'llAttentionNum'", LinearLayout.class);
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFansNum, "field 'llFansNum' and method 'onViewClicked'");
    target.llFansNum = Utils.castView(view, R.id.llFansNum, "field 'llFansNum'", LinearLayout.class);
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tvGroupNum, "field 'tvGroupNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llGroupNum, "field 'llGroupNum' and method 'onViewClicked'");
    target.llGroupNum = Utils.castView(view, R.id.llGroupNum, "field 'llGroupNum'", LinearLayout.class);
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tvMain, tvMe, tvMore and tvRecommend text views all follow the same pattern as ivHead: a
    // fragment field plus a held view with a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvMain1, "field 'tvMain1' and method 'onViewClicked'");
    target.tvMain1 = Utils.castView(view, R.id.tvMain1, "field 'tvMain1'", TextView.class);
    view7f0905cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMain4, "field 'tvMain4' and method 'onViewClicked'");
    target.tvMain4 = Utils.castView(view, R.id.tvMain4, "field 'tvMain4'", TextView.class);
    view7f0905cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMain3, "field 'tvMain3' and method 'onViewClicked'");
    target.tvMain3 = Utils.castView(view, R.id.tvMain3, "field 'tvMain3'", TextView.class);
    view7f0905ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlCenter, tvMe, rl1, tvMore, rl2, refreshLayout and rl3 are layout or label views bound
    // without listeners.
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rlCenter, "field 'rlCenter'", ConstraintLayout.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tvMe, "field 'tvMe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMe1, "field 'tvMe1' and method 'onViewClicked'");
    target.tvMe1 = Utils.castView(view, R.id.tvMe1, "field 'tvMe1'", TextView.class);
    view7f0905d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMe2, "field 'tvMe2' and method 'onViewClicked'");
    target.tvMe2 = Utils.castView(view, R.id.tvMe2, "field 'tvMe2'", TextView.class);
    view7f0905d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMe3, "field 'tvMe3' and method 'onViewClicked'");
    target.tvMe3 = Utils.castView(view, R.id.tvMe3, "field 'tvMe3'", TextView.class);
    view7f0905d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMe4, "field 'tvMe4' and method 'onViewClicked'");
    target.tvMe4 = Utils.castView(view, R.id.tvMe4, "field 'tvMe4'", TextView.class);
    view7f0905d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", ConstraintLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMore1, "field 'tvMore1' and method 'onViewClicked'");
    target.tvMore1 = Utils.castView(view, R.id.tvMore1, "field 'tvMore1'", TextView.class);
    view7f0905d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore2, "field 'tvMore2' and method 'onViewClicked'");
    target.tvMore2 = Utils.castView(view, R.id.tvMore2, "field 'tvMore2'", TextView.class);
    view7f0905d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore3, "field 'tvMore3' and method 'onViewClicked'");
    target.tvMore3 = Utils.castView(view, R.id.tvMore3, "field 'tvMore3'", TextView.class);
    view7f0905da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore4, "field 'tvMore4' and method 'onViewClicked'");
    target.tvMore4 = Utils.castView(view, R.id.tvMore4, "field 'tvMore4'", TextView.class);
    view7f0905db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecommend1, "field 'tvRecommend1' and method 'onViewClicked'");
    target.tvRecommend1 = Utils.castView(view, R.id.tvRecommend1, "field 'tvRecommend1'", TextView.class);
    view7f09061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecommend2, "field 'tvRecommend2' and method 'onViewClicked'");
    target.tvRecommend2 = Utils.castView(view, R.id.tvRecommend2, "field 'tvRecommend2'", TextView.class);
    view7f09061b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", ConstraintLayout.class);
    // tvRecommend3 and tvRecommend4 have no field in the fragment and are bound only for clicks,
    // so the description names just the method. The held field in this class is the only reference
    // to each of them.
    view = Utils.findRequiredView(source, R.id.tvRecommend3, "method 'onViewClicked'");
    view7f09061c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecommend4, "method 'onViewClicked'");
    view7f09061d = view;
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
    // Must be called at most once. The second call finds target null and throws
    // IllegalStateException. @CallSuper requires any overriding subclass to call this method.
    MeV2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as spent even before the views are released.
    this.target = null;

    // The fragment's fields are nulled so that it stops holding its old views. Any fragment code
    // that runs after this point sees null in these fields.
    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.ivSetting = null;
    target.ivQrCode = null;
    target.toolbar = null;
    target.tvFriendNum = null;
    target.llFriendNum = null;
    target.tvAttentionNum = null;
    target.llAttentionNum = null;
    target.tvFansNum = null;
    target.llFansNum = null;
    target.tvGroupNum = null;
    target.llGroupNum = null;
    target.tvMain1 = null;
    target.tvMain4 = null;
    target.tvMain3 = null;
    target.rlCenter = null;
    target.tvMe = null;
    target.tvMe1 = null;
    target.tvMe2 = null;
    target.tvMe3 = null;
    target.tvMe4 = null;
    target.rl1 = null;
    target.tvMore = null;
    target.tvMore1 = null;
    target.tvMore2 = null;
    target.tvMore3 = null;
    target.tvMore4 = null;
    target.tvRecommend1 = null;
    target.tvRecommend2 = null;
    target.rl2 = null;
    target.refreshLayout = null;
    target.rl3 = null;

    // Each anonymous listener captured the fragment. Setting the listener to null and then
    // dropping the held view removes both paths from this binding and its views back to the
    // fragment.
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
    view7f0905a8.setOnClickListener(null);
    view7f0905a8 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
    view7f0902ab.setOnClickListener(null);
    view7f0902ab = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f0905cc.setOnClickListener(null);
    view7f0905cc = null;
    view7f0905cf.setOnClickListener(null);
    view7f0905cf = null;
    view7f0905ce.setOnClickListener(null);
    view7f0905ce = null;
    view7f0905d1.setOnClickListener(null);
    view7f0905d1 = null;
    view7f0905d2.setOnClickListener(null);
    view7f0905d2 = null;
    view7f0905d3.setOnClickListener(null);
    view7f0905d3 = null;
    view7f0905d4.setOnClickListener(null);
    view7f0905d4 = null;
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
    view7f0905d9.setOnClickListener(null);
    view7f0905d9 = null;
    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f0905db.setOnClickListener(null);
    view7f0905db = null;
    view7f09061a.setOnClickListener(null);
    view7f09061a = null;
    view7f09061b.setOnClickListener(null);
    view7f09061b = null;
    // The two recommend views with no fragment field are released only through these held
    // references.
    view7f09061c.setOnClickListener(null);
    view7f09061c = null;
    view7f09061d.setOnClickListener(null);
    view7f09061d = null;
  }
}
