/*
 * Recent-session row for groups, differing from the parent only in its portrait. That portrait is
 * built from the Team that the UI kit's team provider returns for the contact id.
 */
package com.lanrotix.jojo.adapter.viewholder;

import com.lanrotix.jojo.widget.JOJOHeadImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemQuickAdapter;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 最近会话：群组/讨论组，头像是群头像的拼图
 */
public class JOJOTeamRecentViewHolder extends JOJOCommonRecentViewHolder {

    public JOJOTeamRecentViewHolder(BaseMultiItemQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void loadPortrait(JOJOHeadImageView imgHead, RecentContact recent) {
        imgHead.loadTeamIconByTeam(NimUIKit.getTeamProvider().getTeamById(recent.getContactId()));
    }
}
