/*
 * Binds nearby entries to rows that show only a round image, taken from the first thumbnail parsed
 * from the entry's logo string.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.NearbyBean;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.List;

public class HomeFujinAdapter extends BaseQuickAdapter<NearbyBean, BaseViewHolder> {

    public HomeFujinAdapter(int layoutResId, @Nullable List<NearbyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyBean item) {
        // No placeholder is passed here, unlike the other adapters; getImageListForImages must
        // return at least one entry.
        ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic));
    }
}
