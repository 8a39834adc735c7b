/*
 * Shows the result of an exchange and routes the user onward using the order number and goods id
 * it was started with. The static starter puts both values into the intent, and initData reads
 * them back. The click handler then passes them to the reserve, record-list and detail screens.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;

/**
 * @ Describe:兑换成功
 */
public class ExchangeSuccessActivity extends BaseActivity {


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
    @BindView(R.id.tvBuy)
    TextView tvBuy;

    String orderNo;
    int goodId;

    public static void startExchangeSuccessActivity(AppCompatActivity mContext, String orderNo,int goodId) {
        Intent it = new Intent(mContext, ExchangeSuccessActivity.class);
        it.putExtra("orderNo",orderNo);
        it.putExtra("goodId",goodId);
        mContext.startActivity(it);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        orderNo = getIntent().getStringExtra("orderNo");
        // goodId falls back to 0 when the extra is absent, and orderNo falls back to null.
        goodId = getIntent().getIntExtra("goodId",0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchage_success;
    }



    @OnClick({R.id.img_back, R.id.tvBuy, R.id.tvGoHome, R.id.tvGoDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_back:
                this.onBackPressed();
                break;
            case R.id.tvBuy:
                // Opens the reserve screen for the same order and goods and leaves this screen on
                // the back stack.
                ReserveExchangeActivity.startReserveExchangeActivity(mContext,orderNo,goodId);
                break;
            case R.id.tvGoHome:
                // Unlike the detail button, this one does not finish, so pressing back on the
                // record list returns here.
                ExchangeScoreActivity.startExchangeScoreActivity(mContext);
                break;
            case R.id.tvGoDetail:
                // Position 0 is passed here, while the record list passes the position of the
                // tapped row.
                ExchangeDetailActivity.startExchangeDetailActivity(mContext,orderNo,0);
                // Because this screen finishes, pressing back on the detail screen skips it.
                this.finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result code sent back when the exchange is to be continued
        if (resultCode == 2022){
            // Takes the same route as the detail button: it opens the order detail and removes
            // this screen.
            ExchangeDetailActivity.startExchangeDetailActivity(mContext,orderNo,0);
            this.finish();

        }
    }
}
