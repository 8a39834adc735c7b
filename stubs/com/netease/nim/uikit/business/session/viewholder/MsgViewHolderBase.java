// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by the registry; no UI kit screen is rebuilt.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Shows one message of a session: inflates getContentResId, lets the subclass find and fill its
 * views, sets the bubble of the message's side and hands a tap to onItemClick.
 */
public abstract class MsgViewHolderBase {
    protected Context context;
    protected IMMessage message;
    protected View view;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message.getFromAccount() == null || !message.getFromAccount().equals(NimUIKit.getAccount());
    }

    public View getView(ViewGroup parent, IMMessage message) {
        this.context = parent.getContext();
        this.message = message;
        view = LayoutInflater.from(context).inflate(getContentResId(), parent, false);
        inflateContentView();
        int background = isReceivedMessage() ? leftBackground() : rightBackground();
        if (background != 0) {
            view.setBackgroundResource(background);
        }
        bindContentView();
        view.setOnClickListener(v -> onItemClick());
        return view;
    }
}
