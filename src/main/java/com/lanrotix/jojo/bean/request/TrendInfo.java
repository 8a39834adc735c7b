/*
 * Parameters for publishing a post. Nine fields are fixed by the constructor, while groupId and
 * topicId stay null unless set afterwards.
 */
package com.lanrotix.jojo.bean.request;

/**
 * 发布动态参数
 */
public class TrendInfo {

    /**
     * images and video are single strings. The location is an address plus latitude and longitude
     * given as text.
     */
    private String images;
    private String video;
    private String address;
    private String content;
    private String time;
    private String latitude;
    private String longitude;
    private String userId;
    private String bgType;
    private String groupId;
    private String topicId;

    /**
     * All nine parameters are Strings in a fixed order, so mixing up two of them, such as latitude
     * and longitude, compiles silently; check the order at each call.
     */
    public TrendInfo(String images, String video, String address, String content, String time,
                     String latitude, String longitude, String userId, String bgType) {
        this.images = images;
        this.video = video;
        this.address = address;
        this.content = content;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.userId = userId;
        this.bgType = bgType;
    }

    public String getImages() {
        return images;
    }

    public String getVideo() {
        return video;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getUserId() {
        return userId;
    }

    public String getBgType() {
        return bgType;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Only groupId and topicId have setters, so they are the only fields that can be added after
     * construction.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
