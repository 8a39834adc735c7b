// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by the registry; no UI kit screen is rebuilt.
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Told when a row of the recent-contact list is tapped.
 */
public interface RecentContactsCallback {
    void onItemClick(RecentContact recent);
}
