/*
 * Builds a dialog that sits at the bottom of the screen, with a list of text entries plus a cancel
 * row. The Builder collects titles and click listeners in two lists kept at the same index.
 * create() turns each pair into a full-width row, adds a cancel row that dismisses, and docks the
 * window at the bottom of the screen across its full width.
 */
package com.lanrotix.jojo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrotix.jojo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu sheet at the bottom of the screen: one row per added entry and a cancel row. The entries'
 * listeners decide when to dismiss.
 */
public class BottomMenuDialog extends Dialog {

    public BottomMenuDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * addMenu grows titles and listeners together, so index i of one list belongs to index i
         * of the other.
         */
        private final List<String> titles = new ArrayList<>();
        private final List<View.OnClickListener> listeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addMenu(String title, View.OnClickListener listener) {
            titles.add(title);
            listeners.add(listener);
            return this;
        }

        /**
         * Converts density-independent pixels to pixels for this screen, dropping any fraction.
         */
        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }

        private TextView row(String text, int colorRes) {
            TextView row = new TextView(context);
            row.setText(text);
            row.setTextSize(16);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, dp(14), 0, dp(14));
            row.setTextColor(ContextCompat.getColor(context, colorRes));
            row.setBackgroundColor(ContextCompat.getColor(context, R.color.color_2F2243));
            return row;
        }

        public BottomMenuDialog create() {
            final BottomMenuDialog dialog = new BottomMenuDialog(context);
            // The title feature must be removed before setContentView, because Android rejects
            // feature requests once content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < titles.size(); i++) {
                TextView row = row(titles.get(i), R.color.color_f8);
                // The entry's own listener is attached as is, so the dialog stays open after a tap
                // unless that listener dismisses it.
                row.setOnClickListener(listeners.get(i));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A 1 px bottom margin leaves a thin line between rows, through which the
                // transparent window background shows.
                lp.bottomMargin = 1;
                root.addView(row, lp);
            }
            TextView cancel = row(context.getString(R.string.public_cancel), R.color.color_96);
            cancel.setOnClickListener(v -> dialog.dismiss());
            LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The cancel row is set 8 dp apart from the entries.
            cancelParams.topMargin = dp(8);
            root.addView(cancel, cancelParams);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            // A transparent window background means only the rows are drawn, with no default
            // dialog frame around them.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            return dialog;
        }
    }
}
