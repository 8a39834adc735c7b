/*
 * Binds store entries to rows with a picture, title, store type plus district name, distance,
 * rating, average price and up to three tags. Every bind creates a fresh StoreTagAdapter for the
 * row's FlowTagLayout and fills it, so the mTagAdapter field only refers to the adapter of the
 * most recently bound row.
 */
package com.lanrotix.jojo.adapter;

import android.text.TextUtils;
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
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class HomeBarAdapter extends BaseQuickAdapter<StoreDetailBean, BaseViewHolder> {

    StoreTagAdapter mTagAdapter;

    public HomeBarAdapter(int layoutResId, @Nullable List<StoreDetailBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, StoreDetailBean item) {
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImageUrl()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic), R.drawable.default_picture);

        helper.setText(R.id.tvBarName, item.getTitle());

        // The district id is resolved to a display name through the local location database on
        // every bind.
        helper.setText(R.id.tvTypeAndAddress, item.getStoreType() + "   " + LocationDBHelper.getDataForId(mContext, item.getDistrictId()).getName());

        helper.setText(R.id.tvDistance, AppUtils.getDistant(item.getDistance()));
        ((MaterialRatingBar) helper.getView(R.id.library_tinted_wide_ratingbar)).setRating(item.getScore());
        helper.setText(R.id.tvPrice, "￥" + PublicMethod.NumberDouble(item.getAveragePrice()) + "/人");

        // A new adapter per bind means a recycled row's tag layout never shares its adapter with
        // another row.
        mTagAdapter = new StoreTagAdapter(mContext, 1);

        ((FlowTagLayout) helper.getView(R.id.flTagOther)).setAdapter(mTagAdapter);
        ((FlowTagLayout) helper.getView(R.id.flTagOther)).setTagCheckedMode(0);
        // An empty tag string yields one placeholder tag; otherwise the comma list is split and
        // cut to its first three, so "a,b,c,d" shows a, b and c, while "a,b" shows both.
        List<String> tags1 = TextUtils.isEmpty(item.getTags()) ? Arrays.asList("暂无标签") : new ArrayList<>(Arrays.asList(item.getTags().split(","))).size() > 3 ?
                new ArrayList<>(Arrays.asList(item.getTags().split(","))).subList(0, 3) : new ArrayList<>(Arrays.asList(item.getTags().split(",")));
        mTagAdapter.clearAndAddAll(tags1);
    }
}
