/*
 * Event with no fields; only its class carries any meaning.
 */
package com.lanrotix.jojo.bean.event;

public class UpdateListEvent extends BaseEvent {

    public UpdateListEvent() {
    }
}
