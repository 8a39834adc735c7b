/*
 * Builds a PopupWindow whose content is an inflated layout with a vertical row container appended
 * to its root. addAction records each ActionItem and adds a row for it at the same index. A row
 * click closes the popup, then calls the item listener with that index. show places the popup
 * below an anchor, with the offset converted by dp.
 */
package com.lanrotix.jojo.view.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.popupwindows.tools.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of ActionItems shown under an anchor. The given layout is the popup's frame; the
 * item rows are added into its root. Tapping a row closes the popup and reports the row.
 */
public class RxPopupSingleView extends PopupWindow {

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    protected final Context mContext;
    /**
     * Row positions are indexes into this list; the shown code only appends to it.
     */
    private final List<ActionItem> mActionItems = new ArrayList<>();
    private final LinearLayout itemsLayout;
    private OnItemOnClickListener mItemOnClickListener;

    public RxPopupSingleView(Context context, int width, int height, int layoutId) {
        super(context);
        mContext = context;
        setWidth(width);
        setHeight(height);
        // Focusable, with outside touches enabled and a background set, so a tap outside the popup
        // closes it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated without a parent, so layout params on the layout's root element are not
        // applied.
        View content = LayoutInflater.from(context).inflate(layoutId, null);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        // If the layout's root is a plain view rather than a ViewGroup, rows cannot be added to
        // it, and only the rows are shown.
        if (content instanceof ViewGroup) {
            ((ViewGroup) content).addView(itemsLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setContentView(content);
        } else {
            setContentView(itemsLayout);
        }
    }

    protected int dp(float value) {
        // Converts dp to whole pixels using the screen density, truncated; e.g. density 2.75 and
        // 12 dp gives 33.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    public void addAction(ActionItem action) {
        // A null item is ignored and takes no position.
        if (action == null) {
            return;
        }
        // Read before the add, so it equals the item's index in mActionItems.
        final int position = mActionItems.size();
        mActionItems.add(action);
        TextView row = new TextView(mContext);
        row.setText(action.mTitle);
        row.setTextSize(15);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(16), dp(12), dp(16), dp(12));
        row.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));
        // An id of 0 means no icon, which is the default from the one-argument ActionItem
        // constructor.
        if (action.mDrawableId != 0) {
            row.setCompoundDrawablesWithIntrinsicBounds(action.mDrawableId, 0, 0, 0);
            row.setCompoundDrawablePadding(dp(10));
        }
        row.setOnClickListener(v -> {
            // Dismisses first, so the popup is gone before the listener acts; without a listener,
            // a tap only closes.
            dismiss();
            if (mItemOnClickListener != null) {
                mItemOnClickListener.onItemClick(action, position);
            }
        });
        itemsLayout.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        mItemOnClickListener = onItemOnClickListener;
    }

    /**
     * Shows the popup under the anchor, offsetDp lower.
     */
    public void show(View anchor, int offsetDp) {
        // Only the vertical offset is set, converted to pixels; the horizontal offset is 0.
        showAsDropDown(anchor, 0, dp(offsetDp));
    }
}
