// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by the registry; no UI kit screen is rebuilt.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface UserInfoProvider {
    UserInfo getUserInfo(String account);
}
