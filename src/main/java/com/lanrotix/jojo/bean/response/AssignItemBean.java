/*
 * Holds one handed-on order and turns its status string into a row type for a multi-item list.
 * getItemType scans AssignEnum in declaration order, so the row types are the enum's ordinals and
 * they change if its constants are reordered.
 */
package com.lanrotix.jojo.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrotix.jojo.constant.enums.AssignEnum;

/** An order passed on to a store; the row type is the AssignEnum position of its status. */
public class AssignItemBean implements MultiItemEntity {
    private String orderNo;
    private String storeName;
    private String reserveName;
    private String reserveMobile;
    private String arrivalTime;
    private int number;
    private String remarks;
    private double amount;
    /**
     * Share as a double, 0.0 when unset; nothing here derives an amount or income from it.
     */
    private double returnProportion;
    /**
     * Matched against each AssignEnum value with equals; null is stored as given.
     */
    private String status;

    /**
     * Example: if status equals the value of the third AssignEnum constant, the result is 2; if it
     * matches none, the result is confirm's ordinal, so an unrecognised order uses the same row
     * layout as a confirm row.
     */
    @Override
    public int getItemType() {
        // The AssignEnum position of the status; an unknown status shows as confirm.
        for (AssignEnum ae : AssignEnum.values()) {
            // getStatu() is the receiver of equals, so it must not return null for any constant;
            // the first equal match wins.
            if (ae.getStatu().equals(status)) {
                return ae.ordinal();
            }
        }
        // Fallback for a status that matched no constant.
        return AssignEnum.confirm.ordinal();
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getReserveName() {
        return reserveName;
    }

    public void setReserveName(String reserveName) {
        this.reserveName = reserveName;
    }

    public String getReserveMobile() {
        return reserveMobile;
    }

    public void setReserveMobile(String reserveMobile) {
        this.reserveMobile = reserveMobile;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getReturnProportion() {
        return returnProportion;
    }

    public void setReturnProportion(double returnProportion) {
        this.returnProportion = returnProportion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
