/*
 * A phone contact. The two-argument constructor is for an entry read from the device, holding only
 * its number and name. userId, nickname, image and isFocus stay at their defaults (null, or false
 * for isFocus) until set through the setters.
 */
package com.lanrotix.jojo.bean;

/** A phone contact, matched by the server to a user when the number is registered. */
public class ContactsBean {
    private String userId;
    private String name;
    private String nickname;
    private String image;
    private boolean isFocus;

    /**
     * Has a getter but no setter, so it can only be given through the two-argument constructor.
     */
    private String number;

    public ContactsBean() {
    }

    /**
     * Argument order is number first, then name.
     */
    public ContactsBean(String number, String name) {
        this.number = number;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The accessor is named after the field, hence isIsFocus and setIsFocus.
     */
    public boolean isIsFocus() {
        return isFocus;
    }

    public void setIsFocus(boolean isFocus) {
        this.isFocus = isFocus;
    }
}
