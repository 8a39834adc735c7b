/*
 * Mutable holder for a picked place: name, address, description and coordinates, filled through
 * setters after the empty constructor. It is Serializable, so the whole object can be written out
 * as one value.
 */
package com.lanrotix.jojo.bean;

import java.io.Serializable;

/**
 * 选择的位置信息
 */
public class SearchTipInfo implements Serializable {

    private String name;
    private String address;
    private String describe;
    /**
     * Latitude and longitude are primitive doubles, so an unset location reads as 0.0, 0.0 rather
     * than null, and cannot be told apart from a real point at zero.
     */
    private double latitude;
    private double longitude;

    public SearchTipInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
