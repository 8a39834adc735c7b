/*
 * Binds home feed entries of three hard-coded view types: 1 is a store card, 2 a package with one
 * image, 3 a package with three images. The store card joins deposit entries into one line, shows
 * a two-colour package promotion and an activity count, and fills three image slots from the
 * store's main images followed by its extra image list. Package cards show name, price, a
 * struck-through original price when it differs, and distance. A row of any other type is left
 * unbound.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.HomeBigBean;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lzy.ninegrid.ImageInfo;

import java.text.MessageFormat;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class HomeBigAdapter extends BaseMultiItemQuickAdapter<HomeBigBean, BaseViewHolder> {


    public HomeBigAdapter(List<HomeBigBean> data) {
        super(data);
        // Types 1 to 3 must match the values HomeBigBean items report, or convert binds nothing
        // for those rows.
        addItemType(1, R.layout.viewstub_home_store);
        addItemType(2, R.layout.viewstub_home_package_1);
        addItemType(3, R.layout.viewstub_home_package_2);


    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBigBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tvBarName, item.getTitle());

                ((MaterialRatingBar) helper.getView(R.id.library_tinted_wide_ratingbar)).setRating(item.getScore());
                helper.setText(R.id.tvPrice, "¥" + PublicMethod.NumberDouble(item.getAveragePrice()) + "/人");

                helper.setText(R.id.tvDistance, AppUtils.getDistant(item.getDistance()));
                StringBuilder pack = new StringBuilder();
                if (item.getStorePlaceList() != null) {
                    for (int i = 0; i < item.getStorePlaceList().size(); i++) {
                        // Every entry but the last gets a trailing comma, so two places give
                        // "A订金x元,B订金y元" with nothing after the final entry.
                        if (i < item.getStorePlaceList().size() - 1) {
                            pack.append(MessageFormat.format("{0}订金{1}元,", item.getStorePlaceList().get(i).getCategoryName(), PublicMethod.NumberDouble(item.getStorePlaceList().get(i).getReservePrice())));
                        } else {
                            pack.append(MessageFormat.format("{0}订金{1}元", item.getStorePlaceList().get(i).getCategoryName(), PublicMethod.NumberDouble(item.getStorePlaceList().get(i).getReservePrice())));
                        }
                    }
                }
                helper.setText(R.id.tvDing, pack.toString());
                // Visibility follows only whether the list is null; an empty list keeps the view
                // shown with empty text.
                helper.setGone(R.id.tvDing, item.getStorePlaceList() != null);
                helper.setGone(R.id.tvTuan, item.getStorePackages() != null);
                // The promotion is built as two spans, the starting price in one colour and the
                // offer description in another, and written straight into tvTuan.
                if (item.getStorePackages() != null) {
                    RxTextTool.getBuilder(PublicMethod.NumberDouble(item.getStorePackages().getPrice()) + "元起").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_ff4fd5))
                            .append(" 仅售" + PublicMethod.NumberDouble(item.getStorePackages().getPrice()) + "元，价值" + PublicMethod.NumberDouble(item.getStorePackages().getOriginalPrice()) + "元的优惠套餐")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                            .into(helper.getView(R.id.tvTuan));
                }
                helper.setText(R.id.tvActive, "有" + item.getActivityCount() + "场活动等你参与");
                helper.setGone(R.id.tvActive, item.getActivityCount() != 0);
                // Main images come first, and each extra store image is appended with its URL as
                // both thumbnail and big image, so one main and two extra images fill the slots as
                // main, extra1, extra2.
                List<ImageInfo> images = PublicMethod.getImageListForImages(item.getImageUrl());
                if (item.getStoreImageList() != null) {
                    for (int i = 0; i < item.getStoreImageList().size(); i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(item.getStoreImageList().get(i).getUrl());
                        imageInfo.setBigImageUrl(item.getStoreImageList().get(i).getUrl());
                        images.add(imageInfo);
                    }
                }
                // Slot 0 needs at least one image; slots 1 and 2 receive an empty URL when the
                // list is shorter, so each slot is loaded on every bind.
                ImageManager.getImageLoader().loadImage(mContext, images.get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic), R.mipmap.zhanwei_daren);
                ImageManager.getImageLoader().loadImage(mContext, images.size() > 1 ? images.get(1).getThumbnailUrl() : "", (ImageView) helper.getView(R.id.ivPic1), R.mipmap.zhanwei_daren);
                ImageManager.getImageLoader().loadImage(mContext, images.size() > 2 ? images.get(2).getThumbnailUrl() : "", (ImageView) helper.getView(R.id.ivPic2), R.mipmap.zhanwei_daren);
                break;
            case 2:
                // Type 2 shows only the first image parsed from imgs.
                ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImgs()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic), R.mipmap.zhanwei_daren);
                helper.setText(R.id.tvPackageName, item.getName());

                helper.setText(R.id.tvPackageDetail, "仅售" + PublicMethod.NumberDouble(item.getPrice()) + "元，价值" + PublicMethod.NumberDouble(item.getOriginalPrice()) + "元的优惠套餐");
                helper.setText(R.id.tvPrice, "¥" + PublicMethod.NumberDouble(item.getPrice()));
                // Prices are compared exactly; when equal, the field is cleared so a recycled row
                // never keeps an earlier struck-through price.
                if (item.getPrice() != item.getOriginalPrice()) {
                    RxTextTool.getBuilder("¥").append(PublicMethod.NumberDouble(item.getOriginalPrice())).setStrikethrough().into((TextView) helper.getView(R.id.tvOriginalPrice));
                } else {
                    helper.setText(R.id.tvOriginalPrice, "");
                }
                helper.setText(R.id.tvDistance, AppUtils.getDistant(item.getDistance()));


                break;
            case 3:
                helper.setText(R.id.tvPackageName, item.getName());
                helper.setText(R.id.tvPackageDetail, "仅售" + PublicMethod.NumberDouble(item.getPrice()) + "元，价值" + PublicMethod.NumberDouble(item.getOriginalPrice()) + "元的优惠套餐");
                helper.setText(R.id.tvPrice, "¥" + PublicMethod.NumberDouble(item.getPrice()));
                // Same original-price rule as the single-image package card.
                if (item.getPrice() != item.getOriginalPrice()) {
                    RxTextTool.getBuilder("¥").append(PublicMethod.NumberDouble(item.getOriginalPrice())).setStrikethrough().into((TextView) helper.getView(R.id.tvOriginalPrice));
                } else {
                    helper.setText(R.id.tvOriginalPrice, "");
                }
                helper.setText(R.id.tvDistance, AppUtils.getDistant(item.getDistance()));
                // Type 3 parses imgs again for each slot and fills up to three slots like the
                // store card, with empty URLs for missing images.
                ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImgs()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic), R.mipmap.zhanwei_daren);
                ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImgs()).size() > 1 ? PublicMethod.getImageListForImages(item.getImgs()).get(1).getThumbnailUrl() : "", (ImageView) helper.getView(R.id.ivPic1), R.mipmap.zhanwei_daren);
                ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImgs()).size() > 2 ? PublicMethod.getImageListForImages(item.getImgs()).get(2).getThumbnailUrl() : "", (ImageView) helper.getView(R.id.ivPic2), R.mipmap.zhanwei_daren);


                break;

        }

    }


}
