/*
 * Builds a prompt dialog with a title, a message and up to two buttons, using either a given
 * layout or a view built in code. The Builder stores the texts and listeners. create() picks the
 * root view, copies each text into the view with the matching id, and hides any view whose text is
 * empty. It then wires each button to its listener, sizes the dialog to 80% of the screen width
 * and clears the Builder for its next use.
 */
package com.lanrotix.jojo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrotix.jojo.R;

/**
 * The app's prompt dialog: a title, an optional message and up to two buttons. A button whose
 * text is empty is not shown. With setLayoutId the given layout is used instead, with its tvTitle,
 * tvContent, tvOk and tvCancel views (those present).
 */
public class CommPrompDialog extends Dialog {

    public CommPrompDialog(Context context) {
        super(context);
    }

    /**
     * One Builder is kept per screen and reused: create() empties it for the next dialog.
     */
    public static class Builder {
        private final Context context;
        /**
         * 0 means no layout was given, so create() builds the default view.
         */
        private int layoutId;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        /**
         * A colour value, not a resource id; 0 leaves the button's own colour.
         */
        private int positiveTextColor;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Resource id variant: the string is resolved at once and stored as text.
         */
        public Builder setTitle(int titleId) {
            return setTitle(context.getString(titleId));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButtonTextColor(int color) {
            this.positiveTextColor = color;
            return this;
        }

        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }

        private TextView text(float size, int colorRes) {
            TextView textView = new TextView(context);
            textView.setTextSize(size);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(context, colorRes));
            return textView;
        }

        /**
         * The default layout uses the same ids a custom layout must provide: title, then message,
         * then a row with cancel on the left and OK on the right. Each button has weight 1, so the
         * two split the width, and a lone visible button takes all of it.
         */
        private View buildDefaultView() {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_2F2243));
            root.setPadding(dp(20), dp(20), dp(20), dp(8));
            TextView tvTitle = text(16, R.color.color_f8);
            tvTitle.setId(R.id.tvTitle);
            root.addView(tvTitle);
            TextView tvContent = text(14, R.color.color_96);
            tvContent.setId(R.id.tvContent);
            tvContent.setPadding(0, dp(10), 0, 0);
            root.addView(tvContent);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setPadding(0, dp(16), 0, 0);
            TextView tvCancel = text(15, R.color.color_96);
            tvCancel.setId(R.id.tvCancel);
            tvCancel.setPadding(0, dp(10), 0, dp(10));
            buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView tvOk = text(15, R.color.colorMain);
            tvOk.setId(R.id.tvOk);
            tvOk.setPadding(0, dp(10), 0, dp(10));
            buttons.addView(tvOk, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons);
            return root;
        }

        /**
         * Sets the text and hides the view when the text is null or empty; an id that is missing
         * or is not a TextView is left alone.
         */
        private static void bindText(View root, int id, CharSequence text) {
            View view = root.findViewById(id);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
                view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            }
        }

        private static void bindButton(final CommPrompDialog dialog, View root, int id, CharSequence text,
                                       final DialogInterface.OnClickListener listener, final int which) {
            bindText(root, id, text);
            View button = root.findViewById(id);
            // Each button is wired even when hidden. With no listener a tap only dismisses; with a
            // listener, that listener gets the dialog and which, and must dismiss the dialog
            // itself.
            if (button != null) {
                button.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                });
            }
        }

        public CommPrompDialog create() {
            CommPrompDialog dialog = new CommPrompDialog(context);
            // Must come before setContentView, since window features cannot be requested once
            // content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflating with no parent drops the layout's own root size, so the width passed to
            // setContentView below decides it.
            View root = layoutId != 0 ? LayoutInflater.from(context).inflate(layoutId, null) : buildDefaultView();
            bindText(root, R.id.tvTitle, title);
            bindText(root, R.id.tvContent, message);
            bindButton(dialog, root, R.id.tvOk, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, root, R.id.tvCancel, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            View tvOk = root.findViewById(R.id.tvOk);
            // 0 is taken as unset, so fully transparent black cannot be chosen as the OK colour.
            if (positiveTextColor != 0 && tvOk instanceof TextView) {
                ((TextView) tvOk).setTextColor(positiveTextColor);
            }
            // The width is 80% of the screen width in pixels, truncated: a 1080 px wide screen
            // gives 864.
            dialog.setContentView(root, new ViewGroup.LayoutParams(
                    (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Clearing the fields lets one Builder serve the next dialog; this dialog keeps its
            // listeners, which the click handlers captured above.
            layoutId = 0;
            title = null;
            message = null;
            positiveText = null;
            negativeText = null;
            positiveTextColor = 0;
            positiveListener = null;
            negativeListener = null;
            return dialog;
        }
    }
}
