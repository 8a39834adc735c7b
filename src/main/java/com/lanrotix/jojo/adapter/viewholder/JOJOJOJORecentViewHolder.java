/*
 * Recent-session row for the system session. It ignores the contact: the portrait is loaded with
 * null and the name is always the app's name. Message, time and tap handling are inherited
 * unchanged.
 */
package com.lanrotix.jojo.adapter.viewholder;

import android.content.Context;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.JOJOHeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemQuickAdapter;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 最近会话：系统会话（SessionTypeEnum.None），以应用名和默认头像显示
 */
public class JOJOJOJORecentViewHolder extends JOJOCommonRecentViewHolder {

    public JOJOJOJORecentViewHolder(BaseMultiItemQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void loadPortrait(JOJOHeadImageView imgHead, RecentContact recent) {
        imgHead.loadAvatar(null);
    }

    @Override
    protected String getName(Context context, RecentContact recent) {
        return context.getString(R.string.app_name);
    }
}
