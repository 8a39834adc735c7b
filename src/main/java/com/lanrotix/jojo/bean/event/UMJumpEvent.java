/*
 * Event that carries one type string, fixed at construction and read through getmType.
 */
package com.lanrotix.jojo.bean.event;

public class UMJumpEvent extends BaseEvent {

    private String mType;

    public UMJumpEvent(String type) {
        this.mType = type;
    }

    public String getmType() {
        return mType;
    }
}
