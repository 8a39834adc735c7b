// Stand-in for CombineBitmap (com.othershe.combinebitmap), not served by the registry; images are loaded with Glide.
package com.othershe.combinebitmap.layout;

import android.graphics.Rect;

/**
 * Where each of count images goes in a square of the given size, with gaps between them.
 */
public interface ILayoutManager {
    Rect[] cells(int size, int gap, int count);
}
