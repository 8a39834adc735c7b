/*
 * Binds each appraisal row with the reviewer's avatar and name, sex and age, time, star score and
 * text. Anonymous appraisals pass an empty image URL, with default_head as the placeholder, and a
 * fixed label in place of the nickname. Sex, age and score are still shown for them.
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
import com.lanrotix.jojo.bean.response.AdviserAppraiseListBean;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 评价列表
 */
public class AdviserAppraiseListAdapter extends BaseQuickAdapter<AdviserAppraiseListBean, BaseViewHolder> {

    public AdviserAppraiseListAdapter(int layoutResId, @Nullable List<AdviserAppraiseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdviserAppraiseListBean item) {
        ImageManager.getImageLoader().loadRoundImage(mContext, item.isAnonymous() ? "" : PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead), R.mipmap.default_head);
        helper.setText(R.id.tvName, item.isAnonymous() ? "匿名用户" : item.getNickname());
        UIUtils.setSexAndAge((TextView) helper.getView(R.id.tvSex), item.getSex(), item.getBirthday());

        // Formatted by AppUtils.getLastOnlineTime from the appraisal's create time.
        helper.setText(R.id.tvOnlineTime, AppUtils.getLastOnlineTime(item.getCreateTime()));
        ((MaterialRatingBar) helper.getView(R.id.library_tinted_wide_ratingbar)).setRating(item.getScore());
        helper.setText(R.id.tvContent, item.getAppraise());
        // setGone shows the view when the flag is true, so the text appears only for a non-empty
        // appraisal and collapses for null or empty.
        helper.setGone(R.id.tvContent, !TextUtils.isEmpty(item.getAppraise()));
    }
}
