/*
 * Binds each StoreDetailBean to one row of a store list: the first image thumbnail, the title, the
 * store type with a district name looked up through LocationDBHelper, the distance, the rating and
 * score, the average price, comma-separated tags in a FlowTagLayout, an activity-count line and an
 * optional package offer line. BaseQuickAdapter calls convert for every row it binds with a
 * recycled holder, so each view that can be hidden is set in both directions.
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
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class JiuBaListV2Adapter extends BaseQuickAdapter<StoreDetailBean, BaseViewHolder> {
    /**
     * Refers only to the tag adapter built for the row bound most recently, because each convert
     * call replaces it.
     */
    StoreTagAdapter mTagAdapter;

    public JiuBaListV2Adapter(int layoutResId, @Nullable List<StoreDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailBean item) {
        // Only the first entry of the parsed image list is shown, with default_picture as the
        // placeholder.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImageUrl()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic), R.drawable.default_picture);
        helper.setText(R.id.tvBarName, item.getTitle());
        // Three spaces separate the store type from the district name returned for
        // getDistrictId().
        helper.setText(R.id.tvTypeAndAddress, item.getStoreType() + "   " + LocationDBHelper.getDataForId(mContext, item.getDistrictId()).getName());
        helper.setText(R.id.tvDistance, AppUtils.getDistant(item.getDistance()));
        ((MaterialRatingBar) helper.getView(R.id.library_tinted_wide_ratingbar)).setRating(item.getScore());
        helper.setText(R.id.tvScore, item.getScore() + "分");
        helper.setText(R.id.tvPrice, "￥" + PublicMethod.NumberDouble(item.getAveragePrice()) + "/人");
        // A fresh StoreTagAdapter is created and attached on every bind, so a recycled
        // FlowTagLayout never keeps the previous row's tags.
        mTagAdapter = new StoreTagAdapter(mContext, 1);
        ((FlowTagLayout) helper.getView(R.id.flTagOther)).setAdapter(mTagAdapter);
        ((FlowTagLayout) helper.getView(R.id.flTagOther)).setTagCheckedMode(0);
        // A null or empty tags string yields the single placeholder tag "暂无标签". Otherwise the
        // string is split on commas, so "live,quiet" gives two tags, copied into a growable
        // ArrayList.
        mTagAdapter.clearAndAddAll(TextUtils.isEmpty(item.getTags()) ? Arrays.asList("暂无标签") : new ArrayList<>(Arrays.asList(item.getTags().split(","))));
        helper.setText(R.id.tvActive, "有" + item.getActivityCount() + "场活动等你参与");
        // setGone shows the view when its flag is true, so the activity line is visible only for a
        // non-zero count; its text is set either way.
        helper.setGone(R.id.tvActive, item.getActivityCount() != 0);
        // A null or empty package list hides the offer line.
        if (item.getStorePackages() == null || item.getStorePackages().size() == 0) {
            helper.setGone(R.id.tvTuan, false);
        } else {
            helper.setGone(R.id.tvTuan, true);
            // Only the first package is used. Its price, formatted by NumberDouble, appears twice:
            // once with "元起" in color_ff4fd5, then again after " 仅售" together with the package
            // name in color_f8.
            RxTextTool.getBuilder(PublicMethod.NumberDouble(item.getStorePackages().get(0).getPrice()) + "元起")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_ff4fd5))
                    .append(" 仅售" + PublicMethod.NumberDouble(item.getStorePackages().get(0).getPrice()) + "元," + item.getStorePackages().get(0).getName())
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                    .into((TextView) helper.getView(R.id.tvTuan));
        }
    }
}
