/*
 * Draws the bar by stretching a drawable over the bounds it is given, with a fixed height and an
 * optional cap on the width.
 */
package com.lanrotix.jojo.view.tab.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A ScrollBar painted with a drawable. Without setWidth it spans the whole tab.
 */
public class ColorBar implements ScrollBar {
    private final Drawable drawable;
    private final int height;
    private final Gravity gravity;
    /**
     * Stays 0 until setWidth is called; a positive value caps the bar width.
     */
    private int width;

    public ColorBar(Context context, Drawable drawable, int height, Gravity gravity) {
        this.drawable = drawable;
        this.height = height;
        this.gravity = gravity;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth(int tabWidth) {
        // For example, with width 40 a tab of 100 gives 40 and a tab of 30 gives 30; with width 0
        // the bar takes the full tab width.
        return width > 0 ? Math.min(width, tabWidth) : tabWidth;
    }

    @Override
    public void draw(Canvas canvas, int left, int top, int right, int bottom) {
        // With no drawable nothing is painted, although the caller has already worked out the
        // bounds.
        if (drawable == null) {
            return;
        }
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }
}
