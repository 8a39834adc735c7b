/*
 * Event carrying whether a network connection is available, fixed when the event is created.
 */
package com.lanrotix.jojo.bean.event;

/**
 * 网络状态变化
 */
public class NetWorkChangeEvent extends BaseEvent {

    private boolean hasNetwork;

    public NetWorkChangeEvent(boolean hasNetwork) {
        this.hasNetwork = hasNetwork;
    }

    public boolean isHasNetwork() {
        return hasNetwork;
    }
}
