/*
 * Binds each joined group to a row showing its first image as the avatar, its name and its
 * content. The row is marked as owned when the group's user id matches the id passed to the
 * constructor.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.util.PublicMethod;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class JoinGroupAdapter extends BaseQuickAdapter<OtherInfoBigBean.JoinGroup, BaseViewHolder> {
    /**
     * Compared as a string with each item's user id; it must be non-null, because equals is called
     * on it.
     */
    private String userId;

    public JoinGroupAdapter(int layoutResId, @Nullable List<OtherInfoBigBean.JoinGroup> data, String userId) {
        super(layoutResId, data);
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherInfoBigBean.JoinGroup item) {
        // Only the first thumbnail is loaded, with default_head as the placeholder.
        List<ImageInfo> imageList = PublicMethod.getImageListForImages(item.getImages());
        ImageManager.getImageLoader().loadImage(mContext, imageList.get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead), R.mipmap.default_head);
        helper.setText(R.id.tvGroupName, item.getName());
        helper.setText(R.id.tvIntroduction, item.getContent());
        // getUserId() + "" turns the id into text, so an id of 42 becomes "42". tvOwner is visible
        // only when that text equals userId.
        helper.setGone(R.id.tvOwner, userId.equals(item.getUserId() + ""));

    }
}
