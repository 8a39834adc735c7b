/*
 * Holds one team list row as String fields with paired accessors and no logic.
 */
package com.lanrotix.jojo.bean.response;

public class TeamFunListBean {
    /**
     * createTime : 2017-07-31
     * nickName : zhangsan
     * today : 5
     * orderCount : 5
     * isLevel1 : 0
     * lastmonth : \N
     * month : 2017-07
     * firstFansCnt : 2
     */

    private String createTime;
    private String nickName;
    /**
     * Even counts such as today, orderCount and firstFansCnt are Strings, so numeric use needs
     * parsing, and Integer.parseInt on a non-digit value like the sample lastmonth above throws
     * NumberFormatException.
     */
    private String today;
    private String orderCount;
    /**
     * isLevel1 is text too, so it has to be compared as a string, not tested as a boolean.
     */
    private String isLevel1;
    private String lastmonth;
    private String month;
    private String firstFansCnt;
    // 用户LOGO
    private String urlLogo;
    // 用户ID
    private String userId;


    public void setFirstFansCnt(String firstFansCnt) {
        this.firstFansCnt = firstFansCnt;
    }

    public String getFirstFansCnt() {
        return firstFansCnt;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getToday() {
        return today;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setIsLevel1(String isLevel1) {
        this.isLevel1 = isLevel1;
    }

    public String getIsLevel1() {
        return isLevel1;
    }

    public void setLastmonth(String lastmonth) {
        this.lastmonth = lastmonth;
    }

    public String getLastmonth() {
        return lastmonth;
    }

    /**
     * The user id is returned as a String, so it needs converting wherever an int id is expected.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }
}
