/*
 * Renders nearby users as rows with a round avatar that opens their profile, nickname,
 * self-introduction, a sex/age badge, and a line combining distance in kilometres with last login
 * time.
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
import com.lanrotix.jojo.bean.response.NearbyBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;

import java.util.List;

/**
 * description：附近好友列表
 */

public class NearbyListAdapter extends BaseQuickAdapter<NearbyBean, BaseViewHolder> {

    public NearbyListAdapter(int layoutResId, @Nullable List<NearbyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyBean item) {
        ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl()
                , (ImageView) helper.getView(R.id.ivHead));
        // The listener is replaced on each bind, so a recycled row opens the profile of its
        // current user.
        helper.getView(R.id.ivHead).setOnClickListener(v -> PersonCenterActivity.startActivity(mContext,item.getUserId()));
        helper.setText(R.id.tvName, item.getNickname());
        // A null or empty summary shows a fixed placeholder sentence instead.
        helper.setText(R.id.tvIntroduction, TextUtils.isEmpty(item.getSummary())? "这个人很懒，什么都没有写～": item.getSummary());
        UIUtils.setSexAndAge((TextView) helper.getView(R.id.tvSex), item.getSex(), item.getBirthday());
        // Dividing by 1000.0 forces floating-point division; for example 2500 becomes 2.5 before
        // formatting, where an integer division would give 2.
        helper.setText(R.id.tvOnlineTime,   PublicMethod.NumberDouble(item.getDistance() / 1000.0) + "km · "+AppUtils.getLastOnlineTimeTwo(item.getLastLoginTime()));
    }
}
