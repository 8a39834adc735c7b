/*
 * Holds one booking as plain fields: order number, store name, arrival time, four region ids,
 * coordinates and address. Each field has a getter and setter and there is no other logic. Being
 * Serializable, an instance can be written whole by Java serialization.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;

/** A prepaid table booking an activity can be tied to; first marks the "none" row of the picker. */
public class ActivityBindOrderBean implements Serializable {
    /**
     * Defaults to false and is turned on only by the one-argument constructor or setFirst, so a
     * row built with the no-argument constructor counts as an ordinary booking.
     */
    private boolean first;
    /**
     * Field names here are snake_case, unlike the camelCase provinceId and reserveOrderNo of
     * ActivityListBean.ActivityBean, and the getters and setters keep the underscores too.
     */
    private String order_no;
    private String store_name;
    private String arrival_time;
    /**
     * Region ids are primitive ints, so an unset id reads 0 rather than null.
     */
    private int province_id;
    private int city_id;
    private int county_id;
    private int district_id;
    /**
     * Latitude and longitude start at 0.0 when unset, and 0.0 is itself a valid coordinate, so the
     * value alone does not show that no location was set.
     */
    private double latitude;
    private double longitude;
    private String address;

    public ActivityBindOrderBean() {
    }

    public ActivityBindOrderBean(boolean first) {
        this.first = first;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getArrival_time() {
        return arrival_time;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getCounty_id() {
        return county_id;
    }

    public void setCounty_id(int county_id) {
        this.county_id = county_id;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
