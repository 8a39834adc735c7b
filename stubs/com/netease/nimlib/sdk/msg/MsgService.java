// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AnsweredFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages of the stand-in, kept in memory per signed-in account: a sent message is stored in its
 * session, and the session becomes (or stays) a recent contact carrying that latest message.
 */
public class MsgService {
    /** account -> session key -> messages, oldest first */
    private final Map<String, Map<String, List<IMMessage>>> messages = new HashMap<>();
    /** account -> session key -> recent contact */
    private final Map<String, Map<String, LocalRecentContact>> recents = new HashMap<>();

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        String account = NIMClient.getService(AuthService.class).getLoginAccount();
        if (account == null) {
            return new AnsweredFuture<>(ResponseCode.RES_EUNAUTHORIZED, null);
        }
        LocalMessage local = (LocalMessage) message;
        String key = key(local.getSessionType(), local.getSessionId());
        List<IMMessage> list = sessions(messages, account).get(key);
        if (list == null) {
            list = new ArrayList<>();
            sessions(messages, account).put(key, list);
        }
        if (resend) {
            list.remove(local);
        }
        local.fromAccount = account;
        local.time = System.currentTimeMillis();
        list.add(local);

        LocalRecentContact recent = sessions(recents, account).get(key);
        if (recent == null) {
            recent = new LocalRecentContact(local.getSessionId(), local.getSessionType());
            sessions(recents, account).put(key, recent);
        }
        recent.last = local;
        NIMClient.getService(MsgServiceObserve.class).notifyRecentContact(Collections.<RecentContact>singletonList(recent));
        return new AnsweredFuture<>(ResponseCode.RES_SUCCESS, null);
    }

    /**
     * Recent contacts of the signed-in account, latest first.
     */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        String account = NIMClient.getService(AuthService.class).getLoginAccount();
        if (account == null) {
            return new AnsweredFuture<>(ResponseCode.RES_EUNAUTHORIZED, null);
        }
        List<RecentContact> list = new ArrayList<RecentContact>(sessions(recents, account).values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return new AnsweredFuture<>(ResponseCode.RES_SUCCESS, list);
    }

    /**
     * Messages of one session of the signed-in account, oldest first (empty when signed out).
     */
    public List<IMMessage> queryMessageListBlock(String sessionId, SessionTypeEnum sessionType) {
        String account = NIMClient.getService(AuthService.class).getLoginAccount();
        List<IMMessage> list = account == null ? null : sessions(messages, account).get(key(sessionType, sessionId));
        return list == null ? new ArrayList<IMMessage>() : new ArrayList<>(list);
    }

    private static String key(SessionTypeEnum type, String sessionId) {
        return type.getValue() + "_" + sessionId;
    }

    private static <V> Map<String, V> sessions(Map<String, Map<String, V>> byAccount, String account) {
        Map<String, V> map = byAccount.get(account);
        if (map == null) {
            map = new LinkedHashMap<>();
            byAccount.put(account, map);
        }
        return map;
    }
}
