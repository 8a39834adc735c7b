/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager, and each static method
 * looks up that service from the context it is given. The hide methods work from a window token,
 * taken from the decor view, a given view or an EditText. The show and toggle methods first make
 * the EditText focusable and focused so that the keyboard has a target. Two methods only write a
 * log line.
 */
package com.lanrotix.jojo.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Desc   软键盘的显示和影藏
 */
public class RxKeyboardTool {

    /**
     * 隐藏EditView下面的界面软键盘
     *
     * @param activity mActivity
     */
    public static void hideSoftInput(Activity activity) {
        // peekDecorView returns null while the window has no decor yet, and then there is nothing
        // to hide.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 sets no HIDE_IMPLICIT_ONLY limit, so a keyboard shown on explicit request is
            // hidden as well.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏EditView下面的界面软键盘
     *
     * @param activity mActivity
     * @param view     touch View
     */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the view's window token is used, so any attached view in the same window works.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏EditText附带清除焦点
     *
     * @param context mContext
     * @param editText
     */
    public static void hideSoftInput(Context context, EditText editText) {
        // Clearing focus first stops the field from holding focus once the keyboard is gone.
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 点击空白处,隐藏软键盘, 此处为顶级 View 的处理
     */
    public static void clickBlankArea2HideSoftInput0() {
        // Only logs; it hides nothing and touches no view.
        Log.i("tips", "U should copy the following code.");
    }

    /**
     * 点击空白处,隐藏软键盘, 此方法为子 View 如 ListView 的处理
     */
    public static void clickBlankArea2HideSoftInput1() {
        // Only logs, the same as the method above.
        Log.i("tips", "U should copy the following code.");
    }

    /**
     * 显示EditView
     *
     * @param context
     * @param editText
     */
    public static void showSoftInput(Context context, EditText editText) {
        // The field must be focused before showSoftInput, which acts on the view that currently
        // has focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * 如果软键盘已经显示, 点击则隐藏, 如果未显示, 点击则显示
     *
     * @param context
     * @param editText
     */
    public static void toggleSoftInput(Context context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The toggle acts on the window's keyboard as a whole; the EditText is only given focus
        // here.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
