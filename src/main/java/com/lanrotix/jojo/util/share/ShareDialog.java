/*
 * Builds and shows a bottom sheet entirely in code. It stacks a four-column grid of two share
 * targets, an optional extra text row and a cancel row in a white vertical LinearLayout. Every
 * click dismisses the dialog before passing the event to the caller's listener, and the shown
 * Dialog is returned so the caller can also dismiss it.
 */
package com.lanrotix.jojo.util.share;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.util.DeviceUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom share sheet: WeChat friends, then either Moments (toCircle) or in-app friends (YNOTE),
 * and an optional extra action such as report or delete.
 */
public class ShareDialog {

    public static Dialog showShare(Context context, BaseQuickAdapter.OnItemClickListener listener,
                                   View.OnClickListener extraListener, boolean toCircle) {
        // The extra row reads "举报" and appears only when extraListener is non-null.
        return showShare(context, listener, extraListener, "举报", toCircle, extraListener != null);
    }

    public static Dialog showShare(Context context, BaseQuickAdapter.OnItemClickListener listener,
                                   View.OnClickListener extraListener, String extraText,
                                   boolean toCircle, boolean showExtra) {
        Dialog dialog = new Dialog(context);
        // This has to come before setContentView, because requesting a window feature after
        // content is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Grid position 0 is always WeChat friends and position 1 is Moments or in-app friends, so
        // the item listener can tell the targets apart by position.
        List<ShareBean> shareBeans = new ArrayList<>();
        shareBeans.add(new ShareBean(SHARE_MEDIA.WEIXIN, "微信好友", R.mipmap.icon_wechatpay));
        if (toCircle) {
            shareBeans.add(new ShareBean(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈", R.mipmap.share_share));
        } else {
            shareBeans.add(new ShareBean(SHARE_MEDIA.YNOTE, "站内好友", R.mipmap.message_list_jojo));
        }
        BaseQuickAdapter<ShareBean, BaseViewHolder> adapter = new BaseQuickAdapter<ShareBean, BaseViewHolder>(R.layout.item_share_dialog, shareBeans) {
            @Override
            protected void convert(BaseViewHolder helper, ShareBean item) {
                helper.setText(R.id.tvShareName, item.name);
                helper.setImageResource(R.id.ivShareIcon, item.icon);
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Dismissed before the listener runs, so the sheet closes whatever the listener does.
            dialog.dismiss();
            if (listener != null) {
                listener.onItemClick(adapter1, view, position);
            }
        });

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView);
        // Both the flag and a non-null listener are needed, so showExtra true with no listener
        // still hides the row.
        if (showExtra && extraListener != null) {
            root.addView(textRow(context, extraText, v -> {
                dialog.dismiss();
                extraListener.onClick(v);
            }));
        }
        root.addView(textRow(context, "取消", v -> dialog.dismiss()));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Set after setContentView so the window spans the full width at the bottom edge and
            // wraps the height of its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }

    private static TextView textRow(Context context, String text, View.OnClickListener listener) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(0xFF333333);
        textView.setGravity(Gravity.CENTER);
        // 14 dp of padding on every side, converted to pixels for the device.
        int padding = DeviceUtil.dp2px(context, 14);
        textView.setPadding(padding, padding, padding, padding);
        textView.setOnClickListener(listener);
        return textView;
    }
}
