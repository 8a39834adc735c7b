/*
 * Holds one contact's profile fields plus a friend flag, each stored and returned as given with no
 * derivation.
 */
package com.lanrotix.jojo.bean.response;

/** A followed user or a fan; friend means the follow is mutual. */
public class ContactsListInfo {
    private String userId;
    private String nickname;
    private String urlLogo;
    /**
     * age is a primitive int, so an unset age reads as 0 rather than null; likewise friend reads
     * false until it is set.
     */
    private int age;
    /**
     * sex is free text; no values are checked here.
     */
    private String sex;
    private String summary;
    /**
     * lastLoginTime is kept as raw text; nothing here parses it or compares it with the current
     * time.
     */
    private String lastLoginTime;
    private boolean friend;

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

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }
}
