/*
 * Builds a fixed sheet in code with only a title and a close button; the constructor takes no
 * data, so every instance looks the same.
 */
package com.lanrotix.jojo.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrotix.jojo.R;

/**
 * Bottom sheet for the ticket order screen's service notes. It has no data of its own and closes
 * only through its button.
 */
public class RxDialogOfficialTicketInfo extends RxDialog {

    public RxDialogOfficialTicketInfo(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_2F2243));

        TextView title = new TextView(context);
        title.setText("服务说明");
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        // Top and bottom padding are equal, and no body text follows the title.
        title.setPadding(0, dp(16), 0, dp(16));
        title.setTextColor(ContextCompat.getColor(context, R.color.color_f8));
        root.addView(title);

        TextView close = new TextView(context);
        close.setText(context.getString(R.string.public_complete));
        close.setTextSize(16);
        close.setGravity(Gravity.CENTER);
        close.setPadding(0, dp(12), 0, dp(12));
        close.setTextColor(ContextCompat.getColor(context, R.color.white));
        close.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMain));
        // The button only dismisses; no listener or result is passed back to the caller.
        close.setOnClickListener(v -> dismiss());
        root.addView(close);
        setContentView(root);
    }
}
