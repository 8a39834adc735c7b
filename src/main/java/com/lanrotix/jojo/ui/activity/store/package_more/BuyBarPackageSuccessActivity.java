/*
 * Success screen shown after buying a package. It reads the order number, store id and store name
 * from its start intent, shows the store name, and offers three exits. Going home leaves this
 * screen where it is, while opening the order detail or the store finishes it after starting the
 * next screen.
 */
package com.lanrotix.jojo.ui.activity.store.package_more;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.setting.package_order.MyPackageDetailActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;

/**
 * Shown after a package is bought: back home, the order detail, or the store again.
 */
public class BuyBarPackageSuccessActivity extends BaseActivity {

    String orderNo;
    int storeId;
    String storeName;

    /**
     * These extra keys must match the ones read in initData; storeId goes in as an int.
     */
    public static void startBuyBarPackageSuccessActivity(Activity activity, String orderNo, int storeId, String storeName) {
        Intent intent = new Intent(activity, BuyBarPackageSuccessActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_package_success;
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        // A missing storeId reads as 0, and that value is passed on to the store screen as it is.
        storeId = getIntent().getIntExtra("storeId", 0);
        storeName = getIntent().getStringExtra("storeName");

        ImageView imgBack = findViewById(R.id.img_back);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvStoreName = findViewById(R.id.tvStoreName);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("购买成功");
        tvStoreName.setText(storeName);

        imgBack.setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tvGoHome).setOnClickListener(v -> MainActivity.startActivity(mContext));
        findViewById(R.id.tvGoDetail).setOnClickListener(v -> {
            // The package detail screen gets this order number and 0 as its second argument.
            // Finishing here means back from the detail skips this screen.
            MyPackageDetailActivity.startMyPackageDetailActivity(mContext, orderNo, 0);
            finish();
        });
        findViewById(R.id.tvGoStore).setOnClickListener(v -> {
            StoreDetailActivity.startStoreDetailActivity(mContext, storeId);
            finish();
        });
    }
}
