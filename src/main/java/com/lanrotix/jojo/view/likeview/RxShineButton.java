/*
 * Keeps its own checked flag and mirrors it into the view's selected state. performClick toggles
 * the flag, plays a scale-up pop only when the button becomes checked, and then lets normal click
 * handling call the listener, which therefore sees the new state. onDraw draws a hand-built heart
 * only when no drawable is set.
 */
package com.lanrotix.jojo.view.likeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.lanrotix.jojo.R;

/**
 * Like button: a tap toggles it and plays a short pop; the click listener then runs. Checked, it
 * is in the selected state (so a selector src follows it); without a src it draws a heart, filled
 * when checked.
 */
public class RxShineButton extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private boolean checked;

    public RxShineButton(Context context) {
        super(context);
    }

    public RxShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        // Redraws so the painted heart switches between outline and fill.
        invalidate();
    }

    /**
     * Stops the pop animation and restores the normal size.
     */
    public void setCancel() {
        animate().cancel();
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        if (checked) {
            // The pop starts at 60% size and grows to full size in 300 ms; unchecking has no
            // animation.
            setScaleX(0.6f);
            setScaleY(0.6f);
            animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            super.onDraw(canvas);
            return;
        }
        // The heart sits centred in the largest square that fits inside the padding; e.g. a 100×80
        // content area gives size 80 with left shifted by 10.
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        float left = getPaddingLeft() + (w - size) / 2;
        float top = getPaddingTop() + (h - size) / 2;
        // The single Path is reset and rebuilt on each draw instead of being allocated in onDraw.
        heart.reset();
        heart.moveTo(left + size / 2, top + size * 0.9f);
        // Two cubic curves run from the bottom tip at 0.9 of the size up to the notch at 0.28;
        // control points at -0.1 and 1.1 lie outside the square and round the lobes.
        heart.cubicTo(left - size * 0.1f, top + size * 0.45f, left + size * 0.2f, top, left + size / 2, top + size * 0.28f);
        heart.cubicTo(left + size * 0.8f, top, left + size * 1.1f, top + size * 0.45f, left + size / 2, top + size * 0.9f);
        heart.close();
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.color_ff5151));
        } else {
            paint.setStyle(Paint.Style.STROKE);
            // Outline thickness scales with the heart: size 48 gives 4 px.
            paint.setStrokeWidth(size / 12);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.color_96));
        }
        canvas.drawPath(heart, paint);
    }
}
