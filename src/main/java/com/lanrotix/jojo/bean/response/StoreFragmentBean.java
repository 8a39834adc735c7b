/*
 * Describes one bookable seat area at a store: store and place ids, a type name, a guest range, a
 * margin count, a reserve price and a text introduction. Each method reads or writes one field,
 * and the class is Serializable.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;

/**
 * 某天可预订的卡座
 */
public class StoreFragmentBean implements Serializable {

    private int storeId;
    private String storeName;
    /**
     * Identifies the seat area separately from storeId; both are ints that read 0 when unset.
     */
    private int storePlaceId;
    private String typeName;
    /**
     * These bounds work like those in OrderDetailBean.StorePlaceBean; nothing here checks that
     * minNum does not exceed maxNum.
     */
    private int minNum;
    private int maxNum;
    /**
     * A plain int with no bound check, so zero or negative values pass through.
     */
    private int margin;
    /**
     * A double, as in StoreDetailBean.StorePlaceListBean; no rounding is done here.
     */
    private double reservePrice;
    private String introduce;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getStorePlaceId() {
        return storePlaceId;
    }

    public void setStorePlaceId(int storePlaceId) {
        this.storePlaceId = storePlaceId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public double getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(double reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
