/*
 * Holds one account's online status as the number of online clients, a network state and an online
 * state, fixed at construction because there are no setters.
 */
package com.lanrotix.jojo.ui.activity.msg.event;

public class OnlineState {
    /**
     * 在线客户端数量
     */
    private int onlineClient;
    /**
     * 网络状态
     */
    private NetStateCode netState;
    /**
     * 在线状态
     */
    private OnlineStateCode onlineState;

    public OnlineState(int onlineClient, int netState, int onlineState) {
        this.onlineClient = onlineClient;
        // The int constructor converts raw codes, and an online code outside 0 to 2 leaves
        // onlineState null.
        this.netState = NetStateCode.getNetStateCode(netState);
        this.onlineState = OnlineStateCode.getOnlineStateCode(onlineState);
    }

    public OnlineState(int onlineClient, NetStateCode netState, OnlineStateCode onlineState) {
        this.onlineClient = onlineClient;
        this.netState = netState;
        this.onlineState = onlineState;
    }

    public OnlineStateCode getOnlineState() {
        return onlineState;
    }

    public int getOnlineClient() {
        return onlineClient;
    }

    public NetStateCode getNetState() {
        return netState;
    }
}
