// Stand-in for RichText (com.zzhoujay.richtext), not served by the registry: HTML is rendered with
// android.text.Html, and its <img> images are loaded with Glide.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * Shows HTML in a TextView: text, links and images, each image at its own size (or the given
 * size), scaled down to the TextView's width.
 */
public class RichText {
    /** Logs each image load when on. */
    public static boolean debugMode;
    private static File cacheDir;

    private final String source;
    private boolean autoPlay;
    private ImageHolder.ScaleType scaleType = ImageHolder.ScaleType.center_crop;
    private int width = Integer.MIN_VALUE;
    private int height = Integer.MIN_VALUE;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    /** Creates the folder for downloaded images; Glide, which loads them here, keeps its own cache. */
    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    public static RichText fromHtml(String source) {
        return new RichText(source);
    }

    /** Kept only: the images are shown as still pictures. */
    public RichText autoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** Kept only: images keep their own proportions. */
    public RichText scaleType(ImageHolder.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /** Size of each image in pixels; Integer.MIN_VALUE keeps the image's own. */
    public RichText size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public void into(final TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, url -> {
            final ImageDrawable holder = new ImageDrawable();
            if (debugMode) {
                Log.d("RichText", "load image " + url);
            }
            Glide.with(textView.getContext()).asDrawable().load(url).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    int w = width == Integer.MIN_VALUE ? resource.getIntrinsicWidth() : width;
                    int h = height == Integer.MIN_VALUE ? resource.getIntrinsicHeight() : height;
                    int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (max > 0 && w > max) {
                        h = h * max / w;
                        w = max;
                    }
                    holder.setImage(resource, Math.max(w, 0), Math.max(h, 0));
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
            return holder;
        }, null));
    }

    /** Empty until its image has loaded, then draws it at the given size. */
    private static class ImageDrawable extends Drawable {
        private Drawable image;

        void setImage(Drawable image, int width, int height) {
            this.image = image;
            image.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
