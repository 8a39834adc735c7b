/*
 * Event with no fields and no constructor of its own; only its class is meaningful.
 */
package com.lanrotix.jojo.bean.event;

public class UpdateMainFragmentData extends BaseEvent {


}
