/*
 * Event that carries an int position, set once in the constructor and read back through its
 * getter, with no setter.
 */
package com.lanrotix.jojo.bean.event;

public class AppraiseEvent extends BaseEvent {

    private int position;

    public AppraiseEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
