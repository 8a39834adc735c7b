/*
 * setListener finds the Activity behind a context and attaches a global-layout listener to its
 * decor view. On every layout pass, the visible display frame's height is compared with the last
 * recorded height. The first pass only records the height; a drop of more than 200 px reports
 * keyBoardShow with the size of the drop, and a rise of more than 200 px reports keyBoardHide with
 * the size of the rise. Smaller changes are ignored and leave the recorded height as it was. The
 * layout listener stays registered for the lifetime of the view tree.
 */
package com.lanrotix.jojo.lisener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's visible window height and reports when the soft keyboard opens or
 * closes, with the keyboard height in px.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * A shrink of the visible height smaller than this (px) is not taken as a keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // Zero means nothing has been measured yet, so the first pass only sets the
                // baseline and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // Example: going from 1800 to 1000 reports show with 800 and sets the baseline to
                // 1000; going back to 1800 then reports hide with 800. A change of 150 passes
                // neither test and keeps the old baseline.
                if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    // The baseline moves even when no listener is set, so later comparisons stay
                    // relative to the current state.
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * The context must be (or wrap) the activity whose window is watched.
     */
    public static void setListener(Context context, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        // The instance is not stored anywhere; the observer registered in the constructor keeps it
        // reachable. Calling setListener again adds a second observer, and both of them report.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.listener = onSoftKeyBoardChangeListener;
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity is found. An application context or any
        // other non-Activity context ends in null, and setListener then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
