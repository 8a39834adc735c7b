/*
 * Declares the image-loading calls the app makes: plain, circular, partly rounded, local-file and
 * GIF loads into an ImageView, each with its own placeholder handling. Each method receives the
 * Context from which the implementation builds its request.
 */
package com.lanrotix.jojo.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.request.RequestListener;

/**
 * 加载图片。
 */
public interface ImageLoader {

    void loadImage(Context context,String url, ImageView iv, @DrawableRes int defaultImg);
    void loadRoundImage(Context context, String url, ImageView iv);
    void loadRoundImage(Context context, String url, ImageView iv, @DrawableRes int defaultImg);
    /**
     * raod is the corner radius; GlideImageLoader treats it as dp and rounds only the top corners.
     */
    void loadRoundedCornersImage(Context context, String url, ImageView iv,float raod, @DrawableRes int defaultImg);
    /**
     * targitX and targitY fix the requested image size instead of letting the ImageView's size
     * decide it.
     */
    void loadRoundedCornersImage(Context context, String url, ImageView iv,float raod, @DrawableRes int defaultImg,int targitX,int targitY);
    /**
     * 加载一张带圆角的图片资源。
     *
     * @param imageView 需要加载的ImageView。
     * @param drawableRes drawableRes
     * @param radius 圆角
     * @param listener listener
     */
    void loadRoundedCornersImage(Context context, @DrawableRes int drawableRes, ImageView imageView, int radius, RequestListener<Object> listener);


    void loadImage(Context context,String url, ImageView iv, @DrawableRes int defaultImg, @DrawableRes int errorPlaceHolder);
    public void loadLocalImage(Context context,String file,ImageView iv);

    /**
     * GIF加载
     */
    void loadGifImage(Context context,String url, ImageView view);

    void loadGifImage(Context context, String url, ImageView view, @DrawableRes int defaultImg);


   }
