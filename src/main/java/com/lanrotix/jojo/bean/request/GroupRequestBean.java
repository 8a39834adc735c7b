/*
 * Serializable holder for a group being created or edited: an id, a name, an address with string
 * coordinates, text content, images and a status. Every field starts null and is filled by
 * setters. images is a single String rather than a list, so any number of images travels as one
 * value.
 */
package com.lanrotix.jojo.bean.request;

import java.io.Serializable;

/** A group being created or edited. */
public class GroupRequestBean implements Serializable {
    private String groupId;
    private String name;
    private String address;
    private String latitude;
    private String longitude;
    private String content;
    private String images;
    private String status;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
