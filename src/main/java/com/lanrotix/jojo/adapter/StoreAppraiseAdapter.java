/*
 * Binds store reviews: avatar and name, replaced for anonymous reviews, then sex and age, review
 * time, text, star score, and an image grid that is hidden when the review has no images.
 */
package com.lanrotix.jojo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.StoreAppraiseBean;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class StoreAppraiseAdapter extends BaseQuickAdapter<StoreAppraiseBean, BaseViewHolder> {

    public StoreAppraiseAdapter(int layoutResId, @Nullable List<StoreAppraiseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreAppraiseBean item) {

        // Anonymous reviews pass an empty URL, so the loader gets no real image; other reviews
        // show the first thumbnail parsed from the logo field.
        ImageManager.getImageLoader().loadRoundImage(mContext, item.isAnonymous() ? "" : PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead));
        helper.setText(R.id.tvName, item.isAnonymous() ? "匿名用户" : item.getNickname());

        UIUtils.setSexAndAge((TextView) helper.getView(R.id.tvSex), item.getSex(), item.getBirthday());

        // The review's createTime is formatted through the same helper used for last-online times.
        helper.setText(R.id.tvOnlineTime, AppUtils.getLastOnlineTime(item.getCreateTime()));
        helper.setText(R.id.tvContent, item.getAppraise());

        MaterialRatingBar mb = helper.getView(R.id.library_tinted_wide_ratingbar);
        mb.setRating(item.getScore());

        NineGridView nineGrid = helper.getView(R.id.nineGrid);
        // A new click adapter is built on each bind from the parsed image list, so the grid always
        // reflects the current item.
        nineGrid.setAdapter(new NineGridViewClickAdapter(mContext, PublicMethod.getImageListForImages(item.getImgs())));
        nineGrid.setGridSpacing(DeviceUtil.dp2px(mContext, 10));
        // A lone image is drawn at 120dp; the null check guards the size call.
        if (PublicMethod.getImageListForImages(item.getImgs()) != null && PublicMethod.getImageListForImages(item.getImgs()).size() == 1) {
            nineGrid.setSingleImageSize(DeviceUtil.dp2px(mContext, 120));
        }
        // Visibility depends on the raw images string: an empty or null value gives GONE.
        nineGrid.setVisibility(TextUtils.isEmpty(item.getImgs()) ? View.GONE : View.VISIBLE);

    }
}
