/*
 * Shows a store's drinks as a two-pane menu, with categories on the left and grouped items on the
 * right under a sticky group header, plus a cart bar with a count, a total and a buy button. The
 * presenter's list result is grouped into mModelDishMenuList, and both adapters share that list.
 * The right adapter also gets mModelShopCart and this activity as its ShopCartInterface, and the
 * add and remove callbacks refresh the cart bar. Scrolling the right list moves the sticky header
 * and selects the matching left category, while tapping a category scrolls the right list. A
 * PaySuccessEvent empties the cart.
 */
package com.lanrotix.jojo.ui.activity.store.buy;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.AdapterLeftMenu;
import com.lanrotix.jojo.adapter.AdapterRightDish;
import com.lanrotix.jojo.bean.ModelShopCart;
import com.lanrotix.jojo.bean.PublicTypeBean;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.PaySuccessEvent;
import com.lanrotix.jojo.bean.response.WineBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.log.LogUtil;
import com.lanrotix.jojo.view.dialog.ModelDishMenu;
import com.lanrotix.jojo.view.dialog.RxDialogShopCart;
import com.lanrotix.jojo.view.dialog.RxFakeAddImageView;
import com.lanrotix.jojo.view.dialog.RxPointFTypeEvaluator;
import com.lanrotix.jojo.view.dialog.ShopCartInterface;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyBarActivity extends BaseActivity<BuyBarPresenter> implements AdapterLeftMenu.onItemSelectedListener, ShopCartInterface, BuyBarContract.View, RxDialogShopCart.ShopCartDialogImp {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.left_menu)
    RecyclerView leftMenu;
    @BindView(R.id.right_menu)
    RecyclerView rightMenu;
    @BindView(R.id.right_menu_tv)
    TextView headerView;
    @BindView(R.id.right_menu_item)
    LinearLayout headerLayout;
    @BindView(R.id.shopping_cart)
    ImageView mShoppingCart;
    @BindView(R.id.shopping_cart_total_num)
    TextView totalPriceNumTextView;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.shopping_cart_layout)
    FrameLayout shoppingCartLayout;
    @BindView(R.id.shopping_cart_total_tv)
    TextView totalPriceTextView;

    /**
     * Set by onLeftItemSelected and cleared by the scroll listener once the header has been
     * synced. While it is true, the listener skips the push animations and goes straight to
     * adopting the group under the header.
     */
    private boolean leftClickType = false;
    private ModelShopCart mModelShopCart;//购物车对象，包含当前店铺购物车里所有项
    @BindView(R.id.main_layout)
    RelativeLayout mMainLayout;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    /**
     * Shared by reference with both adapters from initRcy, so one list defines both the left rows
     * and the right groups.
     */
    private ArrayList<ModelDishMenu> mModelDishMenuList = new ArrayList<>();//整个left menu list
    AdapterLeftMenu leftAdapter;
    AdapterRightDish rightAdapter;
    /**
     * Null until initHeadView runs after the list loads. The scroll listener compares against its
     * name.
     */
    private ModelDishMenu headMenu;//记录悬停的右部item对应的模型
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    /**
     * Read from the launch intent, and 0 when the extra is missing. It is used for the list
     * request and passed on to the detail screen.
     */
    int storeId;
    String storeName;


    /**
     * The extra keys must match the ones read in initData.
     */
    public static void startBuyBarActivity(Context context, int id, String name) {
        Intent intent = new Intent(context, BuyBarActivity.class);
        intent.putExtra("storeId", id);
        intent.putExtra("storeName", name);
        context.startActivity(intent);

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        storeId = getIntent().getIntExtra("storeId", 0);
        storeName = getIntent().getStringExtra("storeName");

        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(storeName);
        // The adapters are only created in initRcy below, so onSucceedList must be delivered after
        // this method returns.
        mPresenter.getList(storeId);
        initView();
        initRcy();
    }

    private void initView() {
        rightMenu.setLayoutManager(new LinearLayoutManager(mContext));
        leftMenu.setLayoutManager(new LinearLayoutManager(mContext));
        // Keeps the sticky header in step with scrolling. Each right row's content description is
        // parsed as its adapter position, so a row must carry one for the header to update.
        rightMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                          @Override
                                          public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                                              super.onScrollStateChanged(recyclerView, state);
                                          }

                                          @Override
                                          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                              super.onScrolled(recyclerView, dx, dy);

                                              // At the bottom the last groups may never reach the
                                              // header line, so showHeadView fixes the header in
                                              // place instead.
                                              if (!recyclerView.canScrollVertically(1)) {
                                                  showHeadView();
                                                  return;
                                              }
                                              View view = null;
                                              // When content moves up (dy > 0), the row just below
                                              // the header's bottom edge is the one that may push
                                              // it. When content moves down, it is the row at the
                                              // very top.
                                              if (dy > 0) {
                                                  view = rightMenu.findChildViewUnder(headerLayout.getX(), headerLayout.getMeasuredHeight() + 1);
                                              } else {
                                                  view = rightMenu.findChildViewUnder(headerLayout.getX(), 0);
                                              }
                                              if (view != null) {
                                                  if (view != null && view.getContentDescription() != null) {
                                                      int adapterPos = Integer.parseInt(view.getContentDescription() + "");


                                                      ModelDishMenu dishMenu = rightAdapter.getMenuOfMenuByPosition(adapterPos);
                                                      // If the same group is still under the header and no
                                                      // left tap is pending, nothing changes.
                                                      if (!leftClickType && dishMenu.getMenuName().equals(headMenu.getMenuName())) {

                                                      } else {


                                                          // The next group's row is pushing the header up, so
                                                          // the translation becomes that row's top minus the
                                                          // header height: a height of 100 and a top of 60
                                                          // give -40. This only happens while the header is no
                                                          // more than four fifths off screen.
                                                          if (dy > 0 && headerLayout.getTranslationY() <= 1.0f
                                                                  && headerLayout.getTranslationY() >= (headerLayout.getMeasuredHeight() * -1 * 4 / 5)
                                                                  && !leftClickType) {
                                                              int dealtY = view.getTop() - headerLayout.getMeasuredHeight();
                                                              headerLayout.setTranslationY(dealtY);
                                                          } else if (dy < 0 && headerLayout.getTranslationY() <= 0.0f && !leftClickType) {
                                                              headerView.setText(dishMenu.getMenuName());
                                                              int dealtY = view.getBottom() - headerLayout.getMeasuredHeight();
                                                              headerLayout.setTranslationY(dealtY);

                                                          } else {
                                                              // The header snaps back to 0 and adopts the new
                                                              // group. The left selection is then found by
                                                              // reference in mModelDishMenuList, so it only
                                                              // matches if the adapter returns the same object
                                                              // that the list holds.
                                                              headerLayout.setTranslationY(0.0f);
                                                              headMenu = dishMenu;
                                                              headerView.setText(headMenu.getMenuName());

                                                              int res_left_position;
                                                              for (res_left_position = 0; res_left_position < mModelDishMenuList.size(); res_left_position++) {
                                                                  if (mModelDishMenuList.get(res_left_position) == headMenu) {
                                                                      leftAdapter.setSelectedNum(res_left_position);
                                                                      break;
                                                                  }
                                                              }
                                                              // The jump from a left tap has now been absorbed, so
                                                              // normal push behaviour resumes.
                                                              if (leftClickType) {
                                                                  leftClickType = false;
                                                              }
                                                          }
                                                      }


                                                  }
                                              }
                                          }
                                      }

        );
    }

    /**
     * The cart is created before the adapters because the right adapter takes it in its
     * constructor. Registering as a listener lets category taps reach onLeftItemSelected.
     */
    private void initRcy() {
        mModelShopCart = new ModelShopCart();
        leftAdapter = new AdapterLeftMenu(this, mModelDishMenuList);
        rightAdapter = new AdapterRightDish(this, mModelDishMenuList, mModelShopCart);
        rightMenu.setAdapter(rightAdapter);
        leftMenu.setAdapter(leftAdapter);
        leftAdapter.addItemSelectedListener(this);
        rightAdapter.setShopCartInterface(this);
    }

    /**
     * 列表滑到底部时，悬停头部显示顶部item之后的分组
     */
    private void showHeadView() {
        headerLayout.setTranslationY(0.0f);
        View view = rightMenu.findChildViewUnder(headerView.getX(), 0);
        if (view != null && view.getContentDescription() != null) {
            int adapterPos = Integer.parseInt(view.getContentDescription() + "");
            // Uses the group of the row after the top visible one. This way a short final group
            // that can never scroll to the top still gets its name shown and its left row
            // selected.
            headMenu = rightAdapter.getMenuOfMenuByPosition(adapterPos + 1);

            headerView.setText(headMenu.getMenuName());
            int res_left_position;
            for (res_left_position = 0; res_left_position < mModelDishMenuList.size(); res_left_position++) {
                if (mModelDishMenuList.get(res_left_position) == headMenu) {
                    leftAdapter.setSelectedNum(res_left_position);
                    break;
                }
            }

        }
    }

    /**
     * 初始化头部悬停view item
     */

    private void initHeadView() {


        // Runs after setData, so the header starts on the first group's name.
        headMenu = rightAdapter.getMenuOfMenuByPosition(0);
        headerLayout.setContentDescription("0");
        headerView.setText(headMenu.getMenuName());


    }

    @OnClick({R.id.img_back, R.id.shopping_cart_layout, R.id.tvBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.shopping_cart_layout:
                showCart();
                break;
            case R.id.tvBuy:
                buy();
                break;
        }
    }

    private void showCart() {
        // The dialog opens only when the cart holds at least one item, so a tap on an empty cart
        // does nothing.
        if (mModelShopCart != null && mModelShopCart.getShoppingAccount() > 0) {
            RxDialogShopCart rxDialogShopCart = new RxDialogShopCart(this, mModelShopCart, R.style.cartdialog);
            Window window = rxDialogShopCart.getWindow();
            rxDialogShopCart.setShopCartDialogImp(this);
            rxDialogShopCart.setCanceledOnTouchOutside(true);
            rxDialogShopCart.setCancelable(true);
            rxDialogShopCart.show();
            // The window attributes are applied after show(): full width, anchored to the bottom,
            // with the background dimmed by half.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
        }
    }

    @Override
    public void dialogDismiss() {
        // The dialog was handed this same cart, so after it closes the totals and the per-row
        // quantities are redrawn from it.
        showTotalPrice();
        rightAdapter.notifyDataSetChanged();
    }

    @Override
    public void buy() {
        // Nothing happens while the total is exactly 0. Otherwise the cart, store id and store
        // name go to the detail screen.
        if (mModelShopCart.getShoppingTotalPrice() == 0)
            return;
        BuyBarDetailActivity.startBuyBarDetailActivity(mContext, mModelShopCart, storeId, storeName);
    }


    /**
     * 处理点餐结束之后的逻辑
     *
     * @param baseEvent
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
        // This runs on the main thread, so the views can be redrawn here. Only a PaySuccessEvent
        // matters: the cart is emptied and the bar and list are refreshed.
        if (baseEvent instanceof PaySuccessEvent) {
            mModelShopCart.clear();
            showTotalPrice();
            rightAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 按钮总价展示
     */
    private void showTotalPrice() {
        // Both labels appear only for a positive total, and a null cart or a zero total hides
        // them. MessageFormat groups the count by locale, so 1234 would show as 1,234 in an
        // English locale.
        if (mModelShopCart != null && mModelShopCart.getShoppingTotalPrice() > 0) {
            totalPriceTextView.setVisibility(View.VISIBLE);
            totalPriceTextView.setText(MessageFormat.format("{0} {1}", getResources().getString(R.string.rmb), PublicMethod.NumberDouble(mModelShopCart.getShoppingTotalPrice())));
            totalPriceNumTextView.setVisibility(View.VISIBLE);
            totalPriceNumTextView.setText(MessageFormat.format("{0}", mModelShopCart.getShoppingAccount()));
        } else {
            totalPriceTextView.setVisibility(View.GONE);
            totalPriceNumTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSucceedList(List<WineBean> wines, List<PublicTypeBean> typeBeanList) {

        int i;
        // Groups wines by category in the order of typeBeanList, matching each wine's type to the
        // category id. Empty categories are skipped, and wines that match no category are dropped.
        // For example, categories 1, 2, 3 and wines of types 1, 3, 1 give two groups: category 1
        // with two wines, then category 3 with one.
        for (i = 0; i < typeBeanList.size(); i++) {
            ArrayList<WineBean> wineList = new ArrayList<>();
            int j;
            for (j = 0; j < wines.size(); j++) {
                if (wines.get(j).getType() == typeBeanList.get(i).getId()) {
                    wineList.add(wines.get(j));
                }
            }
            if (wineList.size() != 0) {
                mModelDishMenuList.add(new ModelDishMenu(typeBeanList.get(i).getCategoryName(), wineList));
            }
        }

        if (mModelDishMenuList.size() == 0) {
            PublicMethod.showMessage(mContext,"当前酒吧无酒水列表");
        }

        // An empty result shows the empty-state layout in place of the menu.
        mMainLayout.setVisibility(mModelDishMenuList.size() == 0 ? View.GONE : View.VISIBLE);
        rlEmpty.setVisibility(mModelDishMenuList.size() == 0 ? View.VISIBLE : View.GONE);
        // Both adapters get the list before initHeadView reads group 0 from the right adapter.
        leftAdapter.setData(mModelDishMenuList);
        rightAdapter.setData(mModelDishMenuList);
        initHeadView();
        LogUtil.i(this, "devuser:mModelDishMenuList.size()==mModelDishMenuList.size()");
    }


    @Override
    public void onLeftItemSelected(int position, ModelDishMenu menu) {
        // The offset counts each earlier group as its item count plus one row. With groups of 3
        // and 5 items, selecting position 2 scrolls to row (3+1)+(5+1) = 10. Setting leftClickType
        // afterwards makes the next scroll callback sync the header directly.
        int result_position = 0;
        for (int res = 0; res < position; res++) {
            result_position += mModelDishMenuList.get(res).getModelDishList().size() + 1;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) rightMenu.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(result_position, 0);
        leftClickType = true;
    }

    //add
    @Override
    public void add(final View animationView, int groupPosition) {
        //初始化执行动画布局
        int[] start_location = new int[2];
        int[] end_location = new int[2];
        int[] parent_location = new int[2];
        // Window coordinates are taken for all three views, and the y values are then made
        // relative to the right list's top.
        animationView.getLocationInWindow(start_location);
        mShoppingCart.getLocationInWindow(end_location);
        rightMenu.getLocationInWindow(parent_location);
        final PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP = new PointF();
        startP.x = start_location[0];
        startP.y = start_location[1] - parent_location[1];
        endP.x = end_location[0];
        endP.y = end_location[1] - parent_location[1];
        // The control point takes the cart's x and the tapped view's y.
        controlP.x = endP.x;
        controlP.y = startP.y;
        // A temporary 24dp icon is added to the main layout to fly along the path. It is removed
        // in onAnimationEnd.
        final RxFakeAddImageView tempView = new RxFakeAddImageView(this);
        mMainLayout.addView(tempView);

        tempView.setImageResource(R.mipmap.icon_add);
        tempView.getLayoutParams().width = DeviceUtil.dp2px(mContext, 24);
        tempView.getLayoutParams().height = DeviceUtil.dp2px(mContext, 24);
        tempView.setVisibility(View.VISIBLE);



        // ObjectAnimator drives the property named mPointF on the temporary view through its
        // setter. RxPointFTypeEvaluator computes each point using the control point.
        ObjectAnimator mAnimatorX = ObjectAnimator.ofObject(tempView, "mPointF", new RxPointFTypeEvaluator(controlP), startP, endP);
        mAnimatorX.setInterpolator(new AccelerateInterpolator());
        mAnimatorX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                tempView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tempView.setVisibility(View.GONE);
                mMainLayout.removeView(tempView);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ObjectAnimator mAnimatorA = new ObjectAnimator();
        mAnimatorA = ObjectAnimator.ofFloat(mShoppingCart, "scaleX", 0.6f, 1f);
        ObjectAnimator mAnimatorB = new ObjectAnimator();
        mAnimatorB = ObjectAnimator.ofFloat(mShoppingCart, "scaleY", 0.6f, 1f);
        mAnimatorA.setInterpolator(new AccelerateInterpolator());
        mAnimatorB.setInterpolator(new AccelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        // The cart icon scales from 0.6 to 1 on both axes only after the flight. setDuration on
        // the set gives each child 800 ms, so the whole effect runs about 1600 ms.
        set.play(mAnimatorA).with(mAnimatorB).after(mAnimatorX);
        set.setDuration(800);
        set.start();
        // The totals update at once, not when the animation ends.
        showTotalPrice();

    }

    @Override
    public void remove(View view, int groupPosition) {
        // Removal has no animation, so only the cart bar is refreshed.
        showTotalPrice();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the left adapter's selection listeners.
        leftAdapter.removeItemSelectedListener(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_bar;
    }
}
