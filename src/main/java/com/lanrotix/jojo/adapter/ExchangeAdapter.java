/*
 * Shows exchangeable goods as a name, the point cost and a picture. The picture is the first
 * image's thumbnail from getImages, with zhanwei_daren as placeholder.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.GoodsBean;
import com.lanrotix.jojo.loader.ImageLoader;
import com.lanrotix.jojo.util.PublicMethod;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class ExchangeAdapter extends BaseQuickAdapter<GoodsBean,BaseViewHolder> {
    public ExchangeAdapter(int layoutResId, @Nullable List<GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tvName,item.getName());
        // String.valueOf keeps the int from being taken as a string resource id by setText.
        helper.setText(R.id.tvIntegral,String.valueOf(item.getIntegral()));
        // getImageListForImages must return at least one entry, or get(0) below throws.
        List<ImageInfo> imageInfoList = PublicMethod.getImageListForImages(item.getImages());
        ImageLoader imageLoader = ImageManager.getImageLoader();
        imageLoader.loadImage(mContext,imageInfoList.get(0).getThumbnailUrl(),(ImageView) helper.getView(R.id.ivPic),
                R.mipmap.zhanwei_daren);
    }
}
