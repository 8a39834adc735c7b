/*
 * Holds one adviser entry: identity and profile fields, the rating and order count, the store the
 * adviser belongs to, the distance and the last login time. It has no behaviour: each field has a
 * plain getter and setter. Being Serializable, an entry can be written whole by Java
 * serialization.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;

/** An adviser of a store: profile, rating, orders taken and whether bookable now. */
public class AdviserListBean implements Serializable {
    private String userId;
    private String nickname;
    private String urlLogo;
    private String sex;
    private String birthday;
    /**
     * Float rating, 0.0 when unset.
     */
    private float score;
    /**
     * Number of orders taken, an int that defaults to 0.
     */
    private int orderNum;
    /**
     * Note the capital L in onLine, which makes the accessor pair isOnLine/setOnLine.
     */
    private boolean onLine;
    /**
     * The getter is isIsShow because the field already starts with "is"; JavaBeans introspection
     * therefore sees a property named isShow.
     */
    private boolean isShow;
    private String summary;
    /**
     * Store id as an int, 0 when not set.
     */
    private int storeId;
    private String storeName;
    private String remark;
    private String structureImg;
    /**
     * Distance as a double, 0.0 when unset; nothing in this class converts or rounds it.
     */
    private double distance;
    /**
     * A time kept as text, like birthday; nothing in this class parses it.
     */
    private String lastLoginTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
    }

    public boolean isIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStructureImg() {
        return structureImg;
    }

    public void setStructureImg(String structureImg) {
        this.structureImg = structureImg;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }
}
