/*
 * Holds one entry of a sign-up management list. The fields cover the applicant's profile, the time
 * of the sign-up, a fee, an address, a status, and a local open flag.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 报名管理列表项
 */
public class ManageCallBean {

    private String urlLogo;
    private String nickname;
    /**
     * Age arrives as a ready number here, not as a birthday string to be parsed.
     */
    private int age;
    private String sex;
    /**
     * The field, getter and setter all keep the spelling creatTime.
     */
    private String creatTime;
    private double fee;
    private String address;
    /**
     * Free text; nothing here checks it against a fixed set of values.
     */
    private String status;
    /**
     * Not tied to status; it starts false and keeps whatever a setter last stored.
     */
    private boolean open;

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

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
