/*
 * Two-thumb range slider. setValue sets the bounds and both thumbs, valueToX and xToValue map
 * between values and pixel positions on a track inset by one thumb radius at each end, and
 * onTouchEvent picks the nearer thumb on press and moves it until release without letting it pass
 * the other. getCurrentRange returns the two thumb values, and values set by touch are rounded to
 * whole numbers.
 */
package com.lanrotix.jojo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanrotix.jojo.R;

/**
 * Range bar with two thumbs (price filter). The bar spans the widest range ever set through
 * setValue; dragging moves the nearer thumb, and getCurrentRange reads both values.
 */
public class RxSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The bounds start at 0 and setValue only ever widens them, never narrows them.
     */
    private float min = 0;
    private float max = 0;
    private float leftValue;
    private float rightValue;
    private boolean draggingLeft;

    public RxSeekBar(Context context) {
        super(context);
    }

    public RxSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float left, float right) {
        // The bounds are widened first so the thumbs below are clamped against the new bounds;
        // from a fresh view, setValue(100, 500) gives bounds 0..500 and thumbs at 100 and 500.
        min = Math.min(min, left);
        max = Math.max(max, right);
        // Arguments given in either order are sorted: the smaller goes to the left thumb and the
        // larger to the right, each clamped to the bounds.
        leftValue = Math.max(min, Math.min(left, right));
        rightValue = Math.min(max, Math.max(left, right));
        invalidate();
    }

    public float[] getCurrentRange() {
        return new float[]{leftValue, rightValue};
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float thumbRadius() {
        return dp(10);
    }

    private float valueToX(float value) {
        float start = getPaddingLeft() + thumbRadius();
        float end = getWidth() - getPaddingRight() - thumbRadius();
        // Linear map from value to pixel, e.g. start 20, end 320, range 0..500 and value 250 give
        // x 170; when min equals max every value sits at the start, which avoids dividing by zero.
        return max == min ? start : start + (end - start) * (value - min) / (max - min);
    }

    private float xToValue(float x) {
        float start = getPaddingLeft() + thumbRadius();
        float end = getWidth() - getPaddingRight() - thumbRadius();
        // Before layout the width is 0 and the track has no length, so the lower bound is
        // returned.
        if (end <= start) {
            return min;
        }
        // The ratio is clamped to 0..1 so touches past either end pin to a bound; a ratio of 0.333
        // over 0..500 gives 166.5, which rounds to 167.
        float ratio = Math.max(0, Math.min(1, (x - start) / (end - start)));
        return Math.round(min + (max - min) * ratio);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 24 dp for the labels plus the thumb diameter plus padding, and resolveSize
        // lets an exact or at-most parent size win.
        int height = (int) (dp(24) + thumbRadius() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track sits one thumb radius above the bottom padding so the circles fit, and the
        // labels are drawn above the thumbs.
        float lineY = getHeight() - getPaddingBottom() - thumbRadius();
        float leftX = valueToX(leftValue);
        float rightX = valueToX(rightValue);
        paint.setStrokeWidth(dp(3));
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_96));
        canvas.drawLine(valueToX(min), lineY, valueToX(max), lineY, paint);
        int main = ContextCompat.getColor(getContext(), R.color.colorMain);
        paint.setColor(main);
        canvas.drawLine(leftX, lineY, rightX, lineY, paint);
        canvas.drawCircle(leftX, lineY, thumbRadius(), paint);
        canvas.drawCircle(rightX, lineY, thumbRadius(), paint);
        paint.setTextSize(dp(12));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_f8));
        float textY = lineY - thumbRadius() - dp(6);
        canvas.drawText(String.valueOf((int) leftValue), leftX, textY, paint);
        canvas.drawText(String.valueOf((int) rightValue), rightX, textY, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On a tie the left thumb is chosen.
                draggingLeft = Math.abs(x - valueToX(leftValue)) <= Math.abs(x - valueToX(rightValue));
                // Keeps a scrolling parent from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch point
            case MotionEvent.ACTION_MOVE:
                float value = xToValue(x);
                if (draggingLeft) {
                    // Each thumb is clamped against the other, so they can meet but never cross.
                    leftValue = Math.min(value, rightValue);
                } else {
                    rightValue = Math.max(value, leftValue);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands touch interception back to the parent once the drag ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
