/*
 * Cuts a centred region with the target's aspect ratio out of a bitmap and draws it with rounded
 * corners, and any of the four corners can be kept square. Callers build it from a context and a
 * dp radius, call setNeedCorner to choose the rounded corners, and hand it to Glide. Glide then
 * calls transform with the decoded bitmap and the target size. The radius and the corner flags go
 * into getId, which backs the disk cache key, equals and hashCode.
 */
package com.lanrotix.jojo.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.lanrotix.jojo.util.DeviceUtil;

import java.security.MessageDigest;

public class RoundedCornersTransform implements Transformation<Bitmap> {
    /**
     * Holds the pixel value returned by DeviceUtil.dp2px; transform scales it again to the size of
     * the cropped bitmap.
     */
    private float radius; // 圆角半径

    private BitmapPool mBitmapPool; // Transformation主要用了BitmapPool来获取需要转换的Bitmap
    private boolean isLeftTop; // 左上角是否圆角
    private boolean isRightTop;// 右上角是否圆角
    private boolean isLeftBottom;// 左下角是否圆角
    private boolean isRightBotoom;// 右下角是否圆角

    //圆角在那几个位置
    public void setNeedCorner(boolean isLeftTop, boolean isRightTop, boolean isLeftBottom, boolean isRightBotoom) {
        // All four flags start out false, so until this is called every corner is drawn square.
        this.isLeftTop = isLeftTop;
        this.isRightTop = isRightTop;
        this.isLeftBottom = isLeftBottom;
        this.isRightBotoom = isRightBotoom;
    }

    public RoundedCornersTransform(Context context, float radius) {
        // The pool comes from the Glide singleton: it supplies the output bitmaps, and
        // BitmapResource returns them to it later.
        this.mBitmapPool = Glide.get(context).getBitmapPool(); //得到 BitmapPool
        this.radius = DeviceUtil.dp2px(context, radius);
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();// get获取原始的Bitmap
        int width = 0;
        int height = 0;
        // Takes the largest region of the source with the target's aspect ratio. For a 400x300
        // source and a 200x100 target, width is 400 and height is 400*100/200=200; if that height
        // were larger than the source height, the height would be capped and the width worked out
        // again from it.
        if (outWidth > outHeight) {
            width = source.getWidth();
            height = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            // Portrait case, the mirror of the branch above: a 400x300 source and a 100x200 target
            // give height 300 and width 300*100/200=150.
            height = source.getHeight();
            width = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
            }
        } else {
            // A square target takes the shorter side, so a 400x300 source gives 300x300.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }
        // This local radius hides the field and converts it from target pixels to cropped-bitmap
        // pixels: height 200 for an outHeight of 100 turns a 10 px radius into 20, so the corner
        // looks the same when shown at the target size.
        float radius = this.radius * ((float) height / outHeight);
        Bitmap bitmap = mBitmapPool.get(width, height, Bitmap.Config.ARGB_8888);//从 BitmapPool 里面拿出一个 Bitmap，有则复用，没有则创建新的 Bitmap
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);//用上面拿到 Bitmap 创建一个画布。我们所有的操作都是基于此画布的，操作完了以后重新放回 Bitmap 里面。
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);// 设置渲染器
        // These offsets centre the crop. For the 400x300 source cut to 400x200, left is 0 and top
        // is 50, so the shader moves up 50 px and source rows 50 to 249 are drawn.
        int left = (source.getWidth() - width) / 2;
        int top = (source.getHeight() - height) / 2;
        if (left != 0 || top != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-left, -top);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // Drawing a radius-sized square with the same shaded paint fills that corner with image
        // pixels again, undoing its rounding; the next three blocks do the same for their own
        // corners.
        if (!isLeftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!isRightTop) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (!isLeftBottom) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!isRightBotoom) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // The bitmap is wrapped so that Glide returns it to mBitmapPool when the resource is
        // released.
        return BitmapResource.obtain(bitmap, mBitmapPool);//将新的画布返回出去
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && getId().equals(((RoundedCornersTransform) o).getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    // The class name, the radius and the four corner flags, so that differently rounded images
    // keep their own cache entries.
    private String getId() {
        return getClass().getName() + radius + isLeftTop + isRightTop + isLeftBottom + isRightBotoom;
    }
}
