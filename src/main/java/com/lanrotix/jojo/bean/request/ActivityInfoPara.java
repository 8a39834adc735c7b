/*
 * Mutable request body, built either empty or from a kind, a city and a province, then narrowed
 * through setters. Every field starts null and is stored exactly as given.
 */
package com.lanrotix.jojo.bean.request;

import java.util.List;

/** Filter for the activity list: area, kind, time range, states, host and store. */
public class ActivityInfoPara {
    private String type;
    /**
     * cityId and provinceId are boxed Integers, so they can stay null when unset. countyId and
     * districtId are Strings.
     */
    private Integer cityId;
    private Integer provinceId;
    private String countyId;
    private String districtId;
    private String startTime;
    private String endTime;
    /**
     * status holds a list of state strings. The setter keeps the caller's list reference, so later
     * changes to that list show through here.
     */
    private List<String> status;
    private String userId;
    private String relationStoreId;

    public ActivityInfoPara() {
    }

    /**
     * Takes primitive ints that autobox into the Integer fields, so this constructor always gives
     * both ids a non-null value.
     */
    public ActivityInfoPara(String type, int cityId, int provinceId) {
        this.type = type;
        this.cityId = cityId;
        this.provinceId = provinceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<String> getStatus() {
        return status;
    }

    public void setStatus(List<String> status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRelationStoreId() {
        return relationStoreId;
    }

    public void setRelationStoreId(String relationStoreId) {
        this.relationStoreId = relationStoreId;
    }
}
