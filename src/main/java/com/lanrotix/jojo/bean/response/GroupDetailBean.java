/*
 * Describes one group: its ids, name, owner id, text, place, images and two summary numbers, its
 * members and recent posts, and two booleans for the viewer's membership and ownership. All values
 * are stored as given, and nothing is counted or derived from the lists. Because the class is
 * Serializable, the whole object and both lists can go through Java serialization, which needs
 * DynamicListBean and MemberListBean to stay Serializable.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;
import java.util.List;

/** A group with its members and posts, and the viewer's place in it. */
public class GroupDetailBean implements Serializable {
    private String groupId;
    /**
     * tid is kept next to groupId as a second String id; neither is computed from the other here.
     */
    private String tid;
    private String groupName;
    private String groupUserId;
    private String content;
    private String address;
    private String images;
    /**
     * avgAge and numGirl are stored ints, not worked out from memberList, so passing a longer list
     * to setMemberList leaves them unchanged.
     */
    private int avgAge;
    private int numGirl;
    private String createTime;
    /**
     * Serialization also needs the concrete List passed in to be Serializable, as
     * java.util.ArrayList is.
     */
    private List<DynamicListBean> groupTrend;
    private List<MemberListBean> memberList;
    /**
     * The accessors keep the field's is prefix, as isIsGroupMember and setIsGroupMember, so
     * JavaBeans-based tools see properties named isGroupMember and isGroupMaster.
     */
    private boolean isGroupMember;
    /**
     * isGroupMaster and isGroupMember are independent; nothing here makes the master also a
     * member.
     */
    private boolean isGroupMaster;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupUserId() {
        return groupUserId;
    }

    public void setGroupUserId(String groupUserId) {
        this.groupUserId = groupUserId;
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

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getAvgAge() {
        return avgAge;
    }

    public void setAvgAge(int avgAge) {
        this.avgAge = avgAge;
    }

    public int getNumGirl() {
        return numGirl;
    }

    public void setNumGirl(int numGirl) {
        this.numGirl = numGirl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<DynamicListBean> getGroupTrend() {
        return groupTrend;
    }

    public void setGroupTrend(List<DynamicListBean> groupTrend) {
        this.groupTrend = groupTrend;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    public boolean isIsGroupMember() {
        return isGroupMember;
    }

    public void setIsGroupMember(boolean isGroupMember) {
        this.isGroupMember = isGroupMember;
    }

    public boolean isIsGroupMaster() {
        return isGroupMaster;
    }

    public void setIsGroupMaster(boolean isGroupMaster) {
        this.isGroupMaster = isGroupMaster;
    }

    /** A member of the group. */
    public static class MemberListBean implements Serializable {
        private String userId;
        private String nickname;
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

        public String getUrlLogo() {
            return urlLogo;
        }

        public void setUrlLogo(String urlLogo) {
            this.urlLogo = urlLogo;
        }
    }
}
