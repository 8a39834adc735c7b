// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.msg.constant;

/**
 * Kind of a session: none (system), one-to-one, or a team.
 */
public enum SessionTypeEnum {
    None(-1),
    P2P(0),
    Team(1);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
