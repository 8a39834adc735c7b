/*
 * Holds a set of per-user counts, flags and the user's own profile as plain fields with accessors
 * and no logic: counts are ints, flags are booleans and the profile is in selfInfo. Some fields
 * are declared between accessor pairs, but Java resolves fields regardless of declaration order,
 * so moving them changes nothing.
 */
package com.lanrotix.jojo.bean.response;

public class TempAppMeCenterBean {
    /**
     * Every int count reads 0 and every boolean reads false until set, so an unset value looks the
     * same as a real zero or false.
     */
    private int fansNum;
    private int friendNum;
    private int groupNum;
    private int activityJoinNum;
    private int activityNum;
    private int buyWineNum;
    private int reserveOrderNum;
    private boolean storeAdviser;

    public int getBuyPackageUnpaid() {
        return buyPackageUnpaid;
    }

    public void setBuyPackageUnpaid(int buyPackageUnpaid) {
        this.buyPackageUnpaid = buyPackageUnpaid;
    }

    public int getBuyPackagePrepaid() {
        return buyPackagePrepaid;
    }

    public void setBuyPackagePrepaid(int buyPackagePrepaid) {
        this.buyPackagePrepaid = buyPackagePrepaid;
    }

    private int buyPackageUnpaid;
    private int buyPackagePrepaid;

    /**
     * Boolean getters use the is prefix, so the accessors are isAdviserOnLine, isStoreAdviser and
     * isHasPassword rather than get forms.
     */
    public boolean isAdviserOnLine() {
        return adviserOnLine;
    }

    public void setAdviserOnLine(boolean adviserOnLine) {
        this.adviserOnLine = adviserOnLine;
    }

    private boolean adviserOnLine;

    public boolean isStoreAdviser() {
        return storeAdviser;
    }

    public void setStoreAdviser(boolean storeAdviser) {
        this.storeAdviser = storeAdviser;
    }

    public int getReserveOrderNum() {
        return reserveOrderNum;
    }

    public void setReserveOrderNum(int reserveOrderNum) {
        this.reserveOrderNum = reserveOrderNum;
    }

    public int getBuyWineNum() {
        return buyWineNum;
    }

    public void setBuyWineNum(int buyWineNum) {
        this.buyWineNum = buyWineNum;
    }

    public int getActivityNum() {
        return activityNum;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }

    public int getActivityJoinNum() {
        return activityJoinNum;
    }

    public void setActivityJoinNum(int activityJoinNum) {
        this.activityJoinNum = activityJoinNum;
    }

    /**
     * AppLoginInfo is used without an import, so it resolves to the same
     * com.lanrotix.jojo.bean.response package; selfInfo stays null until setSelfInfo is called.
     */
    private AppLoginInfo.UserInfoBean selfInfo;

    public AppLoginInfo.UserInfoBean getSelfInfo() {
        return selfInfo;
    }

    public void setSelfInfo(AppLoginInfo.UserInfoBean selfInfo) {
        this.selfInfo = selfInfo;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    private boolean hasPassword;

    private int idolNum;
    /**
     * cooperationStatus is an int with no named values here, so callers have to know which numbers
     * it can take, and 0 is also its unset default.
     */
    private int cooperationStatus;


    public int getIdolNum() {
        return idolNum;
    }

    public void setIdolNum(int idolNum) {
        this.idolNum = idolNum;
    }

    public int getCooperationStatus() {
        return cooperationStatus;
    }

    public void setCooperationStatus(int cooperationStatus) {
        this.cooperationStatus = cooperationStatus;
    }
}
