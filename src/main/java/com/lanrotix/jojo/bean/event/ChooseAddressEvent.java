/*
 * Event with no fields; only its class carries any meaning.
 */
package com.lanrotix.jojo.bean.event;

/**
 * 选择地址
 */
public class ChooseAddressEvent extends BaseEvent {

    public ChooseAddressEvent() {
    }
}
