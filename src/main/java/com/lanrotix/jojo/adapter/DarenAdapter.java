/*
 * Binds profile cards: it picks a cover image and rounds its top corners, then fills in name,
 * distance, introduction, last-online time and an age badge computed from the birthday.
 */
package com.lanrotix.jojo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.HomeDarenListBean;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.NiceImageView;
import com.lzy.ninegrid.ImageInfo;

import java.text.MessageFormat;
import java.util.List;

public class DarenAdapter extends BaseQuickAdapter<HomeDarenListBean, BaseViewHolder> {
    public DarenAdapter(int layoutResId, @Nullable List<HomeDarenListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDarenListBean item) {
        List<ImageInfo> images;
        // The capability URL becomes the cover unless it is empty or contains a video extension
        // anywhere in the string, in which case the avatar logo is used. For example, "a/clip.mp4"
        // falls back to the logo, while "a/pic.jpg" is shown directly.
        if(item.getCapableUrl().contains(".mp4") || item.getCapableUrl().contains(".avi") || item.getCapableUrl().contains(".3gp") || item.getCapableUrl().contains(".flv") || TextUtils.isEmpty(item.getCapableUrl())) {
            images = PublicMethod.getImageListForImages(item.getUrlLogo());
        }else{
            images = PublicMethod.getImageListForImages(item.getCapableUrl());
        }
        // Only the first parsed image's thumbnail is loaded, and two fallback drawables are passed
        // to the loader.
        ImageManager.getImageLoader().loadImage(mContext, images.get(0).getThumbnailUrl(),
                (ImageView) helper.getView(R.id.ivHead),
                R.drawable.default_picture,
                R.mipmap.default_head);

        ((NiceImageView) helper.getView(R.id.ivHead)).setCornerTopLeftRadius(4);
        ((NiceImageView) helper.getView(R.id.ivHead)).setCornerTopRightRadius(4);
        helper.setText(R.id.tvName, item.getNickname());
        helper.setText(R.id.tvDistance, AppUtils.getDistant(item.getDistance()));
        helper.setText(R.id.tvIntroduction, item.getCapableIntro());
        helper.setText(R.id.tvOnlineTime, AppUtils.getLastOnlineTime(item.getLastLoginTime()));
        TextView tvAge = helper.getView(R.id.tvSex);
        // The age is computed from the birthday on every bind rather than read from a stored
        // field, and MessageFormat turns it into text.
        tvAge.setText(MessageFormat.format("{0}", PublicMethod.getAgeFromBirthTime(item.getBirthday())));
        // Values other than boy get the female icon and background.
        tvAge.setCompoundDrawablesWithIntrinsicBounds(SexEnum.getByType(item.getSex()) == SexEnum.boy ? R.mipmap.nan : R.mipmap.nv, 0, 0, 0);
        tvAge.setBackground(ContextCompat.getDrawable(mContext, SexEnum.getByType(item.getSex()) == SexEnum.boy ? R.drawable.sex_man : R.drawable.sex_nv));


    }
}
