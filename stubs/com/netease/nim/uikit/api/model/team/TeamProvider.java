// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by the registry; no UI kit screen is rebuilt.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

public interface TeamProvider {
    Team getTeamById(String teamId);
}
