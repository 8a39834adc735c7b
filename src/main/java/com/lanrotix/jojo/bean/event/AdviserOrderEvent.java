package com.lanrotix.jojo.bean.event;

/** Posted when an adviser order is deleted; carries its row position. */
public class AdviserOrderEvent extends BaseEvent {

    private int mPosition;

    public AdviserOrderEvent(int position) {
        mPosition = position;
    }

    public int getmPosition() {
        return mPosition;
    }
}
