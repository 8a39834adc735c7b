// Stand-in for CombineBitmap (com.othershe.combinebitmap), not served by the registry; images are loaded with Glide.
package com.othershe.combinebitmap.layout;

import android.graphics.Rect;

/**
 * Up to four images filling the square: one whole; two side by side; three as a left half and two
 * right quarters; four quarters.
 */
public class DingLayoutManager implements ILayoutManager {
    @Override
    public Rect[] cells(int size, int gap, int count) {
        count = Math.min(count, 4);
        int half = (size - gap) / 2;
        int far = size - half;
        Rect left = new Rect(0, 0, half, size);
        Rect right = new Rect(far, 0, size, size);
        switch (count) {
            case 0:
                return new Rect[0];
            case 1:
                return new Rect[]{new Rect(0, 0, size, size)};
            case 2:
                return new Rect[]{left, right};
            case 3:
                return new Rect[]{left, new Rect(far, 0, size, half), new Rect(far, far, size, size)};
            default:
                return new Rect[]{new Rect(0, 0, half, half), new Rect(far, 0, size, half),
                        new Rect(0, far, half, size), new Rect(far, far, size, size)};
        }
    }
}
