/*
 * Event object carrying two fixed ints, a state and a position, set once by the constructor and
 * read through getters.
 */
package com.lanrotix.jojo.bean.enumbean;

import com.lanrotix.jojo.bean.event.BaseEvent;

public class AttendEvent extends BaseEvent{
    private int state;
    private int position;

    public int getState() {
        return state;
    }

    public int getPosition() {
        return position;
    }

    public AttendEvent(int state, int position) {
        this.state = state;
        this.position = position;
    }
}
