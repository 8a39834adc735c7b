/*
 * Shows one exchange order, loaded by its order number, and offers actions that depend on the
 * order's state. initData reads the order number from the launching intent and asks the presenter
 * for that order. onSuccess hands the result to refreshUi, which stores it and fills the views,
 * while onError shows the message. The click handler ignores every action except back until an
 * order has been stored, and a result code of 2022 returned to onActivityResult reloads the same
 * order.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.ExchangeListBean;
import com.lanrotix.jojo.ui.activity.msg.adviser.AdviserCenterActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;

import java.text.MessageFormat;

public class ExchangeDetailActivity extends BaseActivity<ExchangeDetailPresenter> implements ExchangeDetailContract.View {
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
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvCountDownTime)
    TextView tvCountDownTime;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvPackageName)
    TextView tvPackageName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ivPackageDetail)
    ImageView ivPackageDetail;
    @BindView(R.id.tvYuYueBarName)
    TextView tvYuYueBarName;
    @BindView(R.id.tvArrivalTime)
    TextView tvArrivalTime;
    @BindView(R.id.tvAdviserName)
    TextView tvAdviserName;
    @BindView(R.id.tvGoChat)
    TextView tvGoChat;
    @BindView(R.id.llYuYue)
    LinearLayout llYuYue;
    @BindView(R.id.tvUseIntegral)
    TextView tvUseIntegral;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvBarName)
    TextView tvBarName;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    String orderNo;
    int position;


    /**
     * Puts the order number and list position under the same keys that initData reads back.
     */
    public static void startExchangeDetailActivity(AppCompatActivity activity, final String orderNo, int position) {
        Intent intent = new Intent(activity, ExchangeDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        // A missing position defaults to 0.
        position = getIntent().getIntExtra("position", 0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("订单详情");

        // The views stay unfilled until an order arrives in onSuccess.
        mPresenter.getMyGoodsDetail(orderNo);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchage_detail;
    }

    /**
     * Last order shown by refreshUi; it is null until the first successful load, and the click
     * handler treats null as not ready.
     */
    ExchangeListBean mExchangeListBean;

    /**
     * clHead has no field in this class; it is bound only for clicks.
     */
    @OnClick({R.id.img_back, R.id.tvRight, R.id.clHead, R.id.tvAdviserName, R.id.tvGoChat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the goods page for this order's integral goods id.
            case R.id.clHead:
                if (null == mExchangeListBean) {
                    return;
                }
                ExchageGoodsActivity.startExchageGoodsActivity(mContext, mExchangeListBean.getIntegralGoodsId());
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            // Both adviser actions use the adviser user id from the stored order: the name opens
            // the adviser's page and the chat button opens a one-to-one session.
            case R.id.tvAdviserName:
                if (null == mExchangeListBean) {
                    return;
                }
                AdviserCenterActivity.startAdviserCenterActivity(mContext, mExchangeListBean.getAdviserUserId(), true);
                break;
            case R.id.tvGoChat:
                if (null == mExchangeListBean) {
                    return;
                }
                SessionHelper.startP2PSession(mContext, mExchangeListBean.getAdviserUserId());
                break;
            // refreshUi makes tvRight visible only for item types 1 and 4, where it offers a first
            // or a repeated reservation; both open the same reservation screen with the order
            // number and goods id.
            case R.id.tvRight:
                if (null == mExchangeListBean) {
                    return;
                }
                ReserveExchangeActivity.startReserveExchangeActivity(mContext, mExchangeListBean.getOrderNo(), mExchangeListBean.getIntegralGoodsId());
                break;
        }
    }

    @Override
    public void onSuccess(ExchangeListBean exchangeListBean) {
        refreshUi(exchangeListBean);
    }

    /**
     * Stores the order first, so clicks work once the views are filled, then hides tvGoChat so
     * that only item types 3 and 6 can show it again. The points value is written twice, plain in
     * tvUseIntegral and with a points suffix in tvPrice, while tvBarName shows the order number.
     */
    void refreshUi(ExchangeListBean exchangeListBean) {
        mExchangeListBean = exchangeListBean;
        tvGoChat.setVisibility(View.GONE);
        tvUseIntegral.setText(MessageFormat.format("{0}", exchangeListBean.getIntegral()));
        // The create time string is converted to milliseconds and formatted back as a date and
        // time; the arrival times below take the same route.
        tvTime.setText(PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(exchangeListBean.getCreateTime())));
        tvBarName.setText(exchangeListBean.getOrderNo());
        tvPackageName.setText(exchangeListBean.getName());
        tvPrice.setText(MessageFormat.format("{0}积分", exchangeListBean.getIntegral()));

        // Only the first entry of the parsed images list is shown, as its thumbnail.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(exchangeListBean.getImages()).get(0).getThumbnailUrl(), ivPic, R.mipmap.zhanwei_daren);
        // The item type picks the state icon, the status text, the reservation block and the
        // bottom-right action. Type 1 hides the reservation block and offers a first reservation.
        // Types 2 to 6 show the store, arrival time and adviser name, and type 4 offers a new
        // reservation. Any other type leaves these views as they were.
        switch (exchangeListBean.getItemType()) {
            case 1:
                llYuYue.setVisibility(View.GONE);
                ivState.setImageResource(R.mipmap.oder_time);
                tvState.setText("待使用（需预约）");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("立即预约");
                break;
            case 2:
                ivState.setImageResource(R.mipmap.oder_time);
                tvState.setText("预约确认中");
                llYuYue.setVisibility(View.VISIBLE);
                tvYuYueBarName.setText(exchangeListBean.getStoreName());
                tvArrivalTime.setText(PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(exchangeListBean.getArrivalTime())));
                tvAdviserName.setText(exchangeListBean.getNickname());
                tvRight.setVisibility(View.GONE);
                break;
            case 3:
                ivState.setImageResource(R.mipmap.oder_time);
                tvState.setText("待使用");
                llYuYue.setVisibility(View.VISIBLE);
                tvYuYueBarName.setText(exchangeListBean.getStoreName());
                tvArrivalTime.setText(PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(exchangeListBean.getArrivalTime())));
                tvAdviserName.setText(exchangeListBean.getNickname());
                tvRight.setVisibility(View.GONE);
                //一个小时内的和待使用
                tvGoChat.setVisibility((PublicMethod.string2Milliseconds(exchangeListBean.getArrivalTime()) - System.currentTimeMillis()) <= 3600 * 1000 ? View.VISIBLE : View.GONE);
                break;
            case 4:
                ivState.setImageResource(R.mipmap.oder_cancel);
                tvState.setText("预约失败");
                llYuYue.setVisibility(View.VISIBLE);
                tvYuYueBarName.setText(exchangeListBean.getStoreName());
                tvArrivalTime.setText(PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(exchangeListBean.getArrivalTime())));
                tvAdviserName.setText(exchangeListBean.getNickname());
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("重新预约");
                break;
            case 5:
                ivState.setImageResource(R.mipmap.oder_complete);
                tvState.setText("已使用");
                llYuYue.setVisibility(View.VISIBLE);
                tvYuYueBarName.setText(exchangeListBean.getStoreName());
                tvArrivalTime.setText(PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(exchangeListBean.getArrivalTime())));
                tvAdviserName.setText(exchangeListBean.getNickname());
                tvRight.setVisibility(View.GONE);
                break;
            case 6:
                ivState.setImageResource(R.mipmap.oder_time);
                tvState.setText("未使用");
                llYuYue.setVisibility(View.VISIBLE);
                tvYuYueBarName.setText(exchangeListBean.getStoreName());
                tvArrivalTime.setText(PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(exchangeListBean.getArrivalTime())));
                tvAdviserName.setText(exchangeListBean.getNickname());
                tvRight.setVisibility(View.GONE);
                // Type 6 always offers chat, whatever the arrival time.
                tvGoChat.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onError(int statusCode, String message) {
        PublicMethod.showMessage(mContext, message);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the shown order unchanged.
        if (resultCode == 2022) {
            mPresenter.getMyGoodsDetail(orderNo);
        }
    }


}
