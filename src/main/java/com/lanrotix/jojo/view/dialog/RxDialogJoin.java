/*
 * Builds the sign-up sheet in code: a title, one tappable row per limit, and cancel and confirm
 * buttons. Tapping a row stores its index in selectPosition and recolours every row through
 * updateRows. Confirm reads that index back to pick the cost passed to
 * PayActivity.startPayActivity, then closes. The rows array and the limits list share indexes, so
 * row i always describes limits.get(i).
 */
package com.lanrotix.jojo.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.ui.activity.setting.pay.PayActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.manage.PayOrderManager;

import java.text.MessageFormat;
import java.util.List;

/**
 * Party sign-up sheet: one row per limit (sex, price per person, places). Confirming opens the
 * payment screen for attending this activity at the chosen row's price; the payment result comes
 * back to the detail screen as PayAttendSuccessEvent.
 */
public class RxDialogJoin extends RxDialog {
    /**
     * Kept as passed in; confirm looks up the chosen cost in it by selectPosition.
     */
    private final List<ActivityDetailBean.ActivityLimitsBean> limits;
    /**
     * Parallel to limits: rows[i] is the view for limits.get(i), used only for recolouring.
     */
    private final TextView[] rows;
    /**
     * Index of the chosen limit. It starts at 0, so the first row stays chosen until the user taps
     * another.
     */
    private int selectPosition = 0;

    public RxDialogJoin(Context context, int themeResId, String activityId, List<ActivityDetailBean.ActivityLimitsBean> limits) {
        super(context, themeResId);
        this.limits = limits;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(16), dp(16), dp(16), dp(16));
        root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_2F2243));

        TextView title = new TextView(context);
        title.setText("派对报名");
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(ContextCompat.getColor(context, R.color.color_f8));
        title.setPadding(0, 0, 0, dp(12));
        root.addView(title);

        rows = new TextView[limits.size()];
        for (int i = 0; i < limits.size(); i++) {
            final int position = i;
            ActivityDetailBean.ActivityLimitsBean limit = limits.get(i);
            TextView row = new TextView(context);
            row.setTextSize(15);
            row.setPadding(dp(12), dp(12), dp(12), dp(12));
            // Each row shows sex label, price and number of places. A cost of exactly 0 shows a
            // fixed label instead of a price; any other cost is formatted by
            // PublicMethod.NumberDouble with a per-person suffix.
            row.setText(MessageFormat.format("{0}  {1}  {2}人", sexName(limit.getType()),
                    limit.getCost() == 0 ? "免费" : "￥" + PublicMethod.NumberDouble(limit.getCost()) + "/人", limit.getNumber()));
            // position is a per-iteration copy, so each row stores its own index and not the
            // loop's final value.
            row.setOnClickListener(v -> {
                selectPosition = position;
                updateRows();
            });
            rows[i] = row;
            root.addView(row);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, dp(16), 0, 0);
        TextView tvCancel = button(context, context.getString(R.string.public_cancel), R.color.color_96);
        tvCancel.setOnClickListener(v -> dismiss());
        TextView tvOk = button(context, context.getString(R.string.public_confirm), R.color.colorMain);
        tvOk.setOnClickListener(v -> {
            // With no limits there is nothing to pay for, and limits.get(selectPosition) would
            // throw, so confirm only closes.
            if (limits.isEmpty()) {
                dismiss();
                return;
            }
            PayActivity.startPayActivity(context, "", PayOrderManager.PayType.ATTEND_ACTIVITY, activityId,
                    limits.get(selectPosition).getCost());
            dismiss();
        });
        // Zero width with weight 1 each: the two buttons split the row into equal halves.
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvOk, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        // Runs once after all rows exist, so the initial choice, row 0, is highlighted.
        updateRows();
    }

    /**
     * Maps a limit type to its label: the boy type, the girl type, or, for any other value
     * including null, the third label.
     */
    private static String sexName(String type) {
        if (SexEnum.boy.getType().equals(type)) {
            return "男生";
        } else if (SexEnum.girl.getType().equals(type)) {
            return "女生";
        }
        return "不限";
    }

    private TextView button(Context context, String text, int colorRes) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, dp(10), 0, dp(10));
        button.setTextColor(ContextCompat.getColor(context, colorRes));
        return button;
    }

    /**
     * The selected row gets colorMain and all others color_f8; e.g. three rows with selectPosition
     * 1 are coloured f8, main, f8.
     */
    private void updateRows() {
        for (int i = 0; i < rows.length; i++) {
            rows[i].setTextColor(ContextCompat.getColor(getContext(), i == selectPosition ? R.color.colorMain : R.color.color_f8));
        }
    }
}
