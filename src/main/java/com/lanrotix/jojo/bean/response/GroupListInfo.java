/*
 * Holds one row of a group list for a multi-type list adapter. A row is either a title row, built
 * by the one-argument constructor, or a group or discussion-room entry filled through the setters.
 * getItemType checks the title flag first and then groupId, so a row's layout depends on which
 * fields were set.
 */
package com.lanrotix.jojo.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A group or discussion room of a list, or a title row of such a list. */
public class GroupListInfo implements MultiItemEntity {
    /**
     * Row type codes returned by getItemType; an adapter keys its layouts on these values, so
     * changing a number changes which layout a row gets.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_LIST_GROUP = 1;
    public static final int TYPE_LIST_DISCUSSGROUP = 2;

    /**
     * Zero, which is also the default when never set, makes a non-title row a discussion room in
     * getItemType.
     */
    private int groupId;
    private String tid;
    private String name;
    private String content;
    private String images;
    private String userId;
    private int numMember;
    private double distance;

    /**
     * Set only by the name constructor and has no setter or getter, so a row's title status is
     * fixed when it is created.
     */
    private boolean title;

    public GroupListInfo() {
    }

    /**
     * Builds a title row: only name is set and every other field keeps its default.
     */
    public GroupListInfo(String name) {
        this.name = name;
        this.title = true;
    }

    @Override
    public int getItemType() {
        // A discussion room has only a team id; a group also has a group id.
        if (title) {
            return TYPE_TITLE;
        }
        // Example: title false and groupId 15 gives TYPE_LIST_GROUP (1); title false and groupId 0
        // gives TYPE_LIST_DISCUSSGROUP (2).
        return groupId == 0 ? TYPE_LIST_DISCUSSGROUP : TYPE_LIST_GROUP;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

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

    public int getNumMember() {
        return numMember;
    }

    public void setNumMember(int numMember) {
        this.numMember = numMember;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
