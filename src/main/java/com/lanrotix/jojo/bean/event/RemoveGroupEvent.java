package com.lanrotix.jojo.bean.event;

/**
 * 解散群组
 */
public class RemoveGroupEvent extends BaseEvent {
}
