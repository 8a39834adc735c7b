/*
 * Immutable profile data sent after registration. The single constructor fixes all seven fields
 * and only getters follow, so every value must be known when the object is built.
 */
package com.lanrotix.jojo.bean.request;

/**
 * 注册后完善资料参数
 */
public class RegisterInfo {

    private String urlLogo;
    private String sex;
    private String nickname;
    private String summary;
    private String birthday;
    private String sub;
    private String id;

    /**
     * All seven parameters are Strings in a fixed order, so swapping two of them, such as nickname
     * and summary, still compiles.
     */
    public RegisterInfo(String urlLogo, String sex, String nickname, String summary, String birthday, String sub, String id) {
        this.urlLogo = urlLogo;
        this.sex = sex;
        this.nickname = nickname;
        this.summary = summary;
        this.birthday = birthday;
        this.sub = sub;
        this.id = id;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public String getSex() {
        return sex;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSummary() {
        return summary;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSub() {
        return sub;
    }

    public String getId() {
        return id;
    }
}
