/*
 * Loads images into ImageViews through Glide, with one method for each display style that
 * ImageLoader declares. Every method that takes a url appends the qString suffix to it, while
 * loadLocalImage and the drawable-resource method load their argument unchanged. All requests
 * except the drawable-resource one are bound to the application context, so an activity or
 * fragment stopping does not cancel them. Rounding is handed to GlideRoundTransform, CircleCrop,
 * RoundedCornersTransform or Glide's RoundedCorners, depending on the method.
 */
package com.lanrotix.jojo.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.lanrotix.jojo.R;

public class  GlideImageLoader implements ImageLoader {
    /**
     * Joined onto every url argument by plain string concatenation, with no separator and no
     * check, before Glide sees the result.
     */
    private String qString="?imageView2/q/30";

    @Override
    public void loadImage(Context context, String url, ImageView imageView, @DrawableRes int placeHolder) {
        // GlideRoundTransform extends CenterCrop, so it crops to the view size and rounds the
        // corners in one step; the 4 goes through DeviceUtil.dp2px in its constructor.
        RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(context, 4));
        // The same drawable serves as placeholder and as error image, and dontAnimate drops the
        // cross-fade, so the view switches straight from the placeholder to the bitmap.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(url+qString)
                .centerCrop()
                .placeholder(placeHolder)
                .dontAnimate()
                .error(placeHolder)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Circular image with the app's default head drawable as both placeholder and error; the
     * overload below is the same except that the caller picks that drawable.
     */
    @Override
    public void loadRoundImage(Context context,String url, ImageView imageView) {
        // 圆形裁剪
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(context.getApplicationContext()) //也可以直接传Fragment和Activity
                .asBitmap()
                .load(url+qString)
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head)
                .dontAnimate() // 禁用淡入淡出
                .skipMemoryCache(false)
                .apply(options)
                .into(imageView); //显示图像目标
    }

    @Override
    public void loadRoundImage(Context context, String url, ImageView imageView, @DrawableRes int placeHolder) {
        // 圆形裁剪
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(context.getApplicationContext()) //也可以直接传Fragment和Activity
                .asBitmap()
                .load(url+qString)
                .placeholder(placeHolder)
                .error(placeHolder)
                .dontAnimate() // 禁用淡入淡出
                .skipMemoryCache(false)
                .apply(options)
                .into(imageView); //显示图像目标
    }

    @Override
    public void loadRoundedCornersImage(Context context, String url, ImageView imageView, float raod, @DrawableRes int placeHolder) {
        // raod goes to RoundedCornersTransform, which converts it from dp;
        // setNeedCorner(true,true,false,false) rounds only the two top corners and leaves the
        // bottom ones square.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, raod);
        roundedCornersTransform.setNeedCorner(true,true,false,false);
        RequestOptions options = new RequestOptions().transform(roundedCornersTransform);
        // skipMemoryCache(true) makes each display decode again instead of reusing an in-memory
        // bitmap, so the transform runs on every bind.
        Glide.with(context.getApplicationContext())
                .load(url+qString)
                .centerCrop()
                .skipMemoryCache(true)
                .placeholder(placeHolder)
                .error(placeHolder)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadRoundedCornersImage(Context context, String url, ImageView imageView, float raod, @DrawableRes int placeHolder, int targitX, int targitY) {
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, raod);
        roundedCornersTransform.setNeedCorner(true,true,false,false);
        RequestOptions options = new RequestOptions().transform(roundedCornersTransform);
        // override makes targitX and targitY the outWidth and outHeight that
        // RoundedCornersTransform receives, so its crop follows those numbers rather than the
        // ImageView's measured size.
        Glide.with(context.getApplicationContext())
                .load(url+qString)
                .override(targitX,targitY)
                .centerCrop()
                .skipMemoryCache(true)
                .placeholder(placeHolder)
                .error(placeHolder)
                .apply(options)
                .into(imageView);
    }

    /**
     * The raw cast lets a RequestListener<Object> be attached to this default Drawable request;
     * RoundedCorners takes its radius in pixels, unlike the dp values the other rounded methods
     * convert.
     */
    @Override
    public void loadRoundedCornersImage(Context context, @DrawableRes int drawableRes, ImageView imageView, int radius, RequestListener<Object> listener) {
        RequestOptions options = new RequestOptions().transform(new RoundedCorners(radius));
        // Uses the caller's context, so the request follows that lifecycle. The listener is
        // attached to this one request only.
        Glide.with(context)
                .load(drawableRes)
                .listener((RequestListener) listener)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context,String url, ImageView imageView, @DrawableRes int placeHolder, @DrawableRes int errorPlaceHolder) {
        // Only this loader takes separate placeholder and error drawables and sets no crop or
        // transform, so the ImageView's own scale type fits the bitmap.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(url+qString)
                .placeholder(placeHolder)
                .error(errorPlaceHolder)
                .into(imageView);
    }

    @Override
    public void loadLocalImage(Context context,String file,ImageView iv) {
        RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(context, 4));
        // The file string is loaded as given, without the suffix, and no error drawable is set
        // here.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(file)
                .placeholder(R.mipmap.zhanwei_group)
                .apply(requestOptions)
                .into(iv);

    }

    @Override
    public void loadGifImage(Context context,String url, ImageView imageView) {
        // Builder options do not depend on their order, so setting the placeholder before load
        // here and after it in the overload below has the same effect.
        Glide.with(context.getApplicationContext())
                .asGif() //强制Gif资源 加载Gif
                .skipMemoryCache(true) //跳过内存缓存
                .placeholder(R.mipmap.zhanwei_daren)
                .load(url+qString)
                .error(R.mipmap.zhanwei_daren)
                .into(imageView); //显示图像目标
    }

    @Override
    public void loadGifImage(Context context, String url, ImageView imageView, @DrawableRes int placeHolder) {
        Glide.with(context.getApplicationContext())
                .asGif() //强制Gif资源 加载Gif
                .skipMemoryCache(true) //跳过内存缓存
                .load(url+qString)
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(imageView); //显示图像目标
    }
}
