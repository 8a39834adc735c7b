/*
 * Shows one goods item and lets the user exchange it. initData reads the goods id and asks the
 * presenter for the detail. onSuccessDetail puts the name, the points, the description and the
 * first image on screen. The exchange button opens a confirmation dialog whose positive button
 * calls the presenter's exchange. The outcome comes back through onError with a message or through
 * onSuccess with an id.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.GoodsBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;

import java.text.MessageFormat;

public class ExchageGoodsActivity extends BaseActivity<ExchageGoodsPresenter> implements ExchageGoodsContract.View {
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.line3)
    TextView line3;
    @BindView(R.id.tvExChange)
    TextView tvExChange;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;

    /**
     * Goods id from the intent; both the detail request and the exchange use it.
     */
    int goodId;
    GoodsBean mGoodsBean;

    public static void startExchageGoodsActivity(AppCompatActivity mContext, int goodId) {
        Intent intent = new Intent(mContext, ExchageGoodsActivity.class);
        intent.putExtra("goodId", goodId);
        // Started with plain startActivity, so no result goes back to the caller.
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchage_good;
    }

    @Override
    protected void initData() {
        // The default is the field's current value, which is 0 on a new activity.
        goodId = getIntent().getIntExtra("goodId", goodId);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("商品详情");
        mPresenter.getDetail(goodId);
    }

    @OnClick({R.id.img_back, R.id.tvExChange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvExChange:
                ExchageGoodsActivity activity = this;
                mBuilder.setTitle("确认").setMessage("确定兑换此商品吗？需在1个月内预约使用")
                        .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            activity.mPresenter.exchange(goodId);
                        })
                        .setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) ->
                                dialog.dismiss()).create().show();
                break;
        }
    }

    @Override
    public void onError(int statusCode, String msg) {
        // Shows the message that came with the failure unchanged.
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void onSuccess(String id) {
        // finish does not end this method, so the message and the next screen still follow.
        // The goods id is the one this screen was opened with, so the detail need not have loaded.
        finish();
        PublicMethod.showMessage(mContext, "兑换成功");
        ExchangeSuccessActivity.startExchangeSuccessActivity(mContext, id, goodId);
    }

    @Override
    public void onSuccessDetail(GoodsBean result) {
        mGoodsBean = result;
        tvName.setText(result.getName());
        // MessageFormat puts the points into the pattern. If getIntegral returns a number, the
        // default locale may add grouping, so 1200 would show as 1,200.
        tvIntegral.setText(MessageFormat.format("{0}积分", result.getIntegral()));
        tvDetail.setText(result.getIntroduce());
        // Only the first entry of the list parsed from getImages is shown, using its thumbnail
        // URL.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(result.getImages()).get(0).getThumbnailUrl(), ivPic, R.mipmap.zhanwei_daren);
    }
}
