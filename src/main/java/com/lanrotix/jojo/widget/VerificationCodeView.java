/*
 * Lays a transparent EditText over a row of six bordered boxes; the EditText receives the actual
 * input. A text watcher copies each character into its box and compares the new length with the
 * previous one to call inputComplete or deleteContent. Callers read, clear or reach the code
 * through the EditText.
 */
package com.lanrotix.jojo.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;

/**
 * Six boxes for a numeric code. Typing goes into one hidden EditText whose digits are shown one
 * per box; the listener hears each added digit (inputComplete) and each deletion.
 */
public class VerificationCodeView extends FrameLayout {
    /**
     * Sets both the number of boxes and the LengthFilter limit, so the two always match.
     */
    private static final int CODE_LENGTH = 6;

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    private final EditText editText;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private InputCompleteListener inputCompleteListener;
    /**
     * The length seen at the previous change; it starts at 0.
     */
    private int lastLength;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(ContextCompat.getColor(context, R.color.color_f8));
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(dp(4));
            border.setStroke(dp(1), ContextCompat.getColor(context, R.color.color_96));
            box.setBackground(border);
            // Width 0 with weight 1 makes all the boxes equal; their 44dp height matches the
            // EditText laid over them.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(44), 1);
            lp.setMargins(dp(4), 0, dp(4), 0);
            boxes[i] = box;
            row.addView(box, lp);
        }
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the input at CODE_LENGTH characters, so the watcher never sees more than there are
        // boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        editText.setTextColor(0);
        // With alpha 0 the field is invisible but still takes taps and focus, which GONE or
        // INVISIBLE would stop.
        editText.setAlpha(0f);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Added after the row, so it lies on top and catches taps on the boxes.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // For example, "123" puts 1, 2 and 3 in the first three boxes and clears the
                    // other three.
                    boxes[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
                }
                int length = content.length();
                if (inputCompleteListener != null) {
                    // A change that keeps the length, such as a replaced digit, calls neither
                    // method; pasting six digits into an empty field calls inputComplete once.
                    if (length > lastLength) {
                        inputCompleteListener.inputComplete();
                    } else if (length < lastLength) {
                        inputCompleteListener.deleteContent();
                    }
                }
                // Updated even with no listener, so the first change after a listener is set is
                // compared with the real previous length.
                lastLength = length;
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public EditText getEditText() {
        return editText;
    }

    public String getInputContent() {
        return editText.getText().toString();
    }

    public void clearInputContent() {
        editText.setText("");
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }
}
