/*
 * Binds one home-page store card per StoreDetailBean: a thumbnail with rounded top corners, the
 * title, the distance, a star rating and an info line. The info line joins the average price with
 * a district name looked up locally from the district id. The edge spacers depend on the card's
 * position in mData.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.NiceImageView;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 首页
 *
 */
public class HomeStoreAdapter extends BaseQuickAdapter<StoreDetailBean, BaseViewHolder> {


    public HomeStoreAdapter(int layoutResId, @Nullable List<StoreDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailBean bean) {
        // view1 is visible only on the first card and view2 only on the last, following the
        // BaseQuickAdapter 2.x setGone semantics where true means visible.
        helper.setGone(R.id.view1, mData.lastIndexOf(bean) == 0);
        helper.setGone(R.id.view2, mData.lastIndexOf(bean) == mData.size() - 1);
        ((NiceImageView) helper.getView(R.id.ivPic)).setCornerTopRightRadius(4);
        ((NiceImageView) helper.getView(R.id.ivPic)).setCornerTopLeftRadius(4);
        // The thumbnail comes from the first image parsed out of getImageUrl, so the store needs
        // at least one image.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(bean.getImageUrl()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic), R.mipmap.zhanwei_daren);
        helper.setText(R.id.tvStoreName, bean.getTitle());
        helper.setText(R.id.tvDistance, AppUtils.getDistant(bean.getDistance()));
        ((MaterialRatingBar) helper.getView(R.id.library_tinted_wide_ratingbar)).setRating(bean.getScore());
        // The district name is read through LocationDBHelper on every bind, keyed by
        // getDistrictId. The average price is concatenated as is, without NumberDouble formatting.
        helper.setText(R.id.tvInfo, "￥" + bean.getAveragePrice() + "/人  " + LocationDBHelper.getDataForId(mContext, bean.getDistrictId()).getName());

    }


}
