/*
 * Represents one post row in a list. It carries author fields, post text, place, images and
 * counters, and hands its stored itemType to a multi-type adapter through MultiItemEntity. Unlike
 * BuyPackageDetailBean, nothing is derived: getItemType returns the field exactly as set.
 * Serializable lets posts be serialized, for example inside GroupDetailBean.groupTrend.
 */
package com.lanrotix.jojo.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/** A post in a list; itemType 1 is pictures, 2 a video. */
public class DynamicListBean implements Serializable, MultiItemEntity {
    private int id;
    /**
     * Defaults to 0 when never set. That is neither 1 nor 2, so no layout keyed to those two
     * values matches such a post.
     */
    private int itemType;
    /**
     * type is a separate string from itemType; neither is derived from the other here.
     */
    private String type;
    private String userId;
    private String groupId;
    private String nickname;
    private String urlLogo;
    private String sex;
    /**
     * birthday and age are stored side by side. age is not computed from birthday here, so the two
     * can disagree.
     */
    private String birthday;
    private int age;
    private String content;
    private String createTime;
    private String address;
    private double latitude;
    private double longitude;
    /**
     * images and firstImage are separate strings; this class does not pick the first image out of
     * images.
     */
    private String images;
    private String firstImage;
    /**
     * imageWidth and imageHeight are ints that default to 0. Width 800 and height 600 give a 4:3
     * ratio, but code that divides by an unset height of 0 as ints throws ArithmeticException, so
     * 0 must be treated as unset first.
     */
    private int imageWidth;
    private int imageHeight;
    private int numComment;
    private int numPraise;
    /**
     * praised does not move numPraise, so updating a like needs both setters: praised false with
     * 10 becomes praised true with 11.
     */
    private boolean praised;
    /**
     * Serializing a post with a non-null topic needs TopicBean to be Serializable as well, or
     * NotSerializableException is thrown.
     */
    private TopicBean topic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getNumComment() {
        return numComment;
    }

    public void setNumComment(int numComment) {
        this.numComment = numComment;
    }

    public int getNumPraise() {
        return numPraise;
    }

    public void setNumPraise(int numPraise) {
        this.numPraise = numPraise;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }
}
