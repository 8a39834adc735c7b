/*
 * Holds one income-detail record as plain fields, each with a setter and a getter, and has no
 * logic or validation; every value is returned exactly as it was set.
 */
package com.lanrotix.jojo.bean.response;

public class RecommendIncomeDetailBean {
    private String id;
    private int userId;
    /**
     * rebate1 and rebate2 are doubles while payAmount is an int, so expressions that mix them are
     * promoted to double.
     */
    private double rebate1;
    private double rebate2;
    /**
     * createTime is a mutable java.util.Date, and getCreateTime returns the stored reference, so
     * changing the returned object changes this bean.
     */
    private java.util.Date createTime;
    private int payAmount;
    private String type;
    /**
     * activityRecommend, recommend and recommend2 are ints that read as 0 when never set.
     */
    private int activityRecommend;
    private String nickname;
    private String urlLogo;
    private String orderType;
    private int recommend;
    private int recommend2;
    /**
     * isLevel1 is a String rather than a boolean, so callers compare its text, and it reads as
     * null until set.
     */
    private String isLevel1;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setRebate1(double rebate1) {
        this.rebate1 = rebate1;
    }

    public double getRebate1() {
        return rebate1;
    }

    public void setRebate2(double rebate2) {
        this.rebate2 = rebate2;
    }

    public double getRebate2() {
        return rebate2;
    }

    public void setCreateTime(java.util.Date createTime) {
        this.createTime = createTime;
    }

    public java.util.Date getCreateTime() {
        return createTime;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setActivityRecommend(int activityRecommend) {
        this.activityRecommend = activityRecommend;
    }

    public int getActivityRecommend() {
        return activityRecommend;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend2(int recommend2) {
        this.recommend2 = recommend2;
    }

    public int getRecommend2() {
        return recommend2;
    }

    public void setIsLevel1(String isLevel1) {
        this.isLevel1 = isLevel1;
    }

    public String getIsLevel1() {
        return isLevel1;
    }
}
