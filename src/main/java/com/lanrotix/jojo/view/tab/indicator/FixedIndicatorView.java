/*
 * Lays out tab views in a horizontal row with equal weight and keeps a selected index, plus a
 * scroll position and offset that place a bar under the tabs. setTabs installs the views and wires
 * each tap to setCurrentItem and then the item-selected listener. setCurrentItem and updateTabs
 * mark the selected child and send it percent 1, and every other tab 0, through the transition
 * listener. While a pager is dragged, onPageScrolled records the position and offset and gives
 * fractional percents to the two tabs involved. dispatchDraw runs after the children draw and
 * places the bar by blending the current and next tab's left edge and width by the offset.
 */
package com.lanrotix.jojo.view.tab.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionListener;

/**
 * A row of equally wide tabs with an optional scroll bar under the selected one. The tab views
 * come from IndicatorViewPager's adapter; a tap on a tab selects it.
 */
public class FixedIndicatorView extends LinearLayout {

    /**
     * Told when the user taps a tab.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /**
     * The selected index; setTabs resets it to 0 when the new tab list is too short for it.
     */
    private int currentItem;
    /**
     * The tab the bar starts from and, in scrollOffset, the fraction (0 to 1) of the way to the
     * next tab; any selection snaps both to the current item with offset 0.
     */
    private int scrollPosition;
    private float scrollOffset;
    private ScrollBar scrollBar;
    private OnTransitionListener onTransitionListener;
    private OnItemSelectedListener onItemSelectedListener;

    public FixedIndicatorView(Context context) {
        super(context);
        init();
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setOnTransitionListener(OnTransitionListener onTransitionListener) {
        this.onTransitionListener = onTransitionListener;
        // Restyles the existing tabs at once, so the new listener sees each tab's current state
        // without waiting for a scroll.
        updateTabs();
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    void setOnItemSelectListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Replaces the tabs with the given views, each taking an equal share of the width.
     */
    void setTabs(View[] tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            View tab = tabs[i];
            // Width 0 with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tab.setOnClickListener(v -> {
                // pre is read before setCurrentItem overwrites currentItem, so the listener gets
                // both the old and the new index.
                int pre = currentItem;
                setCurrentItem(position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(v, position, pre);
                }
            });
        }
        // For example, with item 4 selected and a new list of 3 tabs, selection falls back to 0;
        // an empty list also leaves it at 0.
        if (currentItem >= tabs.length) {
            currentItem = 0;
        }
        scrollPosition = currentItem;
        scrollOffset = 0;
        updateTabs();
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        scrollPosition = item;
        scrollOffset = 0;
        updateTabs();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public View getItemView(int item) {
        return getChildAt(item);
    }

    /**
     * Follows the pager while it is dragged between position and position + 1.
     */
    void onPageScrolled(int position, float positionOffset) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (onTransitionListener != null) {
            for (int i = 0; i < getChildCount(); i++) {
                float percent = 0;
                // For example, at position 1 with offset 0.25, tab 1 gets 0.75, tab 2 gets 0.25
                // and every other tab gets 0.
                if (i == position) {
                    percent = 1 - positionOffset;
                } else if (i == position + 1) {
                    percent = positionOffset;
                }
                onTransitionListener.onTransition(getChildAt(i), i, percent);
            }
        }
        invalidate();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == currentItem);
            if (onTransitionListener != null) {
                onTransitionListener.onTransition(tab, i, i == currentItem ? 1 : 0);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Returns without drawing when there is no bar, no tab, or a position past the last child,
        // as can happen after the tabs shrank.
        if (scrollBar == null || getChildCount() == 0 || scrollPosition >= getChildCount()) {
            return;
        }
        View tab = getChildAt(scrollPosition);
        float tabLeft = tab.getLeft();
        float tabWidth = tab.getWidth();
        // Blends only while moving and only when a next tab exists, so on the last tab the bar
        // stays put.
        if (scrollOffset > 0 && scrollPosition + 1 < getChildCount()) {
            View next = getChildAt(scrollPosition + 1);
            // For example, a tab at left 0 and width 100, a next tab at left 100 and width 120,
            // and offset 0.5 give left 50 and width 110.
            tabLeft += (next.getLeft() - tab.getLeft()) * scrollOffset;
            tabWidth += (next.getWidth() - tab.getWidth()) * scrollOffset;
        }
        int barWidth = scrollBar.getWidth((int) tabWidth);
        // Centres the bar in the blended tab span: with tabWidth 100 and barWidth 40, left is
        // tabLeft + 30.
        int left = (int) (tabLeft + (tabWidth - barWidth) / 2);
        int bottom = getHeight();
        // The bar is drawn flush with the bottom edge of the row, with the height the scroll bar
        // reports.
        scrollBar.draw(canvas, left, bottom - scrollBar.getHeight(), left + barWidth, bottom);
    }
}
