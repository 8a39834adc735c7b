/*
 * Holds one listed user's profile as plain data: identity, avatar, sex, birthday, distance, last
 * login time, and an ability intro with a link. It has no logic; each getter returns its field and
 * each setter replaces it.
 */
package com.lanrotix.jojo.bean.response;

/** A user offering abilities, as listed. */
public class HomeDarenListBean {
    private String userId;
    private String nickname;
    private String urlLogo;
    /**
     * sex and birthday are Strings, so any age or sex shown from them has to be parsed by the
     * caller.
     */
    private String sex;
    private String birthday;
    /**
     * A double with no unit fixed here; 0 is also the value when it was never set.
     */
    private double distance;
    /**
     * Kept as text, not a parsed time, so comparing or formatting it is left to the caller.
     */
    private String lastLoginTime;
    private String capableIntro;
    private String capableUrl;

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

    public String getCapableIntro() {
        return capableIntro;
    }

    public void setCapableIntro(String capableIntro) {
        this.capableIntro = capableIntro;
    }

    public String getCapableUrl() {
        return capableUrl;
    }

    public void setCapableUrl(String capableUrl) {
        this.capableUrl = capableUrl;
    }
}
