/*
 * Describes a discussion room by name, creator id and creator name, plus a list of members that
 * each carry only an id and an avatar URL. Fields are filled through setters and read back
 * unchanged.
 */
package com.lanrotix.jojo.bean.response;

import java.util.List;

/** A discussion room: name, creator and members. */
public class ChatRoomDetailBean {
    private String name;
    private String builderId;
    private String builderName;
    /**
     * Null until setMemberUser is called. The setter keeps the caller's list itself, so later
     * changes to that list show through getMemberUser.
     */
    private List<MemberUserBean> memberUser;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBuilderId() {
        return builderId;
    }

    public void setBuilderId(String builderId) {
        this.builderId = builderId;
    }

    public String getBuilderName() {
        return builderName;
    }

    public void setBuilderName(String builderName) {
        this.builderName = builderName;
    }

    public List<MemberUserBean> getMemberUser() {
        return memberUser;
    }

    public void setMemberUser(List<MemberUserBean> memberUser) {
        this.memberUser = memberUser;
    }

    /** A member of the room. */
    public static class MemberUserBean {
        /**
         * Members carry no nickname here, only id and avatar.
         */
        private String userId;
        private String urlLogo;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUrlLogo() {
            return urlLogo;
        }

        public void setUrlLogo(String urlLogo) {
            this.urlLogo = urlLogo;
        }
    }
}
