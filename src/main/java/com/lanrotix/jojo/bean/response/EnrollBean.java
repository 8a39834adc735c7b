/*
 * Holds one enrollment entry and reports a list item type for it, so a multi-item adapter can pick
 * a row layout per entry. getItemType reads only two fields: a non-empty appraise_apply wins
 * outright; otherwise the status string is matched against the string constants, and each constant
 * maps to one TYPE_ number. The other members are plain accessors with no logic.
 */
package com.lanrotix.jojo.bean.response;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EnrollBean implements MultiItemEntity{
    /**
     *（审批 参与 未参与 审批中 拒绝 取消）
     */
    public static final String REJECTED = "rejected";
    public static final String CANCEL = "cancel";
    public static final String NOTATTEND = "notattend";
    public static final String APPROVAL = "approval";
    public static final String ATTEND = "attend";
    public static final String AWAITINGAUDIT = "awaitingaudit";

    /**
     * Row type numbers returned by getItemType. Each status string above has one, and
     * TYPE_APPRAISE_APPLY also serves as the fallback for a status that no case matches.
     */
    public static final int TYPE_AWAITINGAUDIT = 1;
    public static final int TYPE_ATTEND = 2;
    public static final int TYPE_NOTATTEND = 3;
    public static final int TYPE_APPROVAL = 4;
    public static final int TYPE_REJECTED = 6;
    public static final int TYPE_CANCEL = 7;
    public static final int TYPE_APPRAISE_APPLY = 8;


    private String apply_name;
    private String apply_mobile;
    private String appraise_apply;
    private String birthday;
    private String url_logo;
    private int user_id;
    private String sex;
    private String nickname;
    private int activity_id;
    private int id;
    private String status;


    @Override
    public int getItemType() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so only a value with
        // at least one character skips the status check; for example, appraise_apply "x" with
        // status "attend" still yields 8, not 2.
        if (!TextUtils.isEmpty(appraise_apply)) {
            return TYPE_APPRAISE_APPLY;
        }
        // A String switch compares with equals, so matching is case-sensitive, and a null status
        // throws NullPointerException here; this line is reached only when appraise_apply is
        // empty.
        switch (status){
            case AWAITINGAUDIT:
                return TYPE_AWAITINGAUDIT;

            case ATTEND:
                return TYPE_ATTEND;

            case NOTATTEND:
                return TYPE_NOTATTEND;

            case APPROVAL:
                return TYPE_APPROVAL;

            case REJECTED:
                return TYPE_REJECTED;

            case CANCEL:
                return TYPE_CANCEL;
        }

        // Any status outside the six constants, such as "Attend" with a capital letter, ends here
        // and gets the appraise-apply row type 8.
        return TYPE_APPRAISE_APPLY;
    }

    public String getApply_name() {
        return apply_name;
    }

    public void setApply_name(String apply_name) {
        this.apply_name = apply_name;
    }

    public String getApply_mobile() {
        return apply_mobile;
    }

    public void setApply_mobile(String apply_mobile) {
        this.apply_mobile = apply_mobile;
    }

    public String getAppraise_apply() {
        return appraise_apply;
    }

    public void setAppraise_apply(String appraise_apply) {
        this.appraise_apply = appraise_apply;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUrl_logo() {
        return url_logo;
    }

    public void setUrl_logo(String url_logo) {
        this.url_logo = url_logo;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
