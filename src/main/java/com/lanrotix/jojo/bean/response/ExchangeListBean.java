/*
 * Holds one points exchange as plain fields and hands its stored itemType to a multi-type adapter
 * through MultiItemEntity. The state is whatever int was set; unlike BuyPackageDetailBean, no
 * status string is mapped here.
 */
package com.lanrotix.jojo.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A points exchange; itemType 1 to 6 is its state, from "to book" to "not used". */
public class ExchangeListBean implements MultiItemEntity {
    /**
     * Nothing checks the 1 to 6 range. An unset exchange reads 0, and a value such as 7 is
     * returned unchanged.
     */
    private int itemType;
    private String orderNo;
    private int integralGoodsId;
    private String name;
    private String images;
    /**
     * integral is the points cost as an int; no balance check or arithmetic happens in this class.
     */
    private int integral;
    private String createTime;
    /**
     * arrivalTime and createTime are raw strings; no date parsing or ordering is done here.
     */
    private String arrivalTime;
    private String storeName;
    /**
     * nickname and adviserUserId are stored separately; the nickname is not looked up from the id
     * here.
     */
    private String nickname;
    private String adviserUserId;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getIntegralGoodsId() {
        return integralGoodsId;
    }

    public void setIntegralGoodsId(int integralGoodsId) {
        this.integralGoodsId = integralGoodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAdviserUserId() {
        return adviserUserId;
    }

    public void setAdviserUserId(String adviserUserId) {
        this.adviserUserId = adviserUserId;
    }
}
