// Stand-in for CombineBitmap (com.othershe.combinebitmap), not served by the registry; images are loaded with Glide.
package com.othershe.combinebitmap.listener;

import android.graphics.Bitmap;

public interface OnProgressListener {
    void onStart();

    void onComplete(Bitmap bitmap);
}
