/*
 * Clips the image's drawing to a rectangle whose top corners are rounded by the set radii while
 * the bottom corners stay square.
 */
package com.lanrotix.jojo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * ImageView whose top corners can be rounded; the radii are given in dp.
 */
public class NiceImageView extends ImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    /**
     * Held in px after the dp conversion; 0 means a square corner.
     */
    private float cornerTopLeftRadius;
    private float cornerTopRightRadius;

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setCornerTopLeftRadius(int cornerTopLeftRadius) {
        this.cornerTopLeftRadius = dp(cornerTopLeftRadius);
        invalidate();
    }

    public void setCornerTopRightRadius(int cornerTopRightRadius) {
        this.cornerTopRightRadius = dp(cornerTopRightRadius);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With both radii at 0 the image is drawn as usual, without a clip.
        if (cornerTopLeftRadius == 0 && cornerTopRightRadius == 0) {
            super.onDraw(canvas);
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // The array holds an x,y radius pair per corner, clockwise from top-left: top-left,
        // top-right, bottom-right, bottom-left, so the last four zeros keep the bottom square.
        clipPath.addRoundRect(rect, new float[]{cornerTopLeftRadius, cornerTopLeftRadius,
                cornerTopRightRadius, cornerTopRightRadius, 0, 0, 0, 0}, Path.Direction.CW);
        // save and restore keep the clip limited to the image drawing.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
