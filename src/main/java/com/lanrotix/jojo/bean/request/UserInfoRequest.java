/*
 * Mutable profile edit request in which every field starts null and only the fields a caller sets
 * carry a value. All fields are Strings except isCapable, which is a boxed Boolean.
 */
package com.lanrotix.jojo.bean.request;

/**
 * 修改资料参数; 只发送设置过的字段 (null 不序列化)
 */
public class UserInfoRequest {

    private String nickname;
    private String birthday;
    private String summary;
    private String emotionStatus;
    private String introduction;
    private String occupation;
    /**
     * tags is one String rather than a list, so several tags travel as a single value.
     */
    private String tags;
    private String capableIntro;
    private String capableUrl;
    private String urlLogo;
    /**
     * Boxed Boolean, so the flag can stay null, as distinct from false, until it is set.
     */
    private Boolean isCapable;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getEmotionStatus() {
        return emotionStatus;
    }

    public void setEmotionStatus(String emotionStatus) {
        this.emotionStatus = emotionStatus;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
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

    public String getUrlLogo() {
        return urlLogo;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }

    /**
     * Returns null until setIsCapable is called, and unboxing that null into a boolean throws
     * NullPointerException.
     */
    public Boolean getIsCapable() {
        return isCapable;
    }

    /**
     * Takes a primitive boolean that autoboxes, so once set, the field cannot go back to null
     * through this setter.
     */
    public void setIsCapable(boolean isCapable) {
        this.isCapable = isCapable;
    }
}
