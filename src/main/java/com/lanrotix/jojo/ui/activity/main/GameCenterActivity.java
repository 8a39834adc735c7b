/*
 * Offers two games behind image buttons, plus a back button. There is no presenter: initData only
 * sets up the header, and onViewClicked sends each tap to its destination by view id.
 */
package com.lanrotix.jojo.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.C;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.WebViewActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;

public class GameCenterActivity extends BaseActivity {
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
    @BindView(R.id.ivGame1)
    ImageView ivGame1;
    @BindView(R.id.ivGame2)
    ImageView ivGame2;

    /**
     * Starts the screen with a plain intent carrying no extras.
     */
    public static void startGameCenterActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, GameCenterActivity.class));
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);

        tvTitle.setText("小游戏");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_center;
    }


    /**
     * One handler serves all three ids, and each case ends with break so a tap runs only one
     * action. The first game opens C.GAME_URL in WebViewActivity, and the second opens
     * LedActivity.
     */
    @OnClick({R.id.img_back, R.id.ivGame1, R.id.ivGame2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back: {
                onBackPressed();
            }
            break;
            case R.id.ivGame1: {
                WebViewActivity.startWebViewActivity(mContext, C.GAME_URL, true);
            }
            break;
            case R.id.ivGame2: {
                LedActivity.startLedActivity(mContext);
            }
            break;
        }
    }

}
