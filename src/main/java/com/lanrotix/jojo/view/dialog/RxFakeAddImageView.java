package com.lanrotix.jojo.view.dialog;

import android.content.Context;
import android.graphics.PointF;
import android.widget.ImageView;

/**
 * The icon that flies into the cart. ObjectAnimator moves it through the "mPointF" property.
 */
public class RxFakeAddImageView extends ImageView {
    public RxFakeAddImageView(Context context) {
        super(context);
    }

    public void setMPointF(PointF pointF) {
        setX(pointF.x);
        setY(pointF.y);
    }
}
