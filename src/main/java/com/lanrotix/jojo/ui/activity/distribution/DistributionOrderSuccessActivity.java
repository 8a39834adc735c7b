/*
 * Shows a result screen that reads the order number, store id and store name passed by its start
 * method and offers three exits. Back returns to the previous screen, tvGoHome opens
 * DistributionActivity and tvGoDetail opens the assigned-orders detail screen, in each case
 * without finishing this activity.
 */
package com.lanrotix.jojo.ui.activity.distribution;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.widget.dialog.BottomMenuDialog;

public class DistributionOrderSuccessActivity extends BaseActivity {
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
    @BindView(R.id.tvGoDetail)
    TextView tvGoDetail;

    private BottomMenuDialog mBottomMenuDialog;
    String orderNo;
    String storeName;
    int storeId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution_order_success;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        orderNo = getIntent().getStringExtra("orderNo");
        storeName = getIntent().getStringExtra("storeName");
        // storeId falls back to 0 when the extra is absent; the two strings are null in that case.
        storeId = getIntent().getIntExtra("storeId",0);
    }

    /**
     * The extra keys here must match those read in initData, and storeId is put as an int so that
     * getIntExtra finds it.
     */
    public static void startDistributionOrderSuccessActivity(Activity activity, String orderNo, int storeId, String storeName) {
        Intent intent = new Intent(activity,DistributionOrderSuccessActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        activity.startActivity(intent);
    }

    @OnClick({R.id.img_back, R.id.tvGoHome, R.id.tvGoDetail})
    public void onViewClicked(View view) {
        // Ids not listed fall through the switch with no action.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvGoHome:
                DistributionActivity.startDistrbutionActivity(this);
                break;
            case R.id.tvGoDetail:
                DistributionOrderDetailActivity.startMySendOrderActivity(this);
                break;
        }
    }
}
