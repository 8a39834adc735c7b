/*
 * Sets up a ViewFlipper once, with a fixed interval and slide-up animations. setViews swaps in a
 * new set of children and wires each one's click to the listener with its index. Flipping starts
 * only when there is more than one view.
 */
package com.lanrotix.jojo.view.runview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Vertical marquee: shows the given views one at a time, each sliding up into place every few
 * seconds. A tap reports the shown view and its position.
 */
public class RxTextViewVerticalMore extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private OnItemClickListener onItemClickListener;

    public RxTextViewVerticalMore(Context context) {
        super(context);
        init();
    }

    public RxTextViewVerticalMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFlipInterval(INTERVAL);
        // The incoming view moves from one own height below into place, and the outgoing one from
        // its place to one height above, so the content scrolls upward.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setViews(List<View> views) {
        // Null or empty input is ignored, leaving the current views and the flipping state as they
        // were.
        if (views == null || views.size() == 0) {
            return;
        }
        // Flipping stops before the children are replaced. The passed views must have no parent
        // yet, since addView refuses a child that already has one.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            View view = views.get(i);
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v);
                }
            });
            addView(view);
        }
        // With a single view there is nothing to flip to, so it stays still.
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
