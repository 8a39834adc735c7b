/*
 * Event that carries an id, a praise count and a praised flag, all set in the constructor, each
 * with a getter and a setter. The three values are independent: nothing here keeps the count in
 * step with the flag. For example, setting praised to false leaves numPraise unchanged.
 */
package com.lanrotix.jojo.bean.event;

public class UpdataDynamicPraise extends BaseEvent {
    private int id;

    private int numPraise;

    private boolean praised;

    public UpdataDynamicPraise(int id, int numPraise, boolean praised) {
        this.id = id;
        this.numPraise = numPraise;
        this.praised = praised;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNumPraise() {
        return numPraise;
    }

    public void setNumPraise(int numPraise) {
        this.numPraise = numPraise;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }
}
