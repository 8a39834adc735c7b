package com.lanrotix.jojo.view.popupwindows;

import android.content.Context;
import android.view.View;

/**
 * The contacts screen's "+" menu: a RxPopupSingleView whose rows carry icons, dropped from the
 * anchor with the given gravity.
 */
public class RxPopupMyContactView extends RxPopupSingleView {

    public RxPopupMyContactView(Context context, int width, int height, int layoutId) {
        super(context, width, height, layoutId);
    }

    /**
     * gravity aligns the popup to the anchor (Gravity.NO_GRAVITY puts it at the anchor's left).
     */
    @Override
    public void show(View anchor, int gravity) {
        showAsDropDown(anchor, 0, 0, gravity);
    }
}
