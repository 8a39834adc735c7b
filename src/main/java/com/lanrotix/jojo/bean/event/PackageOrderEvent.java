/*
 * Event for a package order that carries a status string and two ints, info and position, all set
 * by the constructor. Each value has a getter and a setter named with the m prefix, so it can be
 * read or overwritten after construction. No value is checked, so null or out-of-range numbers
 * pass through unchanged.
 */
package com.lanrotix.jojo.bean.event;

/**
 * 套餐订单
 */
public class PackageOrderEvent extends BaseEvent {

    private String mStatue;

    private int mInfo;

    private int mPosition;

    public PackageOrderEvent(String statue, int info, int position) {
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
