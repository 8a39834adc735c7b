/*
 * Lists recent chat sessions with the NIM UIKit multi-type adapter. Each RecentContact is mapped
 * to one of three view types by its session type, and all three share one row layout but use
 * different holder classes. Items are keyed by session type plus contact id. The adapter holds a
 * RecentContactsCallback that callers set and read back.
 */
package com.lanrotix.jojo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.viewholder.JOJOCommonRecentViewHolder;
import com.lanrotix.jojo.adapter.viewholder.JOJOJOJORecentViewHolder;
import com.lanrotix.jojo.adapter.viewholder.JOJOTeamRecentViewHolder;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class JOJORecentContactAdapter extends BaseMultiItemQuickAdapter<RecentContact, BaseViewHolder> {
    private RecentContactsCallback recentContactsCallback;


    /**
     * These values are the keys passed to addItemType and returned by getViewType, so each must
     * stay unique.
     */
    public interface ViewType {
        int VIEW_TYPE_COMMON = 1;
        int VIEW_TYPE_TEAM = 2;
        int VIEW_TYPE_JOJO = 3;
    }

    /**
     * 构造函数
     */
    public JOJORecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data) {
        super(recyclerView, data);
        // All three types inflate the same layout; only the holder class that fills it differs.
        addItemType(ViewType.VIEW_TYPE_COMMON, R.layout.jojo_recent_contact_list_item, JOJOCommonRecentViewHolder.class);
        addItemType(ViewType.VIEW_TYPE_TEAM, R.layout.jojo_recent_contact_list_item, JOJOTeamRecentViewHolder.class);
        addItemType(ViewType.VIEW_TYPE_JOJO, R.layout.jojo_recent_contact_list_item, JOJOJOJORecentViewHolder.class);
    }

    @Override
    protected int getViewType(RecentContact item) {
        // Team sessions use the team holder, P2P the common one and None the JOJO one. Every other
        // session type falls back to the common holder.
        if (item.getSessionType() == SessionTypeEnum.Team) {
            return ViewType.VIEW_TYPE_TEAM;
        } else if (item.getSessionType() == SessionTypeEnum.P2P) {
            return ViewType.VIEW_TYPE_COMMON;
        }else if(item.getSessionType() == SessionTypeEnum.None){
            return ViewType.VIEW_TYPE_JOJO;
        }
        return ViewType.VIEW_TYPE_COMMON;
    }

    @Override
    protected String getItemKey(RecentContact recentContact) {
        // Prefixing the session type value keeps a P2P contact and a team that share an id as
        // separate keys.
        return recentContact.getSessionType().getValue() + "_" + recentContact.getContactId();
    }

    /**
     * Returns the callback stored by setCallback, or null if none has been set.
     */
    public RecentContactsCallback getCallback() {
        return recentContactsCallback;
    }

    public void setCallback(RecentContactsCallback recentContactsCallback) {
        this.recentContactsCallback = recentContactsCallback;
    }
}
