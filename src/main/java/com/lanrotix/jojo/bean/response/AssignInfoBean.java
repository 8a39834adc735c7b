/*
 * Plain holder of one int count and two double sums, each with a getter and setter and no logic.
 */
package com.lanrotix.jojo.bean.response;

/** Totals of the orders a user has passed on: count, amount and income. */
public class AssignInfoBean {
    private int assignNum;
    /**
     * Amount and income are doubles, 0.0 when unset; nothing here checks income against amount.
     */
    private double assignAmount;
    private double assignIncome;

    public int getAssignNum() {
        return assignNum;
    }

    public void setAssignNum(int assignNum) {
        this.assignNum = assignNum;
    }

    public double getAssignAmount() {
        return assignAmount;
    }

    public void setAssignAmount(double assignAmount) {
        this.assignAmount = assignAmount;
    }

    public double getAssignIncome() {
        return assignIncome;
    }

    public void setAssignIncome(double assignIncome) {
        this.assignIncome = assignIncome;
    }
}
