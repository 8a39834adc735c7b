/*
 * Builds a fixed permission notice in code, sized to 80% of the screen width. The user can leave
 * it only through the confirm button. The optional listener registered with
 * setOnCertainButtonClickListener is called after the dialog has been dismissed.
 */
package com.lanrotix.jojo.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrotix.jojo.R;

/**
 * Explains, before the system asks, which permissions the app will request and why. The confirm
 * button tells the listener and closes the dialog.
 */
public class RxDialogPermission extends RxDialog {

    public interface OnCertainButtonClickListener {
        void onCertainButtonClick();
    }

    private OnCertainButtonClickListener onCertainButtonClickListener;

    public RxDialogPermission(Activity context) {
        super(context);
        // Back key and outside taps do not close it, so the user has to press confirm.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(20), dp(20), dp(20), dp(12));
        root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_2F2243));

        TextView title = new TextView(context);
        title.setText("权限说明");
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(ContextCompat.getColor(context, R.color.color_f8));
        root.addView(title);

        TextView content = new TextView(context);
        // Fixed text: an intro line followed by one line per permission and what it is used for.
        content.setText("为了正常使用，需要您允许以下权限：\n"
                + "存储：保存和选择图片、视频\n"
                + "相机：拍照和录制视频\n"
                + "麦克风：录制语音和视频\n"
                + "位置：查看附近的酒吧和活动");
        content.setTextSize(14);
        content.setLineSpacing(dp(4), 1);
        content.setTextColor(ContextCompat.getColor(context, R.color.color_96));
        content.setPadding(0, dp(12), 0, dp(16));
        root.addView(content);

        TextView confirm = new TextView(context);
        confirm.setText(context.getString(R.string.public_confirm));
        confirm.setTextSize(16);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, dp(10), 0, dp(10));
        confirm.setTextColor(ContextCompat.getColor(context, R.color.colorMain));
        confirm.setOnClickListener(v -> {
            // Closes first and then notifies, so the listener runs with this dialog already gone;
            // with no listener set, the button only closes.
            dismiss();
            if (onCertainButtonClickListener != null) {
                onCertainButtonClickListener.onCertainButtonClick();
            }
        });
        root.addView(confirm);
        // Width is 80% of the screen width in pixels, truncated; e.g. 1080 px gives 864 px. Height
        // wraps the content.
        setContentView(root, new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Read at click time, so it can be set any time before the user confirms.
     */
    public void setOnCertainButtonClickListener(OnCertainButtonClickListener onCertainButtonClickListener) {
        this.onCertainButtonClickListener = onCertainButtonClickListener;
    }
}
