// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.AnsweredFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.HashMap;
import java.util.Map;

/**
 * Teams of the stand-in. Groups and discussions are created by the app's backend, which hands out
 * their team ids; the stand-in has no team server of its own, so it keeps a local record for each
 * team id the app uses (created on first use, notifying all messages) and the member's settings on
 * it.
 */
public class TeamService {
    private final Map<String, LocalTeam> teams = new HashMap<>();

    public Team queryTeamBlock(String teamId) {
        if (teamId == null) {
            return null;
        }
        LocalTeam team = teams.get(teamId);
        if (team == null) {
            team = new LocalTeam(teamId);
            teams.put(teamId, team);
        }
        return team;
    }

    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        LocalTeam team = (LocalTeam) queryTeamBlock(teamId);
        if (team == null || notifyType == null) {
            return new AnsweredFuture<>(ResponseCode.RES_EPARAM, null);
        }
        team.notifyType = notifyType;
        return new AnsweredFuture<>(ResponseCode.RES_SUCCESS, null);
    }

    private static class LocalTeam implements Team {
        private final String id;
        private TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;

        LocalTeam(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return NIMClient.record("im/team?tid=" + id);
        }

        @Override
        public String getIcon() {
            // the icons live with the backend's group or discussion
            return null;
        }

        @Override
        public TeamMessageNotifyTypeEnum getMessageNotifyType() {
            return notifyType;
        }
    }
}
