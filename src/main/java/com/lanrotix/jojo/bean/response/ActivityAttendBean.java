/*
 * Row in the list of activities the user signed up for, bound to a multi-type list adapter through
 * getItemType. getItemType reads the audit state, the user's own status, the activity's status,
 * the activity kind and whether the host was rated, and maps them to one of ActivityDetailBean's
 * TYPE_ constants. The remaining members are plain getters and setters over the row's fields.
 */
package com.lanrotix.jojo.bean.response;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;

/** An activity the user signed up for; the row type follows the sign-up and activity states. */
public class ActivityAttendBean implements MultiItemEntity {
    private int id;
    private int activity_id;
    private int user_id;
    private String type;
    private String title;
    private String images;
    private String storeLogo;
    private String storeName;
    private String url_logo;
    private String nickname;
    private String start_time;
    private String status;
    /**
     * activityStatus is the activity's own state, while status is the user's sign-up state.
     * getItemType reads both, plus auditStatus.
     */
    private String activityStatus;
    private String auditStatus;
    private String appraiseOrganizer;

    @Override
    public int getItemType() {
        // Same rules as ActivityDetailBean.getAttendItemType, on this row's flat fields.
        if ("rejected".equals(auditStatus)) {
            // A rejected audit overrides every other field. Status cancel gives TYPE_CANCEL,
            // rejected or awaitingaudit gives TYPE_BEIJU, and any other status, such as attend,
            // gives TYPE_SHIBAI. Each check calls equals on the literal, so a null field fails
            // every match instead of throwing.
            if ("cancel".equals(status)) {
                return ActivityDetailBean.TYPE_CANCEL;
            } else if ("rejected".equals(status) || "awaitingaudit".equals(status)) {
                return ActivityDetailBean.TYPE_BEIJU;
            }
            return ActivityDetailBean.TYPE_SHIBAI;
        }
        // This check is reached only when the audit is not rejected. A cancelled activity then
        // shows TYPE_CANCEL whatever the user's status, e.g. status approval with activityStatus
        // cancel gives TYPE_CANCEL, not TYPE_DAICANYU.
        if ("cancel".equals(activityStatus)) {
            return ActivityDetailBean.TYPE_CANCEL;
        }
        if ("rejected".equals(status)) {
            return ActivityDetailBean.TYPE_BEIJU;
        } else if ("notattend".equals(status)) {
            return ActivityDetailBean.TYPE_SHIBAI;
        } else if ("cancel".equals(status)) {
            return ActivityDetailBean.TYPE_CANCEL;
        } else if ("attend".equals(status)) {
            // An attended row stays TYPE_WAITEVALUATE while appraiseOrganizer is null or empty,
            // except for official activities, which go straight to TYPE_FINISH. A null or unknown
            // type maps to COMMON, so it still waits for a rating.
            if (TextUtils.isEmpty(appraiseOrganizer) && ActivityEnum.getByType(type) != ActivityEnum.OFFICIAL) {
                return ActivityDetailBean.TYPE_WAITEVALUATE;
            }
            return ActivityDetailBean.TYPE_FINISH;
        } else if ("approval".equals(status)) {
            // Approved: a recruiting or fully recruited activity gives TYPE_DAICANYU, and any
            // other activity state, null included, gives TYPE_INPROGRESS.
            if ("recruitment".equals(activityStatus) || "recruitcompleted".equals(activityStatus)) {
                return ActivityDetailBean.TYPE_DAICANYU;
            }
            return ActivityDetailBean.TYPE_INPROGRESS;
        } else if ("awaitingaudit".equals(status)) {
            // Awaiting audit: the row is TYPE_DENGDAI_TONGYI while the activity is recruiting,
            // fully recruited or in progress. Any other activity state, null included, gives
            // TYPE_BEIJU.
            if ("recruitment".equals(activityStatus) || "recruitcompleted".equals(activityStatus) || "inprogress".equals(activityStatus)) {
                return ActivityDetailBean.TYPE_DENGDAI_TONGYI;
            }
            return ActivityDetailBean.TYPE_BEIJU;
        }
        // A null or unrecognised status falls back to TYPE_SHIBAI.
        return ActivityDetailBean.TYPE_SHIBAI;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getUrl_logo() {
        return url_logo;
    }

    public void setUrl_logo(String url_logo) {
        this.url_logo = url_logo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAppraiseOrganizer() {
        return appraiseOrganizer;
    }

    public void setAppraiseOrganizer(String appraiseOrganizer) {
        this.appraiseOrganizer = appraiseOrganizer;
    }
}
