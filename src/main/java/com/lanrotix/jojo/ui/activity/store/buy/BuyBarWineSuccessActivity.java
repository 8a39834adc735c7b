/*
 * Shows a success page after a wine purchase and offers three ways on: home, releasing an
 * activity, or the order detail. The order number arrives through startBuyBarWineSuccessActivity
 * and is used only when opening MyWineDetailActivity. Back and home leave this activity alive,
 * while the release and detail links finish it after starting the next screen.
 */
package com.lanrotix.jojo.ui.activity.store.buy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.release.activity.ReleaseActivityHomeActivity;
import com.lanrotix.jojo.ui.activity.setting.wine.MyWineDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;

public class BuyBarWineSuccessActivity extends BaseActivity {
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
    @BindView(R.id.tvGoHome)
    TextView tvGoHome;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvRelease)
    TextView tvRelease;
    @BindView(R.id.tvGoDetail)
    TextView tvGoDetail;
    /**
     * Null when the activity was started without the extra, in which case the detail link passes
     * null on.
     */
    String orderNo;

    public static void startBuyBarWineSuccessActivity(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, BuyBarWineSuccessActivity.class);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        // Only stored here. Nothing on this page displays it.
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_bar_success;
    }

    @OnClick({R.id.img_back, R.id.tvGoDetail, R.id.tvGoHome, R.id.tvRelease})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvGoHome:
                // Does not call finish, so this page stays in the back stack behind the main
                // screen.
                MainActivity.startActivity(mContext);
                break;
            case R.id.tvRelease:
                ReleaseActivityHomeActivity.startReleaseActivityHomeActivity(mContext);
                finish();
                break;
            case R.id.tvGoDetail:
                // Opens the detail for the order just bought, then removes this page so back does
                // not return to it.
                MyWineDetailActivity.startMyWineDetailActivity(mContext,orderNo);
                finish();
                break;
            default:
                break;
        }
    }
}
