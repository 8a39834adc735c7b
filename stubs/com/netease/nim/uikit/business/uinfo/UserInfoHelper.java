// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by the registry; no UI kit screen is rebuilt.
package com.netease.nim.uikit.business.uinfo;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserInfoHelper {
    /**
     * The name a session is shown by: the person's name for a P2P session, the team's name for a
     * team session; the id when the IM service has no name for it.
     */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        String name = null;
        if (sessionType == SessionTypeEnum.P2P) {
            UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(id);
            name = user == null ? null : user.getName();
        } else if (sessionType == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(id);
            name = team == null ? null : team.getName();
        }
        return name == null ? id : name;
    }
}
