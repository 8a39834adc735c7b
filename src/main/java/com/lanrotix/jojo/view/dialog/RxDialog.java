/*
 * Base dialog for the app. Each constructor runs initView, which stores the context, removes the
 * title bar and makes the window background transparent so the subclass's own content sets the
 * look. One constructor also sizes the window to a share of the screen width and sets its gravity.
 * dp converts dp values for subclasses.
 */
package com.lanrotix.jojo.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs: no title bar, a transparent window background, and the context kept
 * in mContext.
 */
public class RxDialog extends Dialog {
    protected Context mContext;

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public RxDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    public RxDialog(Context context) {
        super(context);
        initView(context);
    }

    public RxDialog(Activity context) {
        super(context);
        initView(context);
    }

    /**
     * width is a share of the screen width (0..1), gravity places the window.
     */
    public RxDialog(Context context, float width, int gravity) {
        super(context);
        initView(context);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: width 0.8 on a 1080 px wide screen gives 864 px; the height is left as it was.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * width);
        lp.gravity = gravity;
        window.setAttributes(lp);
    }

    private void initView(Context context) {
        mContext = context;
        // A window feature has to be requested before any content is set, which is why this runs
        // in the constructor, before a subclass calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Uses mContext, which initView sets, so subclasses can call it from their own constructor.
     */
    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
