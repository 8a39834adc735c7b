/*
 * Supplies images to NineGridView through Glide: a full preview shown on black, and grid cells
 * with small rounded corners. Both requests follow the lifecycle of the context passed in, not the
 * application's.
 */
package com.lanrotix.jojo.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrotix.jojo.R;
import com.lzy.ninegrid.NineGridView;

public class NineGridLoader implements NineGridView.ImageLoader {
    /**
     * Appended only to preview urls that contain the host prefix checked in onDisplayPreviewImage.
     */
    String qString = "/com";

    @Override
    public void onDisplayPreviewImage(Context context, ImageView imageView, String url) {
        // url must not be null because contains is called on it; other urls load unchanged, and
        // black fills the view while loading and on failure.
        Glide.with(context).asBitmap()
                .load((url.contains("https://img.cdn.example/"))?(url+qString):url)
                .placeholder(R.color.black)
                .error(R.color.black)
                .dontAnimate()
                .into(imageView);
    }

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        // Grid cells reuse GlideRoundTransform with a 4 dp radius and load the url with no suffix.
        RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(context, 4));
        Glide.with(context).asBitmap()
                .load(url)
                .placeholder(R.mipmap.zhanwei_personal)
                .error(R.mipmap.zhanwei_personal)
                .dontAnimate()
                .apply(requestOptions)
                .into(imageView);
    }

    @Override
    public
    Bitmap getCacheImage(String url) {
        return null;
    }
}
