/*
 * Lets the user rate an order's adviser with stars, optional text and a toggle, then sends that
 * through AppraiseAdviserPresenter. initData reads the order number and list position from the
 * launching Intent. It keeps the save button grey and unclickable until the rating bar reaches at
 * least one star. A save click passes the rating truncated to int, the text and the toggle state
 * to the presenter, which calls back onSucceed or onError. On success an OrderEvent carrying the
 * rating and position is posted on the default EventBus before the screen closes.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.event.OrderEvent;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;

public class AppraiseAdviserActivity extends BaseActivity<AppraiseAdviserPresenter> implements AppraiseAdviserContract.View {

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
    @BindView(R.id.library_tinted_wide_ratingbar)
    MaterialRatingBar libraryTintedWideRatingbar;
    @BindView(R.id.etMain)
    EditText etMain;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tvAgree)
    TextView tvAgree;
    /**
     * Both come from the Intent extras; position is used only in the success OrderEvent.
     */
    String orderNo;
    int position;
    /**
     * Flipped by each tvAgree click and sent as the last argument of appraiseAdviser.
     */
    boolean isCheck=false;

    /**
     * The extra keys "orderNo" and "position" must match the ones initData reads back.
     */
    public static void startAppraiseAdviserActivity(Context context, String orderNo,int position) {
        Intent intent = new Intent(context, AppraiseAdviserActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_appraise_adviser;
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        // A missing position extra falls back to 0.
        position = getIntent().getIntExtra("position",0);
        tvTitle.setText("评价顾问");
        imgBack.setVisibility(View.VISIBLE);
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("保存");
        txtRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.head_btn_hui_bg));
        // Save starts disabled, and the rating listener below is the only place that changes this:
        // a rating of 0.5 keeps it grey, while 1.0 or more makes it clickable with the active
        // background.
        txtRight.setClickable(false);
        libraryTintedWideRatingbar.setOnRatingChangeListener((ratingBar, rating) -> {
            txtRight.setBackground(ContextCompat.getDrawable(mContext,rating>=1?R.drawable.head_btn_bg:R.drawable.head_btn_hui_bg));
            txtRight.setClickable(rating>=1);
        });
    }

    @OnClick({R.id.img_back, R.id.tvAgree,R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvAgree:
                isCheck=!isCheck;
                // The icon is redrawn from isCheck after the flip, so the picture always matches
                // the value that a later save sends.
                tvAgree.setCompoundDrawablesWithIntrinsicBounds(isCheck?R.mipmap.list_selected:R.mipmap.list_notselected,0,0,0);
                break;
            case R.id.txt_right:
                // The float rating is cast to int, so 3.5 stars is sent as 3.
                mPresenter.appraiseAdviser(orderNo, (int)libraryTintedWideRatingbar.getRating(), etMain.getText().toString(), isCheck);
                break;
        }
    }

    @Override
    public void onSucceed() {
        PublicMethod.showMessage(mContext, "评价成功");
        // The rating is read again from the bar and cast the same way; the event carries the tag
        // "finish".
        EventBus.getDefault().post(new OrderEvent("finish", (int)libraryTintedWideRatingbar.getRating(), position));
        finish();
    }

    @Override
    public void onError(int code, String message) {
        PublicMethod.showMessage(mContext, message);
    }
}
