/*
 * Holds one nearby user's profile as plain fields with no logic. Identity, avatar, sex, birthday,
 * a summary, distance and last login time are each stored and returned unchanged.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 附近的人
 */
public class NearbyBean {

    private String userId;
    private String urlLogo;
    private String nickname;
    /**
     * sex and birthday are text, so any age or sex shown from them is parsed by the caller.
     */
    private String sex;
    private String birthday;
    private String summary;
    /**
     * A double with no unit fixed here; it reads 0 when never set.
     */
    private double distance;
    /**
     * Kept as text, not as a parsed time.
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

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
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
