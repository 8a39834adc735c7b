/*
 * Pairs a kind of base data with its version number. The nested VersionType maps that kind string
 * onto a known constant by exact name.
 */
package com.lanrotix.jojo.bean;

/**
 * 基础数据版本号: type 为数据种类, version 为该种数据的版本
 */
public class VersionCodeBean {

    private String type;
    private int version;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public enum VersionType {
        district,
        uploadImgType;

        /**
         * An unknown or null type returns null.
         */
        public static VersionType getByType(String type) {
            for (VersionType vt : VersionType.values()) {
                // Compares against the constant's declared name, so "district" matches but
                // "District" does not. A null type never equals a name, so null falls through to
                // return null.
                if (vt.name().equals(type)) {
                    return vt;
                }
            }
            return null;
        }
    }
}
