/*
 * Empty common parent of every event class in this package; it holds no state.
 */
package com.lanrotix.jojo.bean.event;

/**
 * 事件
 */
public class BaseEvent {

    public BaseEvent() {
    }
}
