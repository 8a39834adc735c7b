/*
 * Wires the poster-sharing screen's views into the activity's fields, attaches its two
 * share-button click handlers, and undoes both on unbind. The constructor looks up each view by id
 * under a root view, checks its type and writes it straight into the activity. Those fields must
 * therefore stay non-private, and every id must exist in the inflated layout. The two clickable
 * views are also kept in this object's own fields, so unbind can remove their listeners after the
 * activity's references are cleared. Call unbind at most once, after the constructor has run.
 */
package com.lanrotix.jojo.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class PosterShareActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private PosterShareActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view to detach its listener
   * after that field is nulled.
   */
  private View btnSharePosterView;
  private View btnShareLinkView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content.
   */
  @UiThread
  public PosterShareActivity_ViewBinding(PosterShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterShareActivity_ViewBinding(final PosterShareActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent or the view
    // has another class, rather than leaving the field null.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'mIvMore'", ImageView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextInvite = Utils.findRequiredViewAsType(source, R.id.textInvite, "field 'mTextInvite'", TextView.class);
    target.mImageCode = Utils.findRequiredViewAsType(source, R.id.imageCode, "field 'mImageCode'", ImageView.class);
    target.mTvok = Utils.findRequiredViewAsType(source, R.id.tvok, "field 'mTvok'", TextView.class);
    target.mImageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'mImageView7'", ImageView.class);
    target.mTvok2 = Utils.findRequiredViewAsType(source, R.id.tvok2, "field 'mTvok2'", TextView.class);
    target.mImageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'mImageView8'", ImageView.class);
    target.mTvok3 = Utils.findRequiredViewAsType(source, R.id.tvok3, "field 'mTvok3'", TextView.class);
    target.mLinearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'mLinearLayout2'", LinearLayout.class);
    // Found as a plain View first because the same view is both cast into a field and given a
    // listener; the description names both uses for the error message.
    View sharePosterView = Utils.findRequiredView(source, R.id.btnSharePoster, "field 'mBtnSharePoster' and method 'onViewClicked'");
    target.mBtnSharePoster = Utils.castView(sharePosterView, R.id.btnSharePoster, "field 'mBtnSharePoster'", TextView.class);
    btnSharePosterView = sharePosterView;
    // The debouncing listener drops a click that arrives before an earlier, just-handled click has
    // been re-enabled on the main thread, so a quick double tap acts once.
    sharePosterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both share buttons call this same handler, which must tell them apart by the passed
        // view's id.
        target.onViewClicked(v);
      }
    });
    View shareLinkView = Utils.findRequiredView(source, R.id.btnShareLink, "field 'mBtnShareLink' and method 'onViewClicked'");
    target.mBtnShareLink = Utils.castView(shareLinkView, R.id.btnShareLink, "field 'mBtnShareLink'", TextView.class);
    btnShareLinkView = shareLinkView;
    shareLinkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining lookups bind the second invite block (the _other ids) and the poster views; a
    // missing one stops binding here, with the fields above already set.
    target.mShow = Utils.findRequiredViewAsType(source, R.id.show, "field 'mShow'", ConstraintLayout.class);
    target.mTextInviteOther = Utils.findRequiredViewAsType(source, R.id.textInvite_other, "field 'mTextInviteOther'", TextView.class);
    target.mImageCodeOther = Utils.findRequiredViewAsType(source, R.id.imageCode_other, "field 'mImageCodeOther'", ImageView.class);
    target.mTvokOther = Utils.findRequiredViewAsType(source, R.id.tvok_other, "field 'mTvokOther'", TextView.class);
    target.mImageView7Other = Utils.findRequiredViewAsType(source, R.id.imageView7_other, "field 'mImageView7Other'", ImageView.class);
    target.mTvok2Other = Utils.findRequiredViewAsType(source, R.id.tvok2_other, "field 'mTvok2Other'", TextView.class);
    target.mImageView8Other = Utils.findRequiredViewAsType(source, R.id.imageView8_other, "field 'mImageView8Other'", ImageView.class);
    target.mTvok3Other = Utils.findRequiredViewAsType(source, R.id.tvok3_other, "field 'mTvok3Other'", TextView.class);
    target.mLinearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'mLinearLayout3'", LinearLayout.class);
    target.mOtherShow = Utils.findRequiredViewAsType(source, R.id.other_show, "field 'mOtherShow'", ConstraintLayout.class);
    target.mImageViewPoster = Utils.findRequiredViewAsType(source, R.id.imageViewPoster, "field 'mImageViewPoster'", ImageView.class);
    target.mTvPosterInvite = Utils.findRequiredViewAsType(source, R.id.tvPosterInvite, "field 'mTvPosterInvite'", TextView.class);
    target.mIvPosterQrCode = Utils.findRequiredViewAsType(source, R.id.ivPosterQrCode, "field 'mIvPosterQrCode'", ImageView.class);
    target.mPosterView = Utils.findRequiredViewAsType(source, R.id.posterView, "field 'mPosterView'", ConstraintLayout.class);
    target.mPosterCons = Utils.findRequiredViewAsType(source, R.id.posterCons, "field 'mPosterCons'", ConstraintLayout.class);
  }

  /**
   * Clears every reference the constructor filled, so the activity no longer holds its view tree
   * through these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    PosterShareActivity target = this.target;
    // A second call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvMore = null;
    target.mRlTitle = null;
    target.mToolbar = null;
    target.mTextInvite = null;
    target.mImageCode = null;
    target.mTvok = null;
    target.mImageView7 = null;
    target.mTvok2 = null;
    target.mImageView8 = null;
    target.mTvok3 = null;
    target.mLinearLayout2 = null;
    target.mBtnSharePoster = null;
    target.mBtnShareLink = null;
    target.mShow = null;
    target.mTextInviteOther = null;
    target.mImageCodeOther = null;
    target.mTvokOther = null;
    target.mImageView7Other = null;
    target.mTvok2Other = null;
    target.mImageView8Other = null;
    target.mTvok3Other = null;
    target.mLinearLayout3 = null;
    target.mOtherShow = null;
    target.mImageViewPoster = null;
    target.mTvPosterInvite = null;
    target.mIvPosterQrCode = null;
    target.mPosterView = null;
    target.mPosterCons = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so the views
    // no longer reach it through them.
    btnSharePosterView.setOnClickListener(null);
    btnSharePosterView = null;
    btnShareLinkView.setOnClickListener(null);
    btnShareLinkView = null;
  }
}
