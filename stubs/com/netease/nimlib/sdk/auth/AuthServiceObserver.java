// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the registered observers. Status changes come from AuthService; the stand-in has only this
 * one client, so the other-clients observers are kept but never told of another client.
 */
public class AuthServiceObserver {
    private final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
    private final List<Observer<List<OnlineClient>>> clientObservers = new ArrayList<>();

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        update(statusObservers, observer, register);
    }

    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        update(clientObservers, observer, register);
    }

    void notifyStatus(StatusCode code) {
        for (Observer<StatusCode> observer : new ArrayList<>(statusObservers)) {
            observer.onEvent(code);
        }
    }

    private static <T> void update(List<T> list, T observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }
}
