package com.lanrotix.jojo.view.tab.indicator.slidebar;

import android.graphics.Canvas;

/**
 * The bar a FixedIndicatorView draws under (or over) its selected tab.
 */
public interface ScrollBar {
    enum Gravity {
        BOTTOM
    }

    Gravity getGravity();

    /**
     * Bar height in px.
     */
    int getHeight();

    /**
     * Bar width in px for a tab of the given width.
     */
    int getWidth(int tabWidth);

    /**
     * Draws the bar inside the given bounds (already sized by getWidth/getHeight).
     */
    void draw(Canvas canvas, int left, int top, int right, int bottom);
}
