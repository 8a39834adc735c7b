/*
 * Wraps the user's friend list in one field and defines the entry type that an indexable list
 * widget sorts and groups. Each entry reports its nickname as the index key through
 * getFieldIndexBy. Everything else is stored and returned as set.
 */
package com.lanrotix.jojo.bean.response;

import com.lanrotix.jojo.widget.indexablerv.IndexableEntity;

import java.util.List;

/** The user's friends. */
public class FriendsListInfo {
    /**
     * Null until set. The setter keeps the given list itself rather than a copy.
     */
    private List<FansRelationDtosBean> fansRelationDtos;

    public List<FansRelationDtosBean> getFansRelationDtos() {
        return fansRelationDtos;
    }

    public void setFansRelationDtos(List<FansRelationDtosBean> fansRelationDtos) {
        this.fansRelationDtos = fansRelationDtos;
    }

    /** A friend or member, indexed by its nickname; check and owner are set by the screens that pick or list members. */
    public static class FansRelationDtosBean implements IndexableEntity {
        private String userId;
        /**
         * name is a separate field from nickname and is not used for indexing; only nickname feeds
         * getFieldIndexBy.
         */
        private String name;
        private String nickname;
        private String urlLogo;
        private int age;
        private String sex;
        private String summary;
        private String lastLoginTime;
        /**
         * distance is a stored double, not computed here, and 0.0 also means unset.
         */
        private double distance;
        /**
         * check and owner are primitive booleans, so each starts false until a setter runs.
         */
        private boolean check;
        private boolean owner;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isOwner() {
            return owner;
        }

        public void setOwner(boolean owner) {
            this.owner = owner;
        }

        @Override
        public String getFieldIndexBy() {
            // The index key is the raw nickname, so a null nickname goes straight to the indexing
            // widget and two friends with the same nickname get the same key. To index by a
            // different field, change this return.
            return nickname;
        }
    }
}
