/*
 * Binds people search results: a round avatar, nickname, introduction, sex and age, wanted store,
 * and a line with distance and last online time. Tapping the avatar opens that user's profile
 * page.
 */
package com.lanrotix.jojo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

/**
 * 功能描述：搜索列表适配器
*/

public class SearchAttendAdapter extends BaseQuickAdapter<StoreDetailBean.StorePeoplesBean, BaseViewHolder> {

    public SearchAttendAdapter(int layoutResId, @Nullable List<StoreDetailBean.StorePeoplesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailBean.StorePeoplesBean item) {
        // Parses the logo field into an image list and uses the thumbnail of the first entry as
        // the round avatar.
        List<ImageInfo> headimages = PublicMethod.getImageListForImages(item.getUrlLogo());
        ImageManager.getImageLoader().loadRoundImage(mContext, headimages.get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead));
        // A new listener is set on each bind and replaces the old one, so a recycled avatar opens
        // the current item's user.
        helper.getView(R.id.ivHead).setOnClickListener(view -> PersonCenterActivity.startActivity(mContext, item.getUserId()));
        helper.setText(R.id.tvName, item.getNickname());
        // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder
        // introduction.
        helper.setText(R.id.tvIntroduction, TextUtils.isEmpty(item.getIntroduction()) ? "这个人很懒，什么都没有写～" : item.getIntroduction());
        UIUtils.setSexAndAge((TextView) helper.getView(R.id.tvSex), item.getSex(), item.getBirthday());
        helper.setText(R.id.tvBarName, "Ta想去:" + PublicMethod.getWantToGoStoreString(item.getWantToGoStore()));
        // Joins the distance text and the last-online text with " · ".
        helper.setText(R.id.tvOnlineTime, AppUtils.getDistant(item.getDistance()) + " · "+ AppUtils.getLastOnlineTimeTwo(item.getLastLoginTime()));
    }
}
