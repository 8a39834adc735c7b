/*
 * LED-screen sheet built in code: a text field, a row of colour swatches and a confirm button. The
 * chosen colour is kept in color, starting from the constructor argument; tapping a swatch
 * replaces it and redraws every swatch with the chosen one outlined. Confirm passes the colour and
 * the current text to the FilterDialogImp if one is set, and it always dismisses the dialog.
 */
package com.lanrotix.jojo.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrotix.jojo.R;

/**
 * Bottom sheet for the LED screen: edit the scrolling text and pick its colour. The choice is
 * delivered through FilterDialogImp when the confirm button is tapped.
 */
public class RxDialogChoose extends RxDialog {

    public interface FilterDialogImp {
        void filter(String color, String contentStr);
    }

    /**
     * Colours offered, as strings Color.parseColor accepts.
     */
    private static final String[] COLORS = {"#FFFFFFFF", "#FFFF5151", "#FFFFD800", "#FF3DDC84", "#FF2FA8FF", "#FF8B65FF", "#FFFF4FD5"};

    /**
     * The current choice as a colour string; if it matches no entry in COLORS, no swatch is
     * outlined.
     */
    private String color;
    private final EditText etContent;
    /**
     * Runs parallel to COLORS: swatches[i] shows COLORS[i].
     */
    private final View[] swatches = new View[COLORS.length];
    private FilterDialogImp filterDialogImp;

    public RxDialogChoose(Context context, int themeResId, String color, CharSequence content) {
        super(context, themeResId);
        this.color = color;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(16), dp(16), dp(16), dp(16));
        root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_2F2243));

        etContent = new EditText(context);
        etContent.setText(content);
        etContent.setTextColor(ContextCompat.getColor(context, R.color.color_f8));
        etContent.setHintTextColor(ContextCompat.getColor(context, R.color.color_96));
        etContent.setHint(context.getString(R.string.public_et_tip));
        root.addView(etContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout colorRow = new LinearLayout(context);
        colorRow.setOrientation(LinearLayout.HORIZONTAL);
        colorRow.setPadding(0, dp(16), 0, dp(16));
        for (int i = 0; i < COLORS.length; i++) {
            final String value = COLORS[i];
            View swatch = new View(context);
            // Width 0 with weight 1 splits the row equally between the swatches.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(32), 1);
            lp.setMargins(dp(4), 0, dp(4), 0);
            // Each listener captures its own final copy of the colour, so a tap selects that
            // swatch's colour.
            swatch.setOnClickListener(v -> {
                this.color = value;
                updateSwatches();
            });
            swatches[i] = swatch;
            colorRow.addView(swatch, lp);
        }
        root.addView(colorRow);

        TextView tvOk = new TextView(context);
        tvOk.setText(context.getString(R.string.public_confirm));
        tvOk.setGravity(Gravity.CENTER);
        tvOk.setTextSize(16);
        tvOk.setPadding(0, dp(10), 0, dp(10));
        tvOk.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvOk.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMain));
        tvOk.setOnClickListener(v -> {
            if (filterDialogImp != null) {
                // The text is read when confirm is tapped, so edits made after opening are
                // included.
                filterDialogImp.filter(this.color, etContent.getText().toString());
            }
            dismiss();
        });
        root.addView(tvOk);
        setContentView(root);
        // Runs after the loop has filled every swatch slot, since it sets a background on each
        // one.
        updateSwatches();
    }

    private void updateSwatches() {
        for (int i = 0; i < COLORS.length; i++) {
            // A new drawable is made for each swatch on every call, so an outline from an earlier
            // choice does not remain.
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.parseColor(COLORS[i]));
            shape.setCornerRadius(dp(4));
            // Colours are compared as parsed ints, so a string that differs only in letter case,
            // such as "#ffffffff", still matches its swatch.
            if (Color.parseColor(COLORS[i]) == Color.parseColor(color)) {
                shape.setStroke(dp(3), ContextCompat.getColor(getContext(), R.color.colorMain));
            }
            swatches[i].setBackground(shape);
        }
    }

    public void setFilterDialogImp(FilterDialogImp filterDialogImp) {
        this.filterDialogImp = filterDialogImp;
    }
}
