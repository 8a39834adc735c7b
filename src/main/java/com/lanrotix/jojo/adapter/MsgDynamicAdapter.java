/*
 * Binds like and comment notifications. A detailType equal to UMPushEnum.COMMENT's name shows the
 * reply control and the comment text, and any other type shows "赞了你". Each row also shows the
 * name, a relative time, an age badge by sex, a round avatar and a trend picture, and tapping the
 * avatar opens the initiator's PersonCenterActivity.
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
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.enumbean.UMPushEnum;
import com.lanrotix.jojo.bean.response.MsgDynamicBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.List;

public class MsgDynamicAdapter extends BaseQuickAdapter<MsgDynamicBean.DataBean, BaseViewHolder> {
    public MsgDynamicAdapter(int layoutResId, @Nullable List<MsgDynamicBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgDynamicBean.DataBean item) {
        // detailType must be non-null. The reply view is visible only for comments.
        helper.setGone(R.id.tvReplay, item.getDetailType().equals(UMPushEnum.COMMENT.getName()));
        helper.setText(R.id.tvContent, item.getDetailType().equals(UMPushEnum.COMMENT.getName()) ? item.getInformation() : "赞了你");
        helper.setText(R.id.tvName, item.getNickname());
        helper.setText(R.id.tvTime, AppUtils.getLastOnlineTime(item.getCreateTime()));
        // The age is computed from the birthday by PublicMethod.getAgeFromBirthTime and shown as
        // text in the badge.
        helper.setText(R.id.tvSex, "" + PublicMethod.getAgeFromBirthTime(item.getBirthday()));
        helper.setBackgroundRes(R.id.tvSex, SexEnum.getByType(item.getSex()) == SexEnum.boy ? R.drawable.sex_man : R.drawable.sex_nv);
        ((TextView) helper.getView(R.id.tvSex)).setCompoundDrawablesWithIntrinsicBounds(SexEnum.getByType(item.getSex()) == SexEnum.boy ? R.mipmap.nan : R.mipmap.nv, 0, 0, 0);
        // Only the first thumbnail of urlLogo is used, drawn as a round image.
        ImageManager.getImageLoader(). loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead));
        // ivPic is loaded only when trendInfo exists, and cleared otherwise. A non-empty firstImage
        // is loaded as a GIF. Otherwise the first thumbnail from images is used.
        if (item.getTrendInfo() != null) {
            if (TextUtils.isEmpty(item.getTrendInfo().getFirstImage())) {
                ImageManager.getImageLoader(). loadImage(mContext, PublicMethod.getImageListForImages(item.getTrendInfo().getImages()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic), R.drawable.default_picture);
            } else {
                // firstImage is passed to the GIF loader as-is, without being parsed through
                // getImageListForImages.
                ImageManager.getImageLoader(). loadGifImage(mContext, item.getTrendInfo().getFirstImage(), (ImageView) helper.getView(R.id.ivPic));
            }
        } else {
            ((ImageView) helper.getView(R.id.ivPic)).setImageDrawable(null);
        }
        // The listener is replaced on every bind, so a recycled avatar opens the profile of the
        // row's current item; initiator + "" converts the id to text.
        helper.getView(R.id.ivHead).setOnClickListener(view -> PersonCenterActivity.startActivity(mContext, item.getInitiator() + ""));

    }
}
