package com.lanrotix.jojo.ui.fragment.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.ItemLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the Me tab's views to a MeFragment and routes every row, count and header view to
 * onViewClicked.
 */
public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  private View ilMeWalletView;
  private View ilMeJieDaiView;
  private View ilMeCardView;
  private View ilMeGiveView;
  private View ilMeJiuView;
  private View ilMeIntegralView;
  private View ilMeFanKuiView;
  private View ilMeBusinessView;
  private View ilMeLoveView;
  private View ilMeKefuView;
  private View ilMeActivityView;
  private View tvMain1View;
  private View tvMain2View;
  private View tvMain3View;
  private View tvMain4View;
  private View llFriendNumView;
  private View llFansNumView;
  private View llGroupNumView;
  private View llAttentionNumView;
  private View tvNameView;
  private View tvIdView;
  private View ivQrCodeView;
  private View ivSettingView;
  private View ivHeadView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvId, "field 'tvId' and method 'onViewClicked'");
    target.tvId = Utils.castView(view, R.id.tvId, "field 'tvId'", TextView.class);
    tvIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFriendNum = Utils.findRequiredViewAsType(source, R.id.tvFriendNum, "field 'tvFriendNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFriendNum, "field 'llFriendNum' and method 'onViewClicked'");
    target.llFriendNum = Utils.castView(view, R.id.llFriendNum, "field 'llFriendNum'", LinearLayout.class);
    llFriendNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFansNum, "field 'llFansNum' and method 'onViewClicked'");
    target.llFansNum = Utils.castView(view, R.id.llFansNum, "field 'llFansNum'", LinearLayout.class);
    llFansNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tvGroupNum, "field 'tvGroupNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llGroupNum, "field 'llGroupNum' and method 'onViewClicked'");
    target.llGroupNum = Utils.castView(view, R.id.llGroupNum, "field 'llGroupNum'", LinearLayout.class);
    llGroupNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tvAttentionNum, "field 'tvAttentionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAttentionNum, "field 'llAttentionNum' and method 'onViewClicked'");
    target.llAttentionNum = Utils.castView(view, R.id.llAttentionNum, "field 'llAttentionNum'", LinearLayout.class);
    llAttentionNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilMeWallet, "field 'ilMeWallet' and method 'onViewClicked'");
    target.ilMeWallet = Utils.castView(view, R.id.ilMeWallet, "field 'ilMeWallet'", ItemLinearLayout.class);
    ilMeWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilMeIntegral, "field 'ilMeIntegral' and method 'onViewClicked'");
    target.ilMeIntegral = Utils.castView(view, R.id.ilMeIntegral, "field 'ilMeIntegral'", ItemLinearLayout.class);
    ilMeIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilMeJieDai, "field 'ilMeJieDai' and method 'onViewClicked'");
    target.ilMeJieDai = Utils.castView(view, R.id.ilMeJieDai, "field 'ilMeJieDai'", ItemLinearLayout.class);
    ilMeJieDaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilMeCard, "field 'ilMeCard' and method 'onViewClicked'");
    target.ilMeCard = Utils.castView(view, R.id.ilMeCard, "field 'ilMeCard'", ItemLinearLayout.class);
    ilMeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilMeJiu, "field 'ilMeJiu' and method 'onViewClicked'");
    target.ilMeJiu = Utils.castView(view, R.id.ilMeJiu, "field 'ilMeJiu'", ItemLinearLayout.class);
    ilMeJiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilMeGive, "field 'ilMeGive' and method 'onViewClicked'");
    target.ilMeGive = Utils.castView(view, R.id.ilMeGive, "field 'ilMeGive'", ItemLinearLayout.class);
    ilMeGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilMeActivity, "field 'ilMeActivity' and method 'onViewClicked'");
    target.ilMeActivity = Utils.castView(view, R.id.ilMeActivity, "field 'ilMeActivity'", ItemLinearLayout.class);
    ilMeActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMain1, "field 'tvMain1' and method 'onViewClicked'");
    target.tvMain1 = Utils.castView(view, R.id.tvMain1, "field 'tvMain1'", TextView.class);
    tvMain1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMain2, "field 'tvMain2' and method 'onViewClicked'");
    target.tvMain2 = Utils.castView(view, R.id.tvMain2, "field 'tvMain2'", TextView.class);
    tvMain2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMain3, "field 'tvMain3' and method 'onViewClicked'");
    target.tvMain3 = Utils.castView(view, R.id.tvMain3, "field 'tvMain3'", TextView.class);
    tvMain3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMain4, "field 'tvMain4' and method 'onViewClicked'");
    target.tvMain4 = Utils.castView(view, R.id.tvMain4, "field 'tvMain4'", TextView.class);
    tvMain4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilMeFanKui, "method 'onViewClicked'");
    ilMeFanKuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilMeBusiness, "method 'onViewClicked'");
    ilMeBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilMeLove, "method 'onViewClicked'");
    ilMeLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilMeKefu, "method 'onViewClicked'");
    ilMeKefuView = view;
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
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.ivQrCode = null;
    target.ivSetting = null;
    target.tvFriendNum = null;
    target.llFriendNum = null;
    target.tvFansNum = null;
    target.llFansNum = null;
    target.tvGroupNum = null;
    target.llGroupNum = null;
    target.tvAttentionNum = null;
    target.llAttentionNum = null;
    target.ilMeWallet = null;
    target.ilMeIntegral = null;
    target.ilMeJieDai = null;
    target.ilMeCard = null;
    target.ilMeJiu = null;
    target.ilMeGive = null;
    target.ilMeActivity = null;
    target.refreshLayout = null;
    target.tvMain1 = null;
    target.tvMain2 = null;
    target.tvMain3 = null;
    target.tvMain4 = null;

    ilMeWalletView.setOnClickListener(null);
    ilMeWalletView = null;
    ilMeJieDaiView.setOnClickListener(null);
    ilMeJieDaiView = null;
    ilMeCardView.setOnClickListener(null);
    ilMeCardView = null;
    ilMeGiveView.setOnClickListener(null);
    ilMeGiveView = null;
    ilMeJiuView.setOnClickListener(null);
    ilMeJiuView = null;
    ilMeIntegralView.setOnClickListener(null);
    ilMeIntegralView = null;
    ilMeFanKuiView.setOnClickListener(null);
    ilMeFanKuiView = null;
    ilMeBusinessView.setOnClickListener(null);
    ilMeBusinessView = null;
    ilMeLoveView.setOnClickListener(null);
    ilMeLoveView = null;
    ilMeKefuView.setOnClickListener(null);
    ilMeKefuView = null;
    ilMeActivityView.setOnClickListener(null);
    ilMeActivityView = null;
    tvMain1View.setOnClickListener(null);
    tvMain1View = null;
    tvMain2View.setOnClickListener(null);
    tvMain2View = null;
    tvMain3View.setOnClickListener(null);
    tvMain3View = null;
    tvMain4View.setOnClickListener(null);
    tvMain4View = null;
    llFriendNumView.setOnClickListener(null);
    llFriendNumView = null;
    llFansNumView.setOnClickListener(null);
    llFansNumView = null;
    llGroupNumView.setOnClickListener(null);
    llGroupNumView = null;
    llAttentionNumView.setOnClickListener(null);
    llAttentionNumView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvIdView.setOnClickListener(null);
    tvIdView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
  }
}
