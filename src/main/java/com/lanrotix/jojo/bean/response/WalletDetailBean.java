/*
 * Holds one wallet ledger row: a type code, a time string and two amounts, with no logic of its
 * own.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 钱包明细: pay 为 0 时是收入
 */
public class WalletDetailBean {

    private String type;
    private String createTime;
    /**
     * pay and income are doubles that default to 0.0. Comparing pay with 0 is exact for an unset
     * field, because an unset double is exactly 0.0.
     */
    private double pay;
    private double income;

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

    public double getPay() {
        return pay;
    }

    public void setPay(double pay) {
        this.pay = pay;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }
}
