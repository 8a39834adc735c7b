/*
 * Confirms a booked order and offers the next steps. The starter passes the order number, store id
 * and store name, and initData reads them back and shows the back button. One click handler routes
 * five views: home, back, buying more packages, order detail, and publishing a new activity.
 * Publishing first checks the login flag. It then offers a two-choice menu to users whose login
 * info marks them as activity hosts, and sends everyone else straight to the first publishing
 * screen.
 */
package com.lanrotix.jojo.ui.activity.store.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.release.activity.ReleaseActivityAAActivity;
import com.lanrotix.jojo.ui.activity.release.activity.ReleaseActivityHomeActivity;
import com.lanrotix.jojo.ui.activity.setting.order.OrderDetailActivity;
import com.lanrotix.jojo.ui.activity.store.package_more.MorePackageActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.widget.dialog.BottomMenuDialog;

public class OrderBarSuccessActivity extends BaseActivity {

    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.ivPic1)
    ImageView ivPic1;
    @BindView(R.id.tvGoDetail)
    TextView tvGoDetail;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.tvGoHome)
    TextView tvGoHome;
    @BindView(R.id.tvRelease)
    TextView tvRelease;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    String orderNo;
    String storeName;
    int storeId;
    private BottomMenuDialog mBottomMenuDialog;

    /**
     * storeId and storeName travel alongside orderNo, but the click handler below passes on only
     * orderNo.
     */
    public static void startOrderBarSuccessActivity(Activity activity, String orderNo, int storeId, String storeName) {

        Intent intent = new Intent(activity, OrderBarSuccessActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_bar_success;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        orderNo = getIntent().getStringExtra("orderNo");
        storeName = getIntent().getStringExtra("storeName");
        storeId = getIntent().getIntExtra("storeId", 0);
    }


    @OnClick({R.id.tvGoHome, R.id.img_back, R.id.tvBuy, R.id.tvGoDetail, R.id.tvRelease})
    public void onViewClicked(View view) {
        // The home case does not call finish, while the package, detail and publish cases do, so
        // this screen closes after those navigations.
        switch (view.getId()) {
            case R.id.tvGoHome:
                MainActivity.startActivity(mContext);
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvBuy:
                MorePackageActivity.startMorePackageActivity(mContext);
                finish();
                break;
            case R.id.tvGoDetail:
                // Opens the detail screen for the order number read in initData, with a second
                // argument of 0.
                OrderDetailActivity.startOrderDetailActivity(mContext, orderNo, 0);
                finish();
                break;
            case R.id.tvRelease:
                // The login info is read before the login check but is dereferenced only once that
                // check has passed.
                AppLoginInfo product = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
                if (!PreferenceHelper.getBoolean("isLogin", false)) {
                    // Without the login flag, the user is sent to log in and nothing else in this
                    // case runs.
                    reLogin();
                    return;
                }
                if (product.isActivityHost()) {
                    // The lambdas use mBottomMenuDialog only when a menu item is tapped, and by
                    // then create has assigned it; each choice dismisses the dialog before closing
                    // this screen.
                    mBottomMenuDialog = new BottomMenuDialog.Builder(mContext)
                            .addMenu("免费局", view1 -> {
                                ReleaseActivityHomeActivity.startReleaseActivityHomeActivity(mContext);
                                mBottomMenuDialog.dismiss();
                                finish();
                            })
                            .addMenu("派对局", view1 -> {
                                ReleaseActivityAAActivity.startReleaseActivityAAActivity(mContext);
                                mBottomMenuDialog.dismiss();
                                finish();
                            })
                            .create();
                    mBottomMenuDialog.show();

                } else {
                    // Users who are not hosts skip the menu and open the first publishing screen
                    // directly.
                    ReleaseActivityHomeActivity.startReleaseActivityHomeActivity(mContext);
                    finish();

                }
                break;
        }
    }


}
