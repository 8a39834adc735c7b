/*
 * Maps the backend's sex codes to enum constants with display labels; getByType finds a constant
 * by exact, case-sensitive match on the code.
 */
package com.lanrotix.jojo.bean.enumbean;

/**
 * Sex codes as the backend sends them, with their labels.
 */
public enum SexEnum {
    unlimited("unlimited", "不限"),
    boy("boy", "男生"),
    girl("girl", "女生");

    private String type;
    private String info;

    SexEnum(String type, String info) {
        this.type = type;
        this.info = info;
    }

    /**
     * Scans values() in declaration order and returns null, not a default, for an unknown or null
     * code, so check the result before calling getInfo.
     */
    public static SexEnum getByType(String type) {
        for (SexEnum se : SexEnum.values()) {
            if (se.getType().equals(type)) {
                return se;
            }
        }
        return null;
    }

    public String getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }
}
