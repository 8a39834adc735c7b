/*
 * Builds the cart sheet in code and fills it from the ModelShopCart map of drink to count.
 * showItems clears and rebuilds every row and the total after each successful - or + tap, so the
 * view is always redrawn from the model rather than patched. Closing through dismiss(), which both
 * the buy button and an emptied cart use, notifies the ShopCartDialogImp. Buying calls buy() first
 * and then closes, so the host sees buy() followed by dialogDismiss().
 */
package com.lanrotix.jojo.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.ModelShopCart;
import com.lanrotix.jojo.bean.response.WineBean;
import com.lanrotix.jojo.util.PublicMethod;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The cart of the drink menu: one row per drink with its count and -/+ buttons, the total, and a
 * buy button. Changes go straight into the shared ModelShopCart; the host redraws on dismiss.
 */
public class RxDialogShopCart extends RxDialog {

    public interface ShopCartDialogImp {
        void dialogDismiss();

        void buy();
    }

    /**
     * The reference passed in; the -/+ buttons change this object directly, and showItems reads it
     * back.
     */
    private final ModelShopCart modelShopCart;
    /**
     * Row container inside the scroll view; emptied and refilled by each showItems call.
     */
    private final LinearLayout list;
    private final TextView tvTotal;
    /**
     * Optional; when null, buy and dismiss notify nobody.
     */
    private ShopCartDialogImp shopCartDialogImp;

    public RxDialogShopCart(Context context, ModelShopCart modelShopCart, int themeResId) {
        super(context, themeResId);
        this.modelShopCart = modelShopCart;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_2F2243));

        ScrollView scrollView = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(dp(16), dp(8), dp(16), dp(8));
        scrollView.addView(list);
        // The list area has a fixed height of 40% of the screen height, truncated (2400 px gives
        // 960 px), however many drinks the cart holds.
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (context.getResources().getDisplayMetrics().heightPixels * 0.4)));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        tvTotal = new TextView(context);
        tvTotal.setTextSize(16);
        tvTotal.setPadding(dp(16), 0, dp(16), 0);
        tvTotal.setTextColor(ContextCompat.getColor(context, R.color.color_f8));
        bottom.addView(tvTotal, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView tvBuy = new TextView(context);
        tvBuy.setText("去结算");
        tvBuy.setTextSize(16);
        tvBuy.setGravity(Gravity.CENTER);
        tvBuy.setPadding(dp(24), dp(14), dp(24), dp(14));
        tvBuy.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvBuy.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMain));
        // With no listener set, the button only closes the sheet.
        tvBuy.setOnClickListener(v -> {
            if (shopCartDialogImp != null) {
                shopCartDialogImp.buy();
            }
            dismiss();
        });
        bottom.addView(tvBuy);
        root.addView(bottom);
        setContentView(root);
        // Fills the rows once from the cart as it is at construction.
        showItems();
    }

    public void setShopCartDialogImp(ShopCartDialogImp shopCartDialogImp) {
        this.shopCartDialogImp = shopCartDialogImp;
    }

    private void showItems() {
        list.removeAllViews();
        // Rows follow the key order of the map; the keys are copied into a list before the loop.
        List<WineBean> wines = new ArrayList<>(modelShopCart.getShoppingSingleMap().keySet());
        for (WineBean wine : wines) {
            // Unboxes the count stored for this drink in the same map.
            int num = modelShopCart.getShoppingSingleMap().get(wine);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, dp(8), 0, dp(8));

            TextView tvName = new TextView(getContext());
            tvName.setText(wine.getWineName());
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f8));
            row.addView(tvName, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

            TextView tvPrice = new TextView(getContext());
            // Row price is unit money times count before formatting; e.g. 12.5 × 3 = 37.5.
            tvPrice.setText(MessageFormat.format("{0}{1}", getContext().getString(R.string.rmb), PublicMethod.NumberDouble(wine.getMoney() * num)));
            tvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff5151));
            tvPrice.setPadding(0, 0, dp(12), 0);
            row.addView(tvPrice);

            TextView tvSub = countButton("-");
            tvSub.setOnClickListener(v -> {
                // Acts only when the model accepts the decrement. While getShoppingAccount stays
                // above 0 the rows are rebuilt; otherwise the sheet closes, which also notifies
                // the host.
                if (modelShopCart.subShoppingSingle(wine)) {
                    if (modelShopCart.getShoppingAccount() > 0) {
                        showItems();
                    } else {
                        dismiss();
                    }
                }
            });
            row.addView(tvSub);
            TextView tvNum = new TextView(getContext());
            tvNum.setText(String.valueOf(num));
            tvNum.setGravity(Gravity.CENTER);
            // Keeps the count column at least as wide as the -/+ buttons, which use the same
            // minimum width.
            tvNum.setMinWidth(dp(28));
            tvNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f8));
            row.addView(tvNum);
            TextView tvAdd = countButton("+");
            tvAdd.setOnClickListener(v -> {
                // Redraws only if the model accepts the increment; a refused add leaves the sheet
                // as it was.
                if (modelShopCart.addShoppingSingle(wine)) {
                    showItems();
                }
            });
            row.addView(tvAdd);
            list.addView(row);
        }
        // The total comes from the model, not from summing the row prices shown here.
        tvTotal.setText(MessageFormat.format("{0} {1}", getContext().getString(R.string.rmb), PublicMethod.NumberDouble(modelShopCart.getShoppingTotalPrice())));
    }

    private TextView countButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(18);
        button.setGravity(Gravity.CENTER);
        button.setMinWidth(dp(28));
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.colorMain));
        return button;
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first, so the sheet is already closed when dialogDismiss lets the
        // host react.
        super.dismiss();
        if (shopCartDialogImp != null) {
            shopCartDialogImp.dialogDismiss();
        }
    }
}
