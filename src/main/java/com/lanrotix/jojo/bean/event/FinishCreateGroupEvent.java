/*
 * Event that carries one message string, stored as passed to the constructor (null included); it
 * has no setter.
 */
package com.lanrotix.jojo.bean.event;

/**
 * 创建群组成功
 */
public class FinishCreateGroupEvent extends BaseEvent {

    private String mMsg;

    public FinishCreateGroupEvent(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
