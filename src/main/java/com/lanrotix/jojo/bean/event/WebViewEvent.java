/*
 * Event with no fields; a receiver can tell it apart only by its class.
 */
package com.lanrotix.jojo.bean.event;

public class WebViewEvent extends BaseEvent {

    public WebViewEvent() {
    }
}
