/*
 * Holds a single user entry from a search result as plain fields with no logic. Unlike several
 * other beans here, it is not Serializable.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 搜索到的用户
 */
public class UserInfoVOList {

    /**
     * A String here, while store ids elsewhere are ints, so compare it with equals and not ==.
     */
    private String userId;
    private String urlLogo;
    private String nickname;
    /**
     * A primitive int, so a missing age reads as 0.
     */
    private int age;
    /**
     * The raw sex code; SexEnum.getByType can turn it into a label and returns null for an unknown
     * code.
     */
    private String sex;
    private String summary;
    /**
     * Kept as received text and not parsed.
     */
    private String lastLoginTime;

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }
}
