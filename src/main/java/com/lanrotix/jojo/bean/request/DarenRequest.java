/*
 * Mutable filter for the ability list in which every scalar field, coordinates included, is a
 * String, so callers turn numbers into text before setting them. typeIds is a list of type ids,
 * and its setter keeps the given list reference.
 */
package com.lanrotix.jojo.bean.request;

import java.util.List;

/** Filter for the ability list: area, position, sort order and ability types. */
public class DarenRequest {
    private String cityId;
    private String provinceId;
    private String latitude;
    private String longitude;
    /**
     * sortType is a free string stored as given; no values are checked here.
     */
    private String sortType;
    private List<String> typeIds;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public List<String> getTypeIds() {
        return typeIds;
    }

    public void setTypeIds(List<String> typeIds) {
        this.typeIds = typeIds;
    }
}
