/*
 * Holds one order for a date with an ability provider, used as a row of a multi-type list. Both
 * sides of the order, the meeting time and place, several money amounts and a payment type are
 * plain fields. Only getItemType has logic: it rescans AbilityEnum on each call and compares each
 * constant's name to status.
 */
package com.lanrotix.jojo.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrotix.jojo.bean.enumbean.AbilityEnum;

/**
 * 达人约会订单
 */
public class MyAbilityBean implements MultiItemEntity {

    private String orderNo;
    private String status;
    /**
     * userId and capableUserId are ints here, unlike the String user ids in other beans.
     */
    private int userId;
    private int capableUserId;
    private String nickname;
    private String urlLogo;
    private String sex;
    private String birthday;
    private int typeId;
    private String startTime;
    private String address;
    /**
     * Both coordinates read 0 when never set, which is also a real position.
     */
    private double latitude;
    private double longitude;
    /**
     * price, newPrice, reward and total are four separate doubles; nothing here computes total
     * from the others.
     */
    private double price;
    private double newPrice;
    private double reward;
    private double total;
    private String payTypeName;
    private String createTime;
    private String remark;

    /**
     * The row type is the position of status in AbilityEnum (unpaid 0, invite 1 ... cancel 9),
     * so a local setStatus also changes the layout; an unknown status gives 0.
     */
    @Override
    public int getItemType() {
        // The first matching name wins, so if two constants shared a name the earlier one would
        // decide the row type.
        for (AbilityEnum ae : AbilityEnum.values()) {
            // status is the argument to equals, so a null status matches nothing and falls through
            // to 0 instead of throwing, as long as getName itself is not null.
            if (ae.getName().equals(status)) {
                return ae.ordinal();
            }
        }
        // An unmatched status gets the same row type as the enum's first constant, so the two are
        // drawn alike.
        return 0;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCapableUserId() {
        return capableUserId;
    }

    public void setCapableUserId(int capableUserId) {
        this.capableUserId = capableUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(double newPrice) {
        this.newPrice = newPrice;
    }

    public double getReward() {
        return reward;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
