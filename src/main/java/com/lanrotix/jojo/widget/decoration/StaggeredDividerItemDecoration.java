package com.lanrotix.jojo.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing (px) around the cards of a staggered grid: each card gets half the space on each
 * side, so neighbours are one space apart. The bottom mode multiplies the space under each card.
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int interval;
    private int bottomMode = 1;

    public StaggeredDividerItemDecoration(Context context, int interval) {
        this.interval = interval;
    }

    /**
     * Space under each card as a multiple of half the interval (1 by default).
     */
    public void setBottommode(int bottomMode) {
        this.bottomMode = bottomMode;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int half = interval / 2;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                && ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).isFullSpan()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(half, half, half, half * bottomMode);
    }
}
