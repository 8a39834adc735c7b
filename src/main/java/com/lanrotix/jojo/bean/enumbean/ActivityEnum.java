package com.lanrotix.jojo.bean.enumbean;

/** Activity kinds: free (common), party and official, with their codes and labels. */
public enum ActivityEnum {
    COMMON("common", "免费局"),
    PARTY("party", "派对局"),
    OFFICIAL("official", "官方局");

    private String type;
    private String info;

    ActivityEnum(String type, String info) {
        this.type = type;
        this.info = info;
    }

    public static ActivityEnum getByType(String type) {
        // An unknown or null code counts as COMMON.
        for (ActivityEnum ae : values()) {
            if (ae.type.equals(type)) {
                return ae;
            }
        }
        return COMMON;
    }

    public String getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }
}
