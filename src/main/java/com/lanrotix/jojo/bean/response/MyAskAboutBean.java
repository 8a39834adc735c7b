/*
 * Holds one entry of a user's own requests and maps its status string to a list item type for a
 * multi-item adapter. It implements Serializable, so it can be written with Java serialization.
 * getItemType is the only logic; every other member is a plain accessor, and auditStatus, toAudit
 * and the time fields play no part in the item type.
 */
package com.lanrotix.jojo.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MyAskAboutBean implements Serializable,MultiItemEntity{

    /**
     *（未发布，已发布，已匹配，赴约中，待评价，已完成 取消)
     */
    public static final String FINISH = "finish";
    public static final String DATING = "dating";
    public static final String MATCHED = "matched";
    public static final String WAITEVALUATE = "waitevaluate";
    public static final String UNPUBLISHED = "unpublished";
    public static final String _PUBLISHED = "published";
    public static final String CANCEL = "cancel";
    public static final String REJECTED = "rejected";
    public static final String NOTATTEND = "notattend";


    /**
     * Item types run from 0 to 8, with one number for each status string constant;
     * TYPE_UNPUBLISHED doubles as the default for an unknown status.
     */
    public static final int TYPE_UNPUBLISHED = 0;
    public static final int TYPE__PUBLISHED = 1;
    public static final int TYPE_MATCHED = 2;
    public static final int TYPE_DATING = 3;
    public static final int TYPE_WAITEVALUATE = 4;
    public static final int TYPE_FINISH = 5;
    public static final int TYPE_CANCEL = 6;
    public static final int TYPE_NOTATTEND = 7;
    public static final int TYPE_REJECTED = 8;

    private String orderNo;
    private int inviteUserId;
    private int dateReleaseId;
    private String auditStatus;
    private String theme;
    private String status;
    private String categoryName;
    private int toAudit;
    /**
     * startTime and endTime are kept as strings exactly as set, with no parsing and no check that
     * one comes before the other.
     */
    private String startTime;

    private String endTime;



    public int getToAudit() {
        return toAudit;
    }

    public void setToAudit(int toAudit) {
        this.toAudit = toAudit;
    }


    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public int getItemType() {
        // type starts as TYPE_UNPUBLISHED, so a status that matches no case returns 0; for example
        // "Finish" with a capital letter returns 0, because String switches are case-sensitive.
        int type = TYPE_UNPUBLISHED;
        // A null status makes this switch throw NullPointerException; unlike an unknown string, it
        // has no fallback.
        switch (status){

            case UNPUBLISHED:
                type = TYPE_UNPUBLISHED;
                break;
            case _PUBLISHED:
                type = TYPE__PUBLISHED;
                break;
            case MATCHED:
                type = TYPE_MATCHED;
                break;
            case DATING:
                type = TYPE_DATING;
                break;
            case WAITEVALUATE:
                type = TYPE_WAITEVALUATE;
                break;

            case FINISH:
                type = TYPE_FINISH;
                break;

            case CANCEL:
                type = TYPE_CANCEL;
                break;

            case NOTATTEND:
                type = TYPE_NOTATTEND;
                break;

            case  REJECTED:
                type = TYPE_REJECTED;
                break;


        }

        return type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getInviteUserId() {
        return inviteUserId;
    }

    public void setInviteUserId(int inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public int getDateReleaseId() {
        return dateReleaseId;
    }

    public void setDateReleaseId(int dateReleaseId) {
        this.dateReleaseId = dateReleaseId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
