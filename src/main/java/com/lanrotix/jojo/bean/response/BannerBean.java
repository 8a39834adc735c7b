/*
 * Holds one banner as four plain strings: the image address, a type, a target type and a target
 * URL. Each has a getter and setter, and the class decides nothing about where a tap goes.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;

/** A home banner: image and where a tap leads (H5 page or an activity). */
public class BannerBean implements Serializable {
    private String imageUrl;
    private String type;
    /**
     * targetType and targetUrl are stored as separate strings; nothing here checks that they
     * agree.
     */
    private String targetType;
    private String targetUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
