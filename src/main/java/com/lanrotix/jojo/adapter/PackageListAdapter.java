/*
 * Renders one store's package rows: picture, name, current price and a struck-through original
 * price when it differs. If the layout contains them, it also fills a type description and a sales
 * count.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.PackageBean;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;

import java.util.List;

/**
 * description：商家套餐列表
 */

public class PackageListAdapter extends BaseQuickAdapter<PackageBean, BaseViewHolder> {

    public PackageListAdapter(int layoutResId, @Nullable List<PackageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageBean item) {
        // Only the thumbnail of the first image parsed from the images field is loaded, with a
        // default picture as placeholder.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImgs()).get(0).getThumbnailUrl()
                , (ImageView) helper.getView(R.id.ivPic), R.drawable.default_picture);

        helper.setText(R.id.tvPackageName, item.getName());//套餐名称
        helper.setText(R.id.tvPrice, "¥" + PublicMethod.NumberDouble(item.getPrice()));
        // Same price rule as the home list. When the prices are equal the field is cleared so a
        // reused row shows no stale original price.
        if (item.getPrice() != item.getOriginalPrice()) {//原价与现价不同时才显示
            RxTextTool.getBuilder("¥").append(PublicMethod.NumberDouble(item.getOriginalPrice())).setStrikethrough().into((TextView) helper.getView(R.id.tvOriginalPrice));
        } else {
            helper.setText(R.id.tvOriginalPrice, "");
        }
        // These views may be missing from the layout passed to the constructor; getView returns
        // null in that case.
        TextView tvDesc=helper.getView(R.id.tvDesc);
        TextView tvSellor=helper.getView(R.id.tvSellor);
        // The null checks let the same adapter serve layouts with or without the description and
        // sales views.
        if(tvDesc!=null){
            tvDesc.setText(item.getTypeInfo());
        }
        if(tvSellor!=null){
            tvSellor.setText("已出售 "+item.getSales());
        }
    }
}
