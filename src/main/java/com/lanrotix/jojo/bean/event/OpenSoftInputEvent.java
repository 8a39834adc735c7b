package com.lanrotix.jojo.bean.event;

/**
 * 打开键盘
 */
public class OpenSoftInputEvent extends BaseEvent {
}
