/*
 * Event that carries an id, a self-praise value and a praise count as ints. The constructor sets
 * all three and there are only getters, so the values cannot change after construction. The zero
 * field initializers are always overwritten by that constructor.
 */
package com.lanrotix.jojo.bean.event;

/**
 * 更新 资讯 喜欢数 或者是否喜欢的UI
 * 可不改变其他 只改变一个
 */
public class UpdateZiXunDataEvent extends BaseEvent {


    private int id = 0;

    private int isSelfPraise = 0;

    private int praiserNum = 0;

    public UpdateZiXunDataEvent(int id, int selfPraise, int number) {
        this.id = id;
        this.isSelfPraise = selfPraise;
        this.praiserNum = number;
    }

    public int getId() {
        return id;
    }

    public int getIsSelfPraise() {
        return isSelfPraise;
    }

    public int getPraiserNum() {
        return praiserNum;
    }
}
