/*
 * Connects the tab row and a ViewPager in both directions. setAdapter builds one tab view per
 * page, hands the views to the tab row, installs the wrapped FragmentPagerAdapter on the pager and
 * syncs the selection. A tab tap either turns the pager without animation or, on the page already
 * shown, reports a reselect. Pager callbacks move the bar while dragging, select the tab when a
 * page is selected, and resync when scrolling stops. preItem remembers the last reported page, so
 * the page-change listener receives the old and the new index.
 */
package com.lanrotix.jojo.view.tab.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Joins a FixedIndicatorView to a ViewPager: the adapter gives one tab view and one fragment per
 * page, a tap on a tab turns the pager, and a page change moves the tab selection.
 */
public class IndicatorViewPager {

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    /**
     * Pages are fragments kept by a FragmentPagerAdapter; pages that are not shown get
     * setUserVisibleHint(false), which lazy fragments rely on.
     */
    public static abstract class IndicatorFragmentPagerAdapter {
        /**
         * The PagerAdapter the ViewPager actually uses; its getItem and getCount call back into
         * the abstract methods.
         */
        private final FragmentPagerAdapter pagerAdapter;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }
            };
        }

        PagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);
    }

    private final FixedIndicatorView indicatorView;
    private final ViewPager viewPager;
    private OnIndicatorPageChangeListener onIndicatorPageChangeListener;
    /**
     * The last page reported to the listener; setAdapter and onPageSelected set it.
     */
    private int preItem;

    public IndicatorViewPager(FixedIndicatorView indicatorView, ViewPager viewPager) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        indicatorView.setOnItemSelectListener((selectItemView, select, preSelect) -> {
            if (select == viewPager.getCurrentItem()) {
                // A tap on the shown tab changes no page, but the listener hears it with
                // preItem == currentItem (the main screen scrolls its feed back to the top).
                if (onIndicatorPageChangeListener != null) {
                    onIndicatorPageChangeListener.onIndicatorPageChange(select, select);
                }
            } else {
                // Jumps without animation; the pager's own onPageSelected then updates the tab row
                // and tells the listener.
                viewPager.setCurrentItem(select, false);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicatorView.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentItem(position);
                int pre = preItem;
                preItem = position;
                if (onIndicatorPageChangeListener != null) {
                    onIndicatorPageChangeListener.onIndicatorPageChange(pre, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When scrolling stops, snaps the tab row to the pager's page, which clears any
                // leftover offset from a drag that came back to the same page.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    indicatorView.setCurrentItem(viewPager.getCurrentItem());
                }
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        View[] tabs = new View[adapter.getCount()];
        for (int i = 0; i < tabs.length; i++) {
            // convertView is always null here and the tab row is the container, so each tab view
            // is made fresh.
            tabs[i] = adapter.getViewForTab(i, null, indicatorView);
        }
        indicatorView.setTabs(tabs);
        viewPager.setAdapter(adapter.getPagerAdapter());
        // Seeds preItem from the pager, so the first onPageSelected reports the right previous
        // page.
        preItem = viewPager.getCurrentItem();
        indicatorView.setCurrentItem(preItem);
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        // Reads back the pager's page rather than using item, so the tabs follow the page the
        // pager actually settled on.
        indicatorView.setCurrentItem(viewPager.getCurrentItem());
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener onIndicatorPageChangeListener) {
        this.onIndicatorPageChangeListener = onIndicatorPageChangeListener;
    }
}
