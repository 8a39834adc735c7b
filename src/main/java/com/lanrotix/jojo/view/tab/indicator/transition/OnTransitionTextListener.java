/*
 * Maps a selection percent to the text colour and text size of a tab's TextView. setColor and
 * setSize store the end values and return this, so calls can be chained. onTransition finds the
 * label through getTextView, which subclasses may override, and interpolates linearly from the
 * unselected values at 0 to the selected ones at 1.
 */
package com.lanrotix.jojo.view.tab.indicator.transition;

import android.animation.ArgbEvaluator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Blends a tab's text colour and size (sp) between the unselected and the selected values.
 */
public class OnTransitionTextListener implements OnTransitionListener {
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Colour is blended only after setColor; until then the tab keeps its own text colour.
     */
    private boolean hasColor;
    private int selectColor;
    private int unSelectColor;
    /**
     * Both sizes start at 0, so the text size is left alone until setSize gives two positive
     * values.
     */
    private float selectSize;
    private float unSelectSize;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.hasColor = true;
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        return this;
    }

    /**
     * The tab itself when it is a TextView, otherwise its first TextView.
     */
    public TextView getTextView(View tabItemView, int position) {
        return findTextView(tabItemView);
    }

    /**
     * Searches depth-first through the children in order and returns the first TextView it meets,
     * or null if there is none.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findTextView(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }

    @Override
    public void onTransition(View tabItemView, int position, float selectPercent) {
        TextView textView = getTextView(tabItemView, position);
        if (textView == null) {
            return;
        }
        if (hasColor) {
            // ArgbEvaluator blends each colour channel: percent 0 gives unSelectColor and 1 gives
            // selectColor; evaluate returns an Object, hence the cast.
            textView.setTextColor((Integer) argbEvaluator.evaluate(selectPercent, unSelectColor, selectColor));
        }
        if (selectSize > 0 && unSelectSize > 0) {
            // For example, unselected 14, selected 18 and percent 0.5 give 16; setTextSize(float)
            // treats the value as sp.
            textView.setTextSize(unSelectSize + (selectSize - unSelectSize) * selectPercent);
        }
    }
}
