/*
 * Shows one row per referral income record: nickname, round avatar, paid amount, consumption type,
 * date, and the rebate the current user earns, with an optional member-level badge.
 */
package com.lanrotix.jojo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.bean.response.RecommendIncomeDetailBean;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.UDBHelp;

import java.text.SimpleDateFormat;

public class RecommendIncomAdapter extends BaseQuickAdapter<RecommendIncomeDetailBean,BaseViewHolder> {

    /**
     * Takes no list, so data is supplied later through the base adapter.
     */
    public RecommendIncomAdapter( int layoutResId) {
        super(layoutResId  );
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendIncomeDetailBean item) {

        helper.setText(R.id.tvNickNmae,item.getNickname());

        ImageManager.getImageLoader().loadRoundImage(mContext, item.getUrlLogo(), (ImageView) helper.getView(R.id.ivPic));

        helper.setText(R.id.tvConsum,"￥"+String.valueOf(item.getPayAmount()));
        helper.setText(R.id.tvBar,AppUtils.getComsumeType(item.getOrderType()));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        String date = sdf.format(item.getCreateTime());
        helper.setText(R.id.tvDate,date);

        // With no isLevel1 value (null or empty), the rebate depends on the logged-in user read
        // from UDBHelp, and the level badge is made INVISIBLE while keeping its space.
        if (TextUtils.isEmpty(item.getIsLevel1())){
            AppLoginInfo loginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
            int userId = 0;
            if (loginInfo != null) {
                // The stored userId string is parsed to an int for comparison with the record's
                // recommend ids; with no login it stays 0.
                userId = Integer.parseInt(loginInfo.getUserInfo().getUserId());
            }

            // the direct referrer gets the first-level rebate, everyone else the second-level one
            if (item.getActivityRecommend() == userId || item.getRecommend() == userId) {

                helper.setText(R.id.tvIncome,"￥"+item.getRebate1());

            }else {

                helper.setText(R.id.tvIncome,"￥"+item.getRebate2());

            }

            helper.setVisible(R.id.tv_level,false);


        }else {

            // With isLevel1 set, "0" marks a second-level member (二级会员) paid rebate2; any other
            // value, such as "1", marks a direct member (直属会员) paid rebate1.
            if ("0".equals(item.getIsLevel1())) {

                helper.setText(R.id.tv_level," 二级会员 ");
                helper.setBackgroundRes(R.id.tv_level,R.drawable.bottom_btn_color_invite2);
                helper.setText(R.id.tvIncome,"￥"+item.getRebate2());
            }else {

                helper.setText(R.id.tv_level," 直属会员 ");
                helper.setBackgroundRes(R.id.tv_level,R.drawable.bottom_btn_color_invite);
                helper.setText(R.id.tvIncome,"￥"+item.getRebate1());

            }
            helper.setVisible(R.id.tv_level,true);

        }

    }
}
