/*
 * Splits one post's detail into nested parts: the post body and counters in TrendInfoBean, the
 * posting user in UserInfoBean and the group in GroupInfoBean. A topic, an age and a relationship
 * string sit on the outer bean. Each part is a separate object reached by its getter, so any of
 * them is null if it was never set. Nothing here decides whether the user part or the group part
 * applies; readers must check which one is present.
 */
package com.lanrotix.jojo.bean.response;

/** A post with its author (user or group), topic and the viewer's relationship to the author. */
public class DynamicDetailBean {
    private TrendInfoBean trendInfo;
    private UserInfoBean userInfo;
    private GroupInfoBean groupInfo;
    /**
     * TopicBean is the same type DynamicListBean uses, so changing it affects both post views.
     */
    private TopicBean topic;
    /**
     * age sits on the outer bean rather than in UserInfoBean. It is an int, so an unset value
     * reads as 0.
     */
    private int age;
    /**
     * relationship is free text with no checked set of values in this class.
     */
    private String relationship;

    public TrendInfoBean getTrendInfo() {
        return trendInfo;
    }

    public void setTrendInfo(TrendInfoBean trendInfo) {
        this.trendInfo = trendInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public GroupInfoBean getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfoBean groupInfo) {
        this.groupInfo = groupInfo;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    /** The post itself; itemType 1 is pictures, 2 a video. */
    public static class TrendInfoBean {
        private int id;
        private String type;
        /**
         * itemType is a plain stored int. Unlike DynamicListBean, this nested class does not
         * implement MultiItemEntity, so no multi-type adapter reads it automatically.
         */
        private int itemType;
        /**
         * images and firstImage are separate strings, and firstImage is not derived from images
         * here, so both must be set for them to agree.
         */
        private String images;
        private String firstImage;
        private String content;
        private String address;
        /**
         * latitude, longitude and distance are independent doubles. distance is stored, not
         * computed from the coordinates, and 0.0 is also the unset value.
         */
        private double latitude;
        private double longitude;
        private double distance;
        private String createTime;
        /**
         * groupId is a String, the same type as GroupDetailBean.groupId.
         */
        private String groupId;
        private int numComment;
        private int numPraise;
        /**
         * praised and numPraise are not linked: setPraised(true) leaves numPraise unchanged.
         * Toggling a like means updating both, so praised false with 4 becomes praised true with
         * 5.
         */
        private boolean praised;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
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
    }

    /** The user who posted. */
    public static class UserInfoBean {
        private String userId;
        private String nickname;
        /**
         * sex is free text, as on the other user beans in this package.
         */
        private String sex;
        private String urlLogo;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUrlLogo() {
            return urlLogo;
        }

        public void setUrlLogo(String urlLogo) {
            this.urlLogo = urlLogo;
        }
    }

    /** The group a group post belongs to. */
    public static class GroupInfoBean {
        /**
         * images is one string, not a list; this class does not decide how several images are
         * packed into it.
         */
        private String name;
        private String images;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }
    }
}
