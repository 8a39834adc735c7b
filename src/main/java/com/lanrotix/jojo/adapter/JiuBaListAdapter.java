/*
 * Binds one bar listing per StoreDetailBean: an image, the title, the store type with its district
 * name, the distance and a deposit line. The deposit line is built from the store's place
 * categories and is shown only when the store has a place list.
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

import java.text.MessageFormat;
import java.util.List;

public class JiuBaListAdapter extends BaseQuickAdapter<StoreDetailBean, BaseViewHolder> {

    public JiuBaListAdapter(int layoutResId, @Nullable List<StoreDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailBean bean) {
        // The first image parsed from getImageUrl is shown, with default_picture as the
        // placeholder, so at least one image is required.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(bean.getImageUrl()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic), R.drawable.default_picture);
        helper.setText(R.id.tvBarName, bean.getTitle());
        // Three spaces separate the store type from the district name, which is looked up locally
        // by district id.
        helper.setText(R.id.tvTypeAndAddress, bean.getStoreType() + "   " + LocationDBHelper.getDataForId(mContext, bean.getDistrictId()).getName());
        helper.setText(R.id.tvDistance, AppUtils.getDistant(bean.getDistance()));
        StringBuilder dingJinStr = new StringBuilder();
        if (bean.getStorePlaceList() != null) {
            // Entries are joined with a comma, but the last has none. Places A and B give
            // "A订金…元,B订金…元", each amount formatted by NumberDouble.
            for (int i = 0; i < bean.getStorePlaceList().size(); i++) {
                if (i < bean.getStorePlaceList().size() - 1) {
                    dingJinStr.append(MessageFormat.format("{0}订金{1}元,", bean.getStorePlaceList().get(i).getCategoryName(), PublicMethod.NumberDouble( bean.getStorePlaceList().get(i).getReservePrice())));
                } else {
                    dingJinStr.append(MessageFormat.format("{0}订金{1}元", bean.getStorePlaceList().get(i).getCategoryName(), PublicMethod.NumberDouble( bean.getStorePlaceList().get(i).getReservePrice())));
                }
            }
        }
        helper.setText(R.id.tvDing, dingJinStr.toString());
        // The deposit line is shown only for a non-null place list. An empty list still shows the
        // view, with empty text.
        helper.setGone(R.id.tvDing, bean.getStorePlaceList() == null ? false : true);
    }


}
