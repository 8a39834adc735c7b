package com.lanrotix.jojo.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.convenientbanner.holder.Holder;
import com.lzy.ninegrid.ImageInfo;

/**
 * Banner page showing one network image. By default the image fills the page (centre crop); with
 * centerCrop false it is shown whole (fit centre).
 */
public class NetworkImageHolderView implements Holder<ImageInfo> {
    private final boolean centerCrop;
    private ImageView imageView;

    public NetworkImageHolderView() {
        this(true);
    }

    public NetworkImageHolderView(boolean centerCrop) {
        this.centerCrop = centerCrop;
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(centerCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, ImageInfo data) {
        ImageManager.getImageLoader().loadImage(context, data.getBigImageUrl(), imageView, R.mipmap.zhanwei_banner);
    }
}
