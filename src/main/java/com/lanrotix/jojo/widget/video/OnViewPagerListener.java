package com.lanrotix.jojo.widget.video;

/**
 * Page events of a ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {
    /**
     * The first page is laid out.
     */
    void onInitComplete();

    /**
     * A page left the screen; isNext tells whether the list moved forward.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * A page settled on screen; isBottom tells whether it is the last one.
     */
    void onPageSelected(int position, boolean isBottom);
}
