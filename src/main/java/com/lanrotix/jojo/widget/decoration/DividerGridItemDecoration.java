/*
 * Gives each grid cell a coloured gap of dividerSize pixels to its right and below it, except in
 * the last column and the last row. getItemOffsets reserves the space and onDraw paints it. Both
 * work out column and row from the adapter position and the span count, so their rules must stay
 * the same.
 */
package com.lanrotix.jojo.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Coloured gaps of a fixed size (px) between the cells of a grid: right of every cell but the last
 * column, under every cell but the last row.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerGridItemDecoration(Context context, int dividerSize, int dividerColor) {
        this.dividerSize = dividerSize;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Span count of a GridLayoutManager; any other layout manager counts as a single column.
     */
    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = spanCount(parent);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // A cell is in the last column when the next position starts a new row: with 3 spans,
        // position 2 gives (2+1) % 3 == 0.
        boolean lastColumn = (position + 1) % spanCount == 0;
        // The last row starts at count minus the items in that row: 7 items in 3 spans leave 1, so
        // position 6 and up; 6 items leave a full row of 3, so positions 3 to 5.
        boolean lastRow = position >= count - (count % spanCount == 0 ? spanCount : count % spanCount);
        outRect.set(0, 0, lastColumn ? 0 : dividerSize, lastRow ? 0 : dividerSize);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = spanCount(parent);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            boolean lastColumn = (position + 1) % spanCount == 0;
            boolean lastRow = position >= count - (count % spanCount == 0 ? spanCount : count % spanCount);
            int rightGap = lastColumn ? 0 : dividerSize;
            if (!lastRow) {
                // The bar under the cell is widened by the right gap so it also fills the corner
                // where the two gaps cross.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + rightGap, child.getBottom() + dividerSize, paint);
            }
            if (!lastColumn) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerSize, child.getBottom(), paint);
            }
        }
    }
}
