/*
 * Holds one blocked user's id, nickname and avatar URL as plain fields, each read and written only
 * through its own getter and setter.
 */
package com.lanrotix.jojo.bean.response;

/** A user on the block list. */
public class BlackBean {
    /**
     * Null until set; no setter here checks or trims its value.
     */
    private String userId;
    private String nickname;
    private String urlLogo;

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
}
