/*
 * Fills a team member row with nickname, rounded avatar, join time, direct-member count and order
 * count, then a badge marking the member as direct or second level. An empty nickname is replaced
 * by a string resource, so the row never shows a blank name.
 */
package com.lanrotix.jojo.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.TeamFunListBean;
import com.lanrotix.jojo.util.PublicMethod;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class TeamFunListItemAdapter extends BaseQuickAdapter<TeamFunListBean, BaseViewHolder> {
    public int funType = 0;
    public TeamFunListItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamFunListBean item) {
        // TextUtils.isEmpty is true for both null and "", so both cases get the fallback text.
        if (TextUtils.isEmpty(item.getNickName())){
            helper.setText(R.id.tvNickName, mContext.getString(R.string.user_name_is_null));
        }else {
            helper.setText(R.id.tvNickName, item.getNickName());
        }
        List<ImageInfo> imageListForImages = PublicMethod.getImageListForImages(item.getUrlLogo());
        // The parsed image list must hold at least one entry or get(0) throws.
        ImageManager.getImageLoader().loadRoundImage(mContext, imageListForImages.get(0).getThumbnailUrl(), helper.getView(R.id.ivPic));
        helper.setText(R.id.tvJoinTime, "加入时间：" + item.getCreateTime());
        helper.setText(R.id.tvFunNum, "直属会员：" + item.getFirstFansCnt());
        helper.setText(R.id.tvOrderNum, "订单数量：" + item.getOrderCount());
        // Only the exact string "true" gives the direct-member badge; any other text gives the
        // second-level badge, and the value must be non-null for equals.
        if(item.getIsLevel1().equals("true")){
            helper.setText(R.id.tv_level," 直属会员 ");
            helper.setBackgroundRes(R.id.tv_level,R.drawable.bottom_btn_color_invite);
        }else{
            helper.setText(R.id.tv_level," 二级会员 ");
            helper.setBackgroundRes(R.id.tv_level,R.drawable.bottom_btn_color_invite2);
        }
    }


}
