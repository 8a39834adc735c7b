package com.lanrotix.jojo.view.tab.indicator.transition;

import android.view.View;

/**
 * Styles a tab view by how selected it is: 1 selected, 0 not, values between while the pager
 * scrolls from one tab to the next.
 */
public interface OnTransitionListener {
    void onTransition(View tabItemView, int position, float selectPercent);
}
