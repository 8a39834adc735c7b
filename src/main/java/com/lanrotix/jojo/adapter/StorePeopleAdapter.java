/*
 * Binds each store person record to a list row: the name text is hidden, the first image parsed
 * from the person's logo field is loaded as a rounded avatar, and tapping the avatar opens that
 * user's personal center page. The base quick adapter calls convert once per shown row with that
 * row's bean.
 */
package com.lanrotix.jojo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class StorePeopleAdapter extends BaseQuickAdapter<StoreDetailBean.StorePeoplesBean, BaseViewHolder> {

    public StorePeopleAdapter(int layoutResId, @Nullable List<StoreDetailBean.StorePeoplesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailBean.StorePeoplesBean item) {
        helper.setGone(R.id.tvName, false);
        List<ImageInfo> imageListForImages = PublicMethod.getImageListForImages(item.getUrlLogo());
        // Only the first parsed image is used, so the parsed list must hold at least one entry or
        // get(0) throws.
        ImageManager.getImageLoader().loadRoundImage(mContext, imageListForImages.get(0).getThumbnailUrl(), helper.getView(R.id.ivHead));
        helper.getView(R.id.ivHead).setOnClickListener(v -> PersonCenterActivity.startActivity(mContext, item.getUserId()));
    }
}
