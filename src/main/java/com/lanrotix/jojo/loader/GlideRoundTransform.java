/*
 * Centre-crops a bitmap to the requested size, then repaints it with all four corners rounded, as
 * a Glide bitmap transformation. The corner radius is kept in a static field that the constructor
 * sets. getId builds a key from the radius rounded to a whole number, and the disk cache key,
 * equals and hashCode all use it.
 */
package com.lanrotix.jojo.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanrotix.jojo.util.DeviceUtil;

import java.security.MessageDigest;

public class GlideRoundTransform extends CenterCrop {
    private static float radius = 4f;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        // dp goes through DeviceUtil.dp2px, and the result is stored in the static field that
        // roundCrop and getId read.
        radius = DeviceUtil.dp2px(context, dp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // CenterCrop first scales and crops to outWidth by outHeight, so roundCrop only rounds the
        // corners of a bitmap already at its final size.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    private static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // A bitmap of matching size is reused from Glide's pool when one is available; otherwise a
        // new one is allocated.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader fills the rounded rectangle with the source pixels, and the parts of the
        // corners outside that shape are not drawn.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && getId().equals(((GlideRoundTransform) o).getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    public String getId() {
        // Math.round gives radii less than half a pixel apart the same id: 9.6 and 10.4 both
        // become 10.
        return getClass().getName() + Math.round(radius);
    }
}
