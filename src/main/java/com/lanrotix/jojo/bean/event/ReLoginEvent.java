/*
 * Event with no fields; receivers can act only on its class.
 */
package com.lanrotix.jojo.bean.event;

public class ReLoginEvent extends BaseEvent {

    public ReLoginEvent() {
    }
}
