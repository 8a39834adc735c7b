// Stand-in for the Album library API the app calls (com.yanzhenjie.album, a modified 2.x with initTools and clip.*),
// which the served 2.1.3 lacks; media are picked and captured through the Android system picker and camera.
package com.yanzhenjie.album.widget.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that leaves a gap of the given width right of and height below each item and
 * paints it in the given colour.
 */
public class Api20ItemDivider extends RecyclerView.ItemDecoration {
    private final int mWidth;
    private final int mHeight;
    private final Paint mPaint = new Paint();

    public Api20ItemDivider(int color, int width, int height) {
        mPaint.setColor(color);
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mWidth, mHeight);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            canvas.drawRect(right, child.getTop(), right + mWidth, bottom + mHeight, mPaint);
            canvas.drawRect(child.getLeft(), bottom, right, bottom + mHeight, mPaint);
        }
    }
}
