// Stand-in for CombineBitmap (com.othershe.combinebitmap), not served by the registry; images are loaded with Glide.
package com.othershe.combinebitmap.layout;

import android.graphics.Rect;

/**
 * Up to nine equal cells: one image alone, up to four in two columns, more in three; the rows are
 * centred vertically and a short first row is centred horizontally.
 */
public class WechatLayoutManager implements ILayoutManager {
    @Override
    public Rect[] cells(int size, int gap, int count) {
        count = Math.min(count, 9);
        int columns = count == 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + columns - 1) / columns;
        int cell = (size - gap * (columns + 1)) / columns;
        if (count == 1) {
            cell = (size - gap * 3) / 2;
        }
        int top = (size - rows * cell - (rows - 1) * gap) / 2;
        int firstRow = count - (rows - 1) * columns;
        Rect[] cells = new Rect[count];
        for (int i = 0; i < count; i++) {
            int row = i < firstRow ? 0 : 1 + (i - firstRow) / columns;
            int inRow = row == 0 ? firstRow : columns;
            int column = row == 0 ? i : (i - firstRow) % columns;
            int left = (size - inRow * cell - (inRow - 1) * gap) / 2 + column * (cell + gap);
            int y = top + row * (cell + gap);
            cells[i] = new Rect(left, y, left + cell, y + cell);
        }
        return cells;
    }
}
