/*
 * Event that holds a status string and two ints, info and position, all taken from the
 * constructor. A getter and a setter with the m prefix in their names expose each value, so a
 * receiver can change them after posting. Nothing is validated: a null status or any int position
 * is kept exactly as passed in.
 */
package com.lanrotix.jojo.bean.event;

public class PackageBarEvent extends BaseEvent {

    private String mStatue;

    private int mInfo;

    private int mPosition;

    public PackageBarEvent(String statue, int info, int position) {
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
