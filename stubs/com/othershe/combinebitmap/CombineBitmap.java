// Stand-in for CombineBitmap (com.othershe.combinebitmap), not served by the registry; images are loaded with Glide.
package com.othershe.combinebitmap;

import android.content.Context;

import com.othershe.combinebitmap.helper.Builder;

/**
 * Combines several images into one square bitmap, e.g. a group's avatar from its members' ones.
 */
public class CombineBitmap {
    public static Builder init(Context context) {
        return new Builder(context);
    }
}
