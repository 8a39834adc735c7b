/*
 * Shows posts in a grid as the first image's thumbnail, the author's nickname and a play icon. The
 * image uses default_picture as placeholder, and the play icon appears only for posts whose item
 * type is 2.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.loader.ImageLoader;
import com.lanrotix.jojo.util.PublicMethod;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class GroupDynamicAdapter extends BaseQuickAdapter<DynamicListBean,BaseViewHolder> {
    public GroupDynamicAdapter(int layoutResId, @Nullable List<DynamicListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicListBean item) {
        // Uses getImages, not the avatar field, and needs at least one image for get(0).
        List<ImageInfo> imageInfoList = PublicMethod.getImageListForImages(item.getImages());
        ImageLoader imageLoader = ImageManager.getImageLoader();
        imageLoader.loadImage(mContext, imageInfoList.get(0).getThumbnailUrl(),
                (ImageView) helper.getView(R.id.ivPic), R.drawable.default_picture);
        helper.setText(R.id.tvName,item.getNickname());
        // The boolean means "visible", so the play overlay shows only for type 2 items and is
        // hidden for all others.
        helper.setGone(R.id.ivPlay,item.getItemType()==2);
    }
}
