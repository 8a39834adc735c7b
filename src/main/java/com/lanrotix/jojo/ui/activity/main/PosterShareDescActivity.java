/*
 * Shows a fixed page that explains the sharing rewards. getLayoutId supplies the layout to the
 * base class, and initData fills that layout in. initData reads the annotated fields, so it relies
 * on binding having run before it. It sets up a full-screen window with the bars hidden, the title
 * row and four literal description texts.
 */
package com.lanrotix.jojo.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * @desc 推广说明
 */
public class PosterShareDescActivity extends BaseActivity {

    /**
     * Fields are package-private because the generated binding class assigns them directly; each
     * must match an id in the layout.
     */
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivMore)
    ImageView mIvMore;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.desc0)
    TextView mDesc0;
    @BindView(R.id.desc1)
    TextView mDesc1;
    @BindView(R.id.desc2)
    TextView mDesc2;
    @BindView(R.id.desc3)
    TextView mDesc3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster_share_desc;
    }

    /**
     * Opens the page with no extras, since nothing on it depends on caller input.
     */
    public static void startPosterShareDescActivity(Context context) {
        context.startActivity(new Intent(context, PosterShareDescActivity.class));
    }


    @Override
    protected void initData() {
        // Makes the status bar transparent, pads the toolbar below it, then hides both system bars
        // so the page covers the whole screen.
        ImmersionBar.with(PosterShareDescActivity.this)
                .fitsSystemWindows(false)
                .transparentStatusBar() // 透明状态栏
                .titleBar(R.id.toolbar)  //解决状态栏和布局重叠问题
                .fullScreen(true)      // 有导航栏的情况下，activity全屏显示，也就是activity最下面被导航栏覆盖
                .hideBar(BarHide.FLAG_HIDE_BAR)  // 隐藏状态栏和导航栏
                .init();

        mTvTitle.setText("推广说明");
        mIvBack.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the icon's space, unlike GONE, so the title row layout does not shift.
        mIvMore.setVisibility(View.INVISIBLE);
        // Back behaves the same as the system back key.
        mIvBack.setOnClickListener(v -> onBackPressed());

        // The texts are literal strings set in code rather than taken from resources, so changing
        // the wording means changing these lines.
        mDesc0.setText("通过分享链接及分享海报邀请好友注册会员并下载APP后(也可关注小程序)，TA将成为您的直属会员,未来TA产生的前三笔订单（包括套餐购买、预订位置、预约接待、报名官方局、报名派对局）佣金您都将有4%的返利奖励,二代会员您都将有1%的返利奖励会自动计入您的账号及钱包中,您每周三/四均可提现");
        mDesc1.setText("通过分享派对局邀请用户参加您所分享的派对，您将获得该用户在派对局中消费的5%作为您的返利奖励,您每周三/四均可提现");
        mDesc2.setText("利用业余时间,简单重复各社交渠道分享实现多重收入,认识更多新朋友");
        mDesc3.setText("UKR分享收益比例远远高于大部分行业，轻松实现收入递增");


    }


}
