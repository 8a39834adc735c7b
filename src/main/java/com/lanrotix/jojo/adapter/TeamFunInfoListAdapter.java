/*
 * Fills a team member row: nickname, a rounded avatar from the first image parsed from the logo
 * field, join time, direct-member and order counts, and today's, this month's and last month's
 * income, each prefixed with a yuan sign. A badge then shows level one or level two membership
 * with a matching background.
 */
package com.lanrotix.jojo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.TeamFunListBean;
import com.lanrotix.jojo.util.PublicMethod;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class TeamFunInfoListAdapter extends BaseQuickAdapter<TeamFunListBean, BaseViewHolder> {
    public int funType = 0;
    public TeamFunInfoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamFunListBean item) {
        helper.setText(R.id.tvNickName, item.getNickName());
        List<ImageInfo> imageListForImages = PublicMethod.getImageListForImages(item.getUrlLogo());
        // The parsed image list must hold at least one entry or get(0) throws.
        ImageManager.getImageLoader().loadRoundImage(mContext, imageListForImages.get(0).getThumbnailUrl(), helper.getView(R.id.ivPic));
        helper.setText(R.id.tvJoinTime, "加入时间：" + item.getCreateTime());
        helper.setText(R.id.tvFunNum, "直属会员：" + item.getFirstFansCnt());
        helper.setText(R.id.tvOrderNum, "订单数量：" + item.getOrderCount());
        helper.setText(R.id.todayIncomeText, "￥"+ item.getToday());
        helper.setText(R.id.monthIncomeText, "￥"+ item.getMonth());
        helper.setText(R.id.lastMonthIncome, "￥"+ item.getLastmonth());
        // Only the exact string "true" selects level one; any other text, such as "True" or
        // "false", takes the second branch. The value must be non-null because equals is called on
        // it.
        if(item.getIsLevel1().equals("true")){
            helper.setText(R.id.tv_level," 一级会员 ");
            helper.setBackgroundRes(R.id.tv_level,R.drawable.bottom_btn_color_invite);
        }else{
            helper.setText(R.id.tv_level," 二级会员 ");
            helper.setBackgroundRes(R.id.tv_level,R.drawable.bottom_btn_color_invite2);
        }
    }


}
