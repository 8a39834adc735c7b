/*
 * Builds the sheet in code: a fixed title, a scrolling list with two text views per SessionBean
 * (title, then explanation), and a close button at the bottom. No fields are kept, so the content
 * cannot change once built.
 */
package com.lanrotix.jojo.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.SessionBean;

import java.util.List;

/**
 * Sheet listing an official ticket's service terms (refund, seats, ticket type, invoice), each as
 * a title with its explanation. It closes only through its own button.
 */
public class RxDialogOfficialServiceDesc extends RxDialog {

    /**
     * serviceDescList must not be null, since the for-each loop walks it directly; an empty list
     * leaves only the title and the button.
     */
    public RxDialogOfficialServiceDesc(Context context, int themeResId, List<SessionBean> serviceDescList) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_2F2243));

        TextView title = new TextView(context);
        title.setText("服务说明");
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, dp(16), 0, dp(8));
        title.setTextColor(ContextCompat.getColor(context, R.color.color_f8));
        root.addView(title);

        ScrollView scrollView = new ScrollView(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(dp(16), 0, dp(16), dp(8));
        // Entries appear in list order; each adds a larger light title with a smaller grey body
        // below it.
        for (SessionBean bean : serviceDescList) {
            TextView itemTitle = new TextView(context);
            itemTitle.setText(bean.getServiceDescTitle());
            itemTitle.setTextSize(15);
            itemTitle.setPadding(0, dp(12), 0, dp(4));
            itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_f8));
            list.addView(itemTitle);
            TextView itemText = new TextView(context);
            itemText.setText(bean.getServiceDescText());
            itemText.setTextSize(13);
            itemText.setTextColor(ContextCompat.getColor(context, R.color.color_96));
            list.addView(itemText);
        }
        scrollView.addView(list);
        // Height 0 with weight 1 gives the scroll view whatever height the title and the button
        // leave over.
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        TextView close = new TextView(context);
        close.setText(context.getString(R.string.public_complete));
        close.setTextSize(16);
        close.setGravity(Gravity.CENTER);
        close.setPadding(0, dp(12), 0, dp(12));
        close.setTextColor(ContextCompat.getColor(context, R.color.white));
        close.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMain));
        // The button only closes the sheet; nothing is reported back to the caller.
        close.setOnClickListener(v -> dismiss());
        root.addView(close);
        setContentView(root);
    }
}
