/*
 * Image banner: a ViewPager with either a dot row or a "current/total" label laid over it.
 * setPages copies the data, installs a new adapter and moves to the start page; the adapter turns
 * each pager page into a data position by modulo, so with looping on the pager holds LOOP_COPIES
 * copies and starts in the middle, letting the user swipe either way. Automatic turning is a
 * Runnable that reposts itself on the main-thread handler while turning is set; it is removed on
 * detach and reposted on attach. Every page selection refreshes the indicator.
 */
package com.lanrotix.jojo.view.convenientbanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanrotix.jojo.view.convenientbanner.holder.CBViewHolderCreator;
import com.lanrotix.jojo.view.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: a pager over the data, an indicator (dots, or "2/5" after setNumberIndicator),
 * automatic turning, endless looping and a click callback with the data position.
 */
public class ConvenientBanner<T> extends FrameLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * With looping on, the pager is given this many copies of the data to move through.
     */
    private static final int LOOP_COPIES = 300;

    private final ViewPager viewPager;
    private final LinearLayout dotsLayout;
    private final TextView numberIndicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> datas = new ArrayList<>();
    private CBViewHolderCreator holderCreator;
    private OnItemClickListener onItemClickListener;
    /**
     * Looping and manual paging are on until turned off.
     */
    private boolean canLoop = true;
    private boolean manualPageable = true;
    private boolean numberMode;
    /**
     * Records that startTurning was called, so attach and setPages can restart the task after it
     * has been removed.
     */
    private boolean turning;
    private long autoTurningTime;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // When turning is cleared or there are fewer than two items, the task ends without
            // reposting, so a single page never turns.
            if (turning && getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // Past the last page, looping jumps back to the middle copy: with 3 items there
                // are 900 pages, and after page 899 it goes to 450, which is data position 0 just
                // as page 900 would be. Without looping it wraps to page 0.
                if (next >= pageCount()) {
                    next = canLoop ? startItem() : 0;
                }
                viewPager.setCurrentItem(next, true);
                // Reposting keeps the chain going until removeCallbacks or a failed check above
                // ends it.
                handler.postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With manualPageable false, both touch handling and interception return false, so the
        // pager does not react to swipes.
        viewPager = new ViewPager(context) {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return manualPageable && super.onTouchEvent(ev);
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return manualPageable && super.onInterceptTouchEvent(ev);
            }
        };
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dotsLayout = new LinearLayout(context);
        dotsLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.setMargins(dp(10), dp(10), dp(10), dp(10));
        addView(dotsLayout, dotsParams);
        numberIndicator = new TextView(context);
        numberIndicator.setTextColor(Color.WHITE);
        numberIndicator.setTextSize(12);
        numberIndicator.setPadding(dp(8), dp(2), dp(8), dp(2));
        GradientDrawable numberBg = new GradientDrawable();
        numberBg.setColor(0x66000000);
        numberBg.setCornerRadius(dp(10));
        numberIndicator.setBackground(numberBg);
        numberIndicator.setVisibility(GONE);
        // The number label copies the dots' params, so both sit at the bottom centre with 10 dp
        // margins.
        addView(numberIndicator, new LayoutParams(dotsParams));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int getCount() {
        return datas.size();
    }

    private int pageCount() {
        // Example: 5 items with looping give 1500 pages; one item, or looping off, gives just the
        // data count.
        return canLoop && getCount() > 1 ? getCount() * LOOP_COPIES : getCount();
    }

    private int startItem() {
        // Middle of the copies: 5 items give page 5 * 150 = 750, which maps to data position 0.
        return canLoop && getCount() > 1 ? getCount() * (LOOP_COPIES / 2) : 0;
    }

    /**
     * Replaces the data with a copy of the given list, and null leaves the banner empty. A new
     * adapter makes the pager build every page again, and a running turn timer is restarted so the
     * first turn comes a full interval after the new data.
     */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        viewPager.setAdapter(new BannerAdapter());
        viewPager.setCurrentItem(startItem(), false);
        buildDots();
        updateIndicator();
        if (turning) {
            handler.removeCallbacks(turnTask);
            handler.postDelayed(turnTask, autoTurningTime);
        }
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Shows "current/total" instead of dots.
     */
    public ConvenientBanner setNumberIndicator() {
        numberMode = true;
        updateIndicator();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        // Both indicators get the same gravity, so switching to number mode keeps the placement.
        int gravity = Gravity.BOTTOM | (align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        ((LayoutParams) dotsLayout.getLayoutParams()).gravity = gravity;
        ((LayoutParams) numberIndicator.getLayoutParams()).gravity = gravity;
        requestLayout();
        return this;
    }

    public ConvenientBanner startTurning(long autoTurningTime) {
        // Stopping first keeps repeated calls from running two chains of the task at once.
        stopTurning();
        this.autoTurningTime = autoTurningTime;
        turning = true;
        handler.postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(turnTask);
    }

    public void setCanLoop(boolean canLoop) {
        if (this.canLoop == canLoop) {
            return;
        }
        // The data position is read before the page count changes and is restored relative to the
        // new start page; for example, 5 items at page 752 (position 2) move to page 2 when
        // looping is turned off.
        int position = currentPosition();
        this.canLoop = canLoop;
        if (viewPager.getAdapter() != null) {
            // Because getItemPosition returns POSITION_NONE, this rebuilds every page for the new
            // page count.
            viewPager.getAdapter().notifyDataSetChanged();
            viewPager.setCurrentItem(startItem() + position, false);
        }
    }

    public void setManualPageable(boolean manualPageable) {
        this.manualPageable = manualPageable;
    }

    private int currentPosition() {
        // Modulo maps a pager page to its data position; empty data gives 0 and avoids dividing by
        // zero.
        return getCount() == 0 ? 0 : viewPager.getCurrentItem() % getCount();
    }

    private void buildDots() {
        dotsLayout.removeAllViews();
        // No dots for zero or one item.
        if (getCount() <= 1) {
            return;
        }
        for (int i = 0; i < getCount(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            dotsLayout.addView(dot, lp);
        }
    }

    private void updateIndicator() {
        int current = currentPosition();
        // The number label is hidden when there is no data; the dot row shows whenever number mode
        // is off, even if it has no dots.
        numberIndicator.setVisibility(numberMode && getCount() > 0 ? VISIBLE : GONE);
        dotsLayout.setVisibility(numberMode ? GONE : VISIBLE);
        // One-based: data position 2 of 5 shows "3/5".
        numberIndicator.setText((current + 1) + "/" + getCount());
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // The current dot is solid white and the others are half-transparent white.
            shape.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            dotsLayout.getChildAt(i).setBackground(shape);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The task was removed on detach, so it is restarted here if turning is still requested;
        // removing it first keeps a second copy from being queued.
        if (turning) {
            handler.removeCallbacks(turnTask);
            handler.postDelayed(turnTask, autoTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turnTask);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The data position is computed once and captured by the click listener, so the
            // callback gets the data index rather than the pager page.
            final int realPosition = position % ConvenientBanner.this.getCount();
            // Each page gets a new holder from the creator; the cast is unchecked because the
            // creator is used as a raw type.
            Holder<T> holder = (Holder<T>) holderCreator.createHolder();
            View view = holder.createView(container.getContext());
            holder.UpdateUI(container.getContext(), realPosition, datas.get(realPosition));
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(realPosition);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page, which setCanLoop
            // depends on.
            return POSITION_NONE;
        }
    }
}
