/*
 * Holds one row of a points history as plain fields with no logic.
 */
package com.lanrotix.jojo.bean.response;

/** One points movement: what for, when, and points spent or earned. */
public class IntegralDetailBean {
    private String type;
    private String createTime;
    /**
     * pay and income are separate whole numbers; nothing here combines them or checks that only
     * one is non-zero.
     */
    private int pay;
    private int income;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPay() {
        return pay;
    }

    public void setPay(int pay) {
        this.pay = pay;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }
}
