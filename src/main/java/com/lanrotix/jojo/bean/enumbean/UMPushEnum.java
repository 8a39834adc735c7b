/*
 * Maps push notification type keys to descriptive labels; getEnum turns an incoming key into its
 * constant.
 */
package com.lanrotix.jojo.bean.enumbean;

public enum UMPushEnum {
    INVITE("invite", "入群邀请"),
    AUDIT("audit", "入群审核"),
    COMMENT("comment", "动态评论"),
    PRAISE("praise", "动态点赞"),
    ENROLL("enroll", "活动报名"),
    ENROLLSUCCESS("enrollsuccess", "活动报名成功"),
    ENROLLFAIL("enrollfail", "活动报名失败"),
    ACTIVITYREMIND("activityremind", "活动开始提醒"),
    ATTENDREMIND("attendremind", "参加活动提醒"),
    ENROLLCANCEL("enrollcancel", "参加的活动被取消"),
    ACTIVITYCANCEL("activitycancel", "活动取消"),
    DATEINVITE("dateinvite", "通知邀请人"),
    DATERELEASE("daterelease", "通知达人者"),
    NOTICEINVITE("noticeinvite", "通知邀请人"),
    /**
     * DATEINVITE and NOTICEINVITE share the same label but have different keys.
     */
    NOTICEBEINVITE("noticebeinvite", "通知被邀请人");

    String name;
    String chinaName;

    /**
     * Case-sensitive linear scan; an unknown or null key yields INVITE rather than null, so a miss
     * cannot be told apart from a real invite.
     */
    public static UMPushEnum getEnum(String name){
        for(UMPushEnum umpe : UMPushEnum.values()){
            if(umpe.getName().equals(name)){
                return umpe;
            }
        }
        return INVITE;
    }
    public String getName() {
        return name;
    }

    /**
     * Setters change the shared constant, so a new value affects every later lookup through
     * getEnum.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getChinaName() {
        return chinaName;
    }

    public void setChinaName(String chinaName) {
        this.chinaName = chinaName;
    }

    UMPushEnum(String name, String chinaName) {
        this.name = name;
        this.chinaName = chinaName;

    }
}
