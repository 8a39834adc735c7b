/*
 * Draws a rounded progress bar in three layers: an outlined track, a filled part sized by the
 * progress, and the whole-number percentage centred in white. setProgress clamps the value and
 * asks for a redraw, and onDraw rebuilds every shape from the current view size.
 */
package com.lanrotix.jojo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanrotix.jojo.R;

/**
 * Rounded horizontal progress bar with the percentage written in the middle (download progress of
 * the update dialog).
 */
public class RxProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public RxProgressBar(Context context) {
        super(context);
    }

    public RxProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 0..100.
     */
    public void setProgress(float progress) {
        // Out-of-range input is clamped, so 150 draws a full bar and -5 an empty one.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height gives both ends a full semicircle.
        float radius = getHeight() / 2f;
        int color = ContextCompat.getColor(getContext(), R.color.colorMain);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(color);
        // Inset by 1 px so the 2 px stroke, which is centred on the rectangle edge, is not cut off
        // at the view bounds.
        rect.set(1, 1, getWidth() - 1, getHeight() - 1);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        // The fill width is a share of the full width: at 300 px and progress 42.7 it reaches
        // 128.1 px.
        rect.set(0, 0, getWidth() * progress / 100f, getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(getHeight() * 0.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The cast truncates, so 42.7 shows as "42%".
        String text = (int) progress + "%";
        // Subtracting half of descent plus ascent moves the baseline so the glyphs, not the
        // baseline, sit at the vertical middle.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
