// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

/**
 * A team (group or discussion) of the signed-in account.
 */
public interface Team {
    String getId();

    String getName();

    /** comma-separated icon urls, or null */
    String getIcon();

    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
