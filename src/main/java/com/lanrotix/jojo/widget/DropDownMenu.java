/*
 * Builds a vertical layout: a fixed-height tab row on top and a FrameLayout below that stacks the
 * content, a mask and a popup container in that order, so later layers draw over earlier ones.
 * setDropDownMenu must run before the tabs do anything; it rebuilds all three layers. switchMenu
 * shows the chosen popup and the mask and highlights its tab, and closeMenu hides them again.
 * currentTabPosition records which tab is open.
 */
package com.lanrotix.jojo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrotix.jojo.R;

import java.util.List;

/**
 * Filter bar over a content view: one tab per filter; tapping a tab drops its view down over the
 * content behind a dim mask, tapping it again (or the mask) closes it. setTabText renames the tab
 * whose view is open.
 */
public class DropDownMenu extends LinearLayout {
    private static final int MASK_COLOR = 0x88000000;

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    /**
     * Null until setDropDownMenu runs; switchMenu and closeMenu return early while it is null.
     */
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * Index of the open tab, -1 when closed.
     */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_140827));
        // The tab row is 44dp tall; the container below takes the rest of the height through
        // height 0 and weight 1.
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * tabTexts and popupViews pair by index; contentView fills the area under the bar.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Tab i opens popup i, and switchMenu indexes both lists with the same i, so the counts
        // must match.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        tabMenuView.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setTextSize(14);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextColor(ContextCompat.getColor(getContext(), R.color.color_96));
            tab.setOnClickListener(v -> switchMenu(position));
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        containerView.removeAllViews();
        // A view can have only one parent; detaching it first lets a view already in a layout move
        // here instead of addView throwing IllegalStateException.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        containerView.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The mask is added after the content so it covers it; tapping it closes the open menu.
        maskView = new View(getContext());
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setOnClickListener(v -> closeMenu());
        maskView.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        for (View popupView : popupViews) {
            if (popupView.getParent() instanceof ViewGroup) {
                ((ViewGroup) popupView.getParent()).removeView(popupView);
            }
            // Every popup starts hidden; switchMenu shows one at a time.
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Added last so it draws above the mask; with wrap_content height it hangs from the top of
        // the container.
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The old tabs are gone, so no menu counts as open.
        currentTabPosition = -1;
    }

    /**
     * Renames the tab whose menu is open.
     */
    public void setTabText(String text) {
        // When no menu is open, nothing is renamed.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    public void setTabTextForce(int position, String text) {
        // An index outside the tab row is ignored.
        if (position >= 0 && position < tabMenuView.getChildCount()) {
            ((TextView) tabMenuView.getChildAt(position)).setText(text);
        }
    }

    public void closeMenu() {
        // Does nothing when no menu is open or the menu has not been set up yet.
        if (currentTabPosition == -1 || popupMenuViews == null) {
            return;
        }
        ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_96));
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTabPosition = -1;
    }

    private void switchMenu(int position) {
        if (popupMenuViews == null) {
            return;
        }
        // Tapping the open tab again closes it.
        if (currentTabPosition == position) {
            closeMenu();
            return;
        }
        // Walks the tab count and uses the same index for the popups, relying on the equal sizes
        // checked in setDropDownMenu.
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            ((TextView) tabMenuView.getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.color_f8 : R.color.color_96));
            popupMenuViews.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = position;
    }
}
