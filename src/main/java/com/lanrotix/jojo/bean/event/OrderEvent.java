/*
 * Event that carries a status string and two ints, info and position, all set by the constructor.
 * Each value also has a getter and a setter that keep the m prefix in their names, so a handler
 * can read or replace any value after the event is built. No value is checked, so a null status or
 * a negative position is stored as given.
 */
package com.lanrotix.jojo.bean.event;

public class OrderEvent extends BaseEvent {
    private String mStatue;

    private int mInfo;

    private int mPosition;

    public OrderEvent(String statue, int info, int position) {
        mStatue = statue;
        mInfo = info;
        mPosition = position;
    }

    public String getmStatue() {
        return mStatue;
    }

    public void setmStatue(String mStatue) {
        this.mStatue = mStatue;
    }

    public int getmInfo() {
        return mInfo;
    }

    public void setmInfo(int mInfo) {
        this.mInfo = mInfo;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
