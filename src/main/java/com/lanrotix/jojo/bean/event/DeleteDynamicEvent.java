package com.lanrotix.jojo.bean.event;

/** Posted when a post is deleted; carries its row position. */
public class DeleteDynamicEvent extends BaseEvent {

    private int position;

    public DeleteDynamicEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
