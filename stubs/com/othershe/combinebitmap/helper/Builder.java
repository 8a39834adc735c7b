// Stand-in for CombineBitmap (com.othershe.combinebitmap), not served by the registry; images are loaded with Glide.
package com.othershe.combinebitmap.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.othershe.combinebitmap.layout.ILayoutManager;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;

/**
 * Settings of one combined bitmap; build() loads every URL (an image that fails shows the
 * placeholder), draws them into the layout's cells over the gap colour, and hands the bitmap to
 * the ImageView and the listener.
 */
public class Builder {
    private final Context context;
    private ILayoutManager layoutManager = new WechatLayoutManager();
    private int size = 100;
    private int gap;
    private int gapColor;
    private int placeholder;
    private String[] urls = new String[0];
    private ImageView imageView;
    private OnProgressListener progressListener;

    public Builder(Context context) {
        this.context = context;
    }

    public Builder setLayoutManager(ILayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** Side of the combined bitmap, in dp. */
    public Builder setSize(int size) {
        this.size = size;
        return this;
    }

    /** Gap between the images, in dp. */
    public Builder setGap(int gap) {
        this.gap = gap;
        return this;
    }

    public Builder setGapColor(int gapColor) {
        this.gapColor = gapColor;
        return this;
    }

    /** Drawable or colour resource shown for an image that cannot be loaded. */
    public Builder setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public Builder setUrls(String... urls) {
        this.urls = urls == null ? new String[0] : urls;
        return this;
    }

    public Builder setImageView(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public Builder setOnProgressListener(OnProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public void build() {
        if (progressListener != null) {
            progressListener.onStart();
        }
        float density = context.getResources().getDisplayMetrics().density;
        final int sizePx = Math.max(1, (int) (size * density));
        final Rect[] cells = layoutManager.cells(sizePx, (int) (gap * density), urls.length);
        final Drawable[] images = new Drawable[cells.length];
        final int[] pending = {cells.length};
        if (cells.length == 0) {
            finish(sizePx, cells, images);
            return;
        }
        for (int i = 0; i < cells.length; i++) {
            final int index = i;
            Glide.with(context).asDrawable().load(urls[i])
                    .override(Math.max(1, cells[i].width()), Math.max(1, cells[i].height()))
                    .centerCrop()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            images[index] = resource;
                            if (--pending[0] == 0) {
                                finish(sizePx, cells, images);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (--pending[0] == 0) {
                                finish(sizePx, cells, images);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        }
    }

    private void finish(int sizePx, Rect[] cells, Drawable[] images) {
        Bitmap bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(gapColor);
        for (int i = 0; i < cells.length; i++) {
            Drawable image = images[i];
            if (image == null && placeholder != 0) {
                image = ContextCompat.getDrawable(context, placeholder);
            }
            if (image != null) {
                image.setBounds(cells[i]);
                image.draw(canvas);
            }
        }
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        if (progressListener != null) {
            progressListener.onComplete(bitmap);
        }
    }
}
