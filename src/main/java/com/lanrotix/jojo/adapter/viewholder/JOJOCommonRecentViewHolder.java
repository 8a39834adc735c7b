/*
 * Binds one recent-conversation row from the NIM SDK's RecentContact. The time shows hours and
 * minutes for today's messages and month and day for older ones. loadPortrait and getName are the
 * hooks that subclasses override for system and team sessions, while convert fills in the message,
 * the time and the tap handling the same way for all of them. Taps are forwarded to the callback
 * held by the owning JOJORecentContactAdapter.
 */
package com.lanrotix.jojo.adapter.viewholder;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.TextView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.JOJORecentContactAdapter;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.JOJOHeadImageView;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 最近会话：单聊
 * 头像、名称、最后一条消息和时间；点击交给适配器的 RecentContactsCallback
 */
public class JOJOCommonRecentViewHolder extends RecyclerViewHolder<BaseMultiItemQuickAdapter, BaseViewHolder, RecentContact> {

    public JOJOCommonRecentViewHolder(BaseMultiItemQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, final RecentContact recent, int position) {
        Context context = holder.itemView.getContext();
        loadPortrait((JOJOHeadImageView) holder.getView(R.id.img_head), recent);
        ((TextView) holder.getView(R.id.tv_nickname)).setText(getName(context, recent));
        ((TextView) holder.getView(R.id.tv_message)).setText(recent.getContent());
        ((TextView) holder.getView(R.id.tv_date_time)).setText(DateUtils.isToday(recent.getTime())
                ? PublicMethod.getHHMMString(recent.getTime()) : PublicMethod.getMMDDString(recent.getTime()));
        // The callback is fetched on each tap rather than at bind time, so one set on the adapter
        // later still takes effect; with none set, the tap does nothing. The cast means this
        // holder only works under a JOJORecentContactAdapter.
        holder.itemView.setOnClickListener(v -> {
            RecentContactsCallback callback = ((JOJORecentContactAdapter) getAdapter()).getCallback();
            if (callback != null) {
                callback.onItemClick(recent);
            }
        });
    }

    /**
     * Default portrait: the contact's own avatar, looked up by account id.
     */
    protected void loadPortrait(JOJOHeadImageView imgHead, RecentContact recent) {
        imgHead.loadBuddyAvatar(recent.getContactId());
    }

    /**
     * The title name is resolved by the UI kit's UserInfoHelper from the contact id and the
     * session type.
     */
    protected String getName(Context context, RecentContact recent) {
        return UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType());
    }
}
