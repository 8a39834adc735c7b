// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the observers of the recent-contact list; MsgService tells them of every changed session.
 */
public class MsgServiceObserve {
    private final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!recentObservers.contains(observer)) {
                recentObservers.add(observer);
            }
        } else {
            recentObservers.remove(observer);
        }
    }

    void notifyRecentContact(List<RecentContact> changed) {
        for (Observer<List<RecentContact>> observer : new ArrayList<>(recentObservers)) {
            observer.onEvent(changed);
        }
    }
}
