package com.lanrotix.jojo.bean.response;

/** A reason for cancelling an ability order: its key and text. */
public class CancelAbilityBean {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
