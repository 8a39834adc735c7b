package com.lanrotix.jojo.view.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * One banner page: builds its view once, then fills it with the page's data.
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
