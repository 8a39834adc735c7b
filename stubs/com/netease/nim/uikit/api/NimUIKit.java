// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by the registry; no UI kit screen is rebuilt.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.session.activity.SessionActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * UI kit entry points over the IM stand-in: the application context, the signed-in account, the
 * session screen and the providers of team and user data.
 */
public class NimUIKit {
    private static Context context;
    private static String account;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> msgItemViewHolders = new HashMap<>();

    /** An account's profile: its name from the IM service's records (no avatars are kept); null for an unknown account. */
    private static final UserInfoProvider userInfoProvider = account -> {
        String name = NIMClient.record("im/user?accid=" + account);
        return name == null ? null : new UserInfo() {
            @Override
            public String getAvatar() {
                return null;
            }

            @Override
            public String getName() {
                return name;
            }
        };
    };

    private static final TeamProvider teamProvider = teamId -> NIMClient.getService(TeamService.class).queryTeamBlock(teamId);

    /**
     * Called once from the Application before anything else of the kit is used.
     */
    public static void init(Context context) {
        NimUIKit.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void loginSuccess(String account) {
        NimUIKit.account = account;
    }

    public static void logout() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static void startP2PSession(Context context, String account) {
        SessionActivity.start(context, account, SessionTypeEnum.P2P);
    }

    public static void startTeamSession(Context context, String tid) {
        SessionActivity.start(context, tid, SessionTypeEnum.Team);
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    /**
     * Messages whose attachment is of the given class are shown in the session through the holder.
     */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        msgItemViewHolders.put(attach, viewHolder);
    }

    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(Class<?> attach) {
        return msgItemViewHolders.get(attach);
    }
}
