/*
 * Builds a horizontal row in code: a label, a single-line value that takes the leftover width, and
 * an arrow. init reads android:text and android:hint from the XML attributes and resolves string
 * resources; the setters and getters then give access to the two text views.
 */
package com.lanrotix.jojo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrotix.jojo.R;

/**
 * A settings row: a label on the left, a value (or a grey hint) on the right and an arrow. In XML
 * the label comes from android:text and the hint from android:hint.
 */
public class ItemLinearLayout extends LinearLayout {
    /**
     * The namespace of the standard android: attributes that readAttr looks up.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private TextView mTViewLeft;
    private TextView mTViewRight;

    public ItemLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private String readAttr(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int resId = attrs.getAttributeResourceValue(ANDROID_NS, name, 0);
        // Tries the attribute as a resource reference first: @string/x resolves through getString,
        // while a literal such as "Name" gives resId 0 and is returned as written; a missing
        // attribute gives null and leaves the text empty.
        return resId != 0 ? context.getString(resId) : attrs.getAttributeValue(ANDROID_NS, name);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The default padding applies only when XML gave no left or right padding, and it then
        // replaces the top and bottom padding as well.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(dp(16), dp(14), dp(16), dp(14));
        }
        mTViewLeft = new TextView(context);
        mTViewLeft.setTextSize(15);
        mTViewLeft.setTextColor(ContextCompat.getColor(context, R.color.color_f8));
        mTViewLeft.setText(readAttr(context, attrs, "text"));
        addView(mTViewLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTViewRight = new TextView(context);
        mTViewRight.setTextSize(14);
        mTViewRight.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mTViewRight.setSingleLine(true);
        mTViewRight.setTextColor(ContextCompat.getColor(context, R.color.color_f8));
        mTViewRight.setHintTextColor(ContextCompat.getColor(context, R.color.color_96));
        mTViewRight.setHint(readAttr(context, attrs, "hint"));
        // Width 0 with weight 1 makes the value fill the space between label and arrow, so a long
        // value stays on one line rather than pushing the arrow out.
        LayoutParams rightParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        rightParams.leftMargin = dp(12);
        addView(mTViewRight, rightParams);

        // The arrow is added last, so it sits at the right end of the row.
        TextView arrow = new TextView(context);
        arrow.setText("›");
        arrow.setTextSize(18);
        arrow.setPadding(dp(8), 0, 0, 0);
        arrow.setTextColor(ContextCompat.getColor(context, R.color.color_96));
        addView(arrow);
    }

    public void setLeftText(String text) {
        mTViewLeft.setText(text);
    }

    public TextView getLeftTextView() {
        return mTViewLeft;
    }

    public void setRightText(String text) {
        mTViewRight.setText(text);
    }

    public String getRightText() {
        return mTViewRight.getText().toString();
    }

    public void setRightTextColor(int color) {
        mTViewRight.setTextColor(color);
    }

    public void setHintRightText(String hint) {
        mTViewRight.setHint(hint);
    }

    public TextView getmTViewRight() {
        return mTViewRight;
    }
}
