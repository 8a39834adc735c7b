// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by the registry; no UI kit screen is rebuilt.
package com.netease.nim.uikit.business.team.helper;

import android.content.Context;

import com.lanrotix.jojo.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

public class TeamHelper {
    /**
     * Maps a notify label shown by the app back to its type; null for any other text.
     */
    public static TeamMessageNotifyTypeEnum getNotifyType(String label) {
        Context context = NimUIKit.getContext();
        if (label == null) {
            return null;
        }
        if (label.equals(context.getString(R.string.jojo_team_notify_all))) {
            return TeamMessageNotifyTypeEnum.All;
        } else if (label.equals(context.getString(R.string.jojo_team_notify_manager))) {
            return TeamMessageNotifyTypeEnum.Manager;
        } else if (label.equals(context.getString(R.string.jojo_team_notify_mute))) {
            return TeamMessageNotifyTypeEnum.Mute;
        }
        return null;
    }
}
