/*
 * Connects BuyBarActivity's view fields to the views with matching ids inside a source view. It
 * also routes taps on the back image, the buy label and the cart layout to onViewClicked. All
 * lookups happen in the constructor, which fails with the given description if a required id is
 * missing or has the wrong type. unbind() undoes this: it nulls every field, removes the three
 * click listeners and refuses a second call.
 */
package com.lanrotix.jojo.ui.activity.store.buy;

import android.view.View;
import android.widget.FrameLayout;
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

public class BuyBarActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(). The null check there relies on it being cleared.
   */
  private BuyBarActivity target;

  /**
   * The three clickable views are kept so that unbind() can remove their listeners.
   */
  private View imgBackView;

  private View tvBuyView;

  private View shoppingCartLayoutView;

  @UiThread
  public BuyBarActivity_ViewBinding(BuyBarActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyBarActivity_ViewBinding(final BuyBarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'leftMenu'", RecyclerView.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", RecyclerView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.right_menu_tv, "field 'headerView'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.right_menu_item, "field 'headerLayout'", LinearLayout.class);
    target.mShoppingCart = Utils.findRequiredViewAsType(source, R.id.shopping_cart, "field 'mShoppingCart'", ImageView.class);
    target.totalPriceNumTextView = Utils.findRequiredViewAsType(source, R.id.shopping_cart_total_num, "field 'totalPriceNumTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_cart_layout, "field 'shoppingCartLayout' and method 'onViewClicked'");
    target.shoppingCartLayout = Utils.castView(view, R.id.shopping_cart_layout, "field 'shoppingCartLayout'", FrameLayout.class);
    shoppingCartLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.shopping_cart_total_tv, "field 'totalPriceTextView'", TextView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyBarActivity target = this.target;
    // A second call throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.leftMenu = null;
    target.rightMenu = null;
    target.headerView = null;
    target.headerLayout = null;
    target.mShoppingCart = null;
    target.totalPriceNumTextView = null;
    target.tvBuy = null;
    target.shoppingCartLayout = null;
    target.totalPriceTextView = null;
    target.mMainLayout = null;
    target.rlEmpty = null;

    // The listeners are removed so the views no longer refer back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    shoppingCartLayoutView.setOnClickListener(null);
    shoppingCartLayoutView = null;
  }
}
