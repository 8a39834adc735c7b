/*
 * Event with no fields or constructor of its own; only its class is meaningful.
 */
package com.lanrotix.jojo.bean.event;

public class ReleaseSuccessEvent extends BaseEvent {
}
