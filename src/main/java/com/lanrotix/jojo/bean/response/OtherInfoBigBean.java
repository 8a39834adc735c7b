/*
 * Carries the data for another user's profile page: that user's details, the distance to them, the
 * groups they have joined, and a relationship string. Every method just reads or writes one field.
 * Every type here, including both nested ones, implements Serializable. The whole tree can
 * therefore go through Java serialization, provided the list objects set into it and the TagBean
 * elements of otherTags are serializable as well.
 */
package com.lanrotix.jojo.bean.response;

import com.lanrotix.jojo.bean.TagBean;
import java.io.Serializable;
import java.util.List;

/**
 * 个人主页: 资料, 距离, 加入的群, 与我的关系
 */
public class OtherInfoBigBean implements Serializable {

    /**
     * May be null if never set; the getter does not create one.
     */
    private OtherInfoBean otherInfo;
    /**
     * A plain double with no unit fixed here. A distance that was never set reads as 0.0, which
     * looks the same as a real zero.
     */
    private double distance;
    /**
     * The setter stores the list as given without copying it, so a caller's later changes show
     * through the getter; it is null until set.
     */
    private List<JoinGroup> joinGroup;
    /**
     * A free string; nothing here lists or checks the allowed values.
     */
    private String relationship;

    public OtherInfoBean getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(OtherInfoBean otherInfo) {
        this.otherInfo = otherInfo;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public List<JoinGroup> getJoinGroup() {
        return joinGroup;
    }

    public void setJoinGroup(List<JoinGroup> joinGroup) {
        this.joinGroup = joinGroup;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    /**
     * 用户资料
     */
    public static class OtherInfoBean implements Serializable {

        private String userId;
        private String nickname;
        private String urlLogo;
        /**
         * One String, not a list; any splitting into several images happens outside this class.
         */
        private String images;
        private String sex;
        /**
         * age and birthday are stored separately and never reconciled here, so they can disagree.
         */
        private int age;
        private String birthday;
        private String summary;
        private String introduction;
        private String occupation;
        private String emotionStatus;
        /**
         * The getter and setter share this spelling, so renaming the field alone leaves the
         * JavaBeans property name as it is.
         */
        private String constellatory;
        /**
         * selfTags holds plain strings while otherTags holds TagBean objects; the two lists stay
         * apart and are never merged here.
         */
        private List<String> selfTags;
        private List<TagBean> otherTags;
        /**
         * Kept as an unparsed string; no time comparison happens in this class.
         */
        private String lastLoginTime;
        /**
         * The getter uses the is prefix, which under JavaBeans naming still gives the property
         * name blockContacts.
         */
        private boolean blockContacts;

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

        public String getUrlLogo() {
            return urlLogo;
        }

        public void setUrlLogo(String urlLogo) {
            this.urlLogo = urlLogo;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public String getEmotionStatus() {
            return emotionStatus;
        }

        public void setEmotionStatus(String emotionStatus) {
            this.emotionStatus = emotionStatus;
        }

        public String getConstellatory() {
            return constellatory;
        }

        public void setConstellatory(String constellatory) {
            this.constellatory = constellatory;
        }

        public List<String> getSelfTags() {
            return selfTags;
        }

        public void setSelfTags(List<String> selfTags) {
            this.selfTags = selfTags;
        }

        public List<TagBean> getOtherTags() {
            return otherTags;
        }

        public void setOtherTags(List<TagBean> otherTags) {
            this.otherTags = otherTags;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public boolean isBlockContacts() {
            return blockContacts;
        }

        public void setBlockContacts(boolean blockContacts) {
            this.blockContacts = blockContacts;
        }
    }

    /**
     * 加入的群
     */
    public static class JoinGroup implements Serializable {

        /**
         * The group id is kept as a string. As in OtherInfoBean, images is a single String.
         */
        private String tid;
        private String name;
        private String content;
        private String images;
        /**
         * This userId is separate from OtherInfoBean.userId, and nothing here requires the two to
         * match.
         */
        private String userId;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
