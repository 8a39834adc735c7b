/*
 * Holds the detail of one activity from a response and sorts it into one of eight integer display
 * types. Alongside the activity info it carries one enrolment record, an enrolment list, limits,
 * an originator profile, a collection record and a wine list. getItemType, required by the list
 * adapter library's multi-item interface, looks at the enrolment's status first and falls back to
 * the activity's status. getAttendItemType runs a longer ordered chain over the activity's audit
 * status, the activity's status and the enrolment's status. Both methods read only activityInfo
 * and activityEnroll, so those must be set before either is called; the nested classes only store
 * values behind getters and setters.
 */
package com.lanrotix.jojo.bean.response;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;

import java.io.Serializable;
import java.util.List;

/**
 * Implements MultiItemEntity so a multi-item adapter can ask each bean for its view type. It also
 * implements Serializable, so every field's runtime value must be serializable too, or writing the
 * object throws NotSerializableException. That includes the nested beans, the list elements and
 * anything stored in an Object field.
 */
public class ActivityDetailBean implements Serializable, MultiItemEntity {

    /**
     * The eight display types run from 1 to 8 and are all distinct, and both type methods return
     * only these constants; an adapter that registers a layout per type needs one for each value
     * it can receive.
     */
    public static final int TYPE_DENGDAI_TONGYI  = 1;
    public static final int TYPE_DAICANYU = 2;
    public static final int TYPE_INPROGRESS = 3;
    public static final int TYPE_WAITEVALUATE = 4;
    public static final int TYPE_FINISH = 5;
    public static final int TYPE_BEIJU = 6;
    public static final int TYPE_CANCEL = 7;
    public static final int TYPE_SHIBAI = 8;

    /**
     * Computes the list view type in two stages: the enrolment status first, then the activity
     * status. Example: enrolment "approval" matches nothing in the first switch, so the activity
     * decides, and "recruitment" gives TYPE_DAICANYU (2). Enrolment "cancel" gives TYPE_CANCEL (7)
     * whatever the activity status is.
     */
    @Override
    public int getItemType() {
        // A missing enrolment skips straight to the activity status, so a bean without an
        // enrolment record still gets a type here. getAttendItemType, by contrast, dereferences
        // the enrolment without a check.
        if (getActivityEnroll() != null){
            // Switching on a null String throws NullPointerException, so an enrolment that is
            // present must have a non-null status.
            switch (getActivityEnroll().getStatus()){
                // Matched before the activity is looked at, so an enrolment awaiting audit gives 1
                // here even when the activity has finished; getAttendItemType gives TYPE_BEIJU (6)
                // for that same pair.
                case "awaitingaudit":
                    return TYPE_DENGDAI_TONGYI; //等待同意 创建者未审核
                // A rejected enrolment gives 6 here whatever the activity's audit status is.
                case "rejected":
                    return TYPE_BEIJU;
                case "cancel":
                    return TYPE_CANCEL;
                // "notattend" gives 8, the same value the activity switch uses as its default, so
                // the type alone does not show which path produced it.
                case "notattend":
                    return TYPE_SHIBAI;
                // Any other enrolment status, such as "approval" or "attend", breaks out here and
                // lets the activity status decide.
                default:
                    break;
            }
        }
        // activityInfo and its status must be non-null here; a null status throws
        // NullPointerException in the String switch.
        switch (getActivityInfo().getStatus()){
            // Both of these statuses map to 2, so the two cannot be told apart by type alone.
            case "recruitcompleted":
                return TYPE_DAICANYU;
            case "recruitment":
                return TYPE_DAICANYU;
            // Gives 4 without looking at the enrolment's appraiseOrganizer, unlike
            // getAttendItemType, which requires it to be empty before returning 4.
            case "waitevaluate":
                return TYPE_WAITEVALUATE;
            case "inprogress":
                return TYPE_INPROGRESS;
            // Three activity statuses share TYPE_FINISH (5). In this method an activity status of
            // "cancel" yields 5, while getAttendItemType returns TYPE_CANCEL (7) for the same
            // activity status.
            case "finish":
                return TYPE_FINISH;
            case "end":
                return TYPE_FINISH;
            case "cancel":
                return TYPE_FINISH;
            // Any unlisted status falls to TYPE_SHIBAI (8), including one that differs from a
            // listed value only in letter case, since String switch matching is exact.
            default:
                return TYPE_SHIBAI;
        }
    }

    /**
     * Computes the type through a fixed order of checks where earlier ones win: rejected audit,
     * then cancelled activity, then the enrolment status. It calls equals on activityInfo's
     * auditStatus and status and on activityEnroll's status. All of activityInfo, activityEnroll
     * and those three strings must therefore be non-null, or a NullPointerException is thrown.
     */
    public int getAttendItemType(){
        // A rejected audit overrides every other field. Example: auditStatus "rejected" with
        // enrolment "approval" gives TYPE_SHIBAI (8), and with enrolment "awaitingaudit" gives
        // TYPE_BEIJU (6), whatever the activity status.
        if (getActivityInfo().getAuditStatus().equals("rejected")){
            // Inside the rejected-audit branch a cancelled enrolment is tested first, so it gives
            // 7 rather than 6.
            if (getActivityEnroll().getStatus().equals("cancel")){
                return TYPE_CANCEL;
            }else  if (getActivityEnroll().getStatus().equals("rejected") || getActivityEnroll().getStatus().equals("awaitingaudit") ){
                return TYPE_BEIJU;
            }else{
                // Every other enrolment status under a rejected audit, such as "attend",
                // "approval" or "notattend", gives 8.
                return TYPE_SHIBAI;
            }
        }
        // Checked before any enrolment status, so a cancelled activity gives TYPE_CANCEL (7) even
        // when the enrolment is "attend" or "approval".
        if (getActivityInfo().getStatus().equals("cancel")){
            return TYPE_CANCEL;
        }
        // A rejected enrolment returns here, before the chain below, which does not test
        // "rejected" itself.
        if (getActivityEnroll().getStatus().equals("rejected")){
            return TYPE_BEIJU;
        }
        // From here each enrolment status leads to exactly one branch, and equals matches
        // case-sensitively.
        if (getActivityEnroll().getStatus().equals("notattend")){
            return TYPE_SHIBAI;
        }else  if (getActivityEnroll().getStatus().equals("cancel")){
            return TYPE_CANCEL;
        }else  if (getActivityEnroll().getStatus().equals("attend")){
            // A null or zero-length appraiseOrganizer both count as missing. Example: enrolment
            // "attend", appraiseOrganizer null and a type that ActivityEnum.getByType does not map
            // to OFFICIAL gives TYPE_WAITEVALUATE (4). The same enrolment with a non-empty
            // appraiseOrganizer, or with an OFFICIAL type, gives TYPE_FINISH (5).
            if ((getActivityEnroll().getAppraiseOrganizer() == null || TextUtils.isEmpty(getActivityEnroll().getAppraiseOrganizer()))  && ActivityEnum.getByType(getActivityInfo().getType()) != ActivityEnum.OFFICIAL){
                return TYPE_WAITEVALUATE;
            }
            return TYPE_FINISH;
        }else if (getActivityEnroll().getStatus().equals("approval")){
            if (getActivityInfo().getStatus().equals("recruitment") || getActivityInfo().getStatus().equals("recruitcompleted")){
                return TYPE_DAICANYU;
            }else{
                return TYPE_INPROGRESS;
            }
        }else if (getActivityEnroll().getStatus().equals("awaitingaudit")){
            // An enrolment still awaiting audit stays TYPE_DENGDAI_TONGYI only while the activity
            // is "recruitment", "recruitcompleted" or "inprogress". Example: "finish" or any later
            // status gives TYPE_BEIJU (6), not 1.
            if (getActivityInfo().getStatus().equals("recruitment") || getActivityInfo().getStatus().equals("recruitcompleted") || getActivityInfo().getStatus().equals("inprogress")){
                return TYPE_DENGDAI_TONGYI;
            }else{
                return TYPE_BEIJU;
            }
        }else{
            // Any enrolment status not named in the chain above gives TYPE_SHIBAI (8).
            return TYPE_SHIBAI;
        }
    }


    /**
     * Required by both type methods; getItemType dereferences it without a null check.
     */
    private ActivityInfoBean activityInfo;
    /**
     * May be null for getItemType, which checks for it, but getAttendItemType needs it set.
     */
    private ActivityEnroll activityEnroll;
    /**
     * Holds a CollectionBean record rather than a boolean, even though the accessors are named
     * getIsCollection and setIsCollection.
     */
    private CollectionBean isCollection;
    private List<ActivityLimitsBean> activityLimits;
    private OriginatorBean originator;
    private String relationship;

    /**
     * Stored on its own; neither type method reads it, so it can disagree with the enrolment
     * status.
     */
    private boolean joinActivity;
    /**
     * Kept independently of activityEnrolls; nothing here keeps it equal to that list's size.
     */
    private int activityEnrollCount;

    /**
     * Separate from the single activityEnroll that the type methods read; neither method looks at
     * this list.
     */
    private List<ActivityEnroll>  activityEnrolls;

    private int distance;

    /**
     * The element type is nested in another response bean. Serializing this bean also writes these
     * elements, so when the list is non-empty that type has to be serializable at run time.
     */
    private List<ActivityListBean.ActivityBean.WineListBean> activityWines;


    /**
     * Returns the stored list reference itself, as the other list getters here do, so a caller
     * that modifies it changes this bean's contents.
     */
    public List<ActivityListBean.ActivityBean.WineListBean> getActivityWines() {
        return activityWines;
    }

    /**
     * Stores the given list without copying; later changes the caller makes to it show through
     * getActivityWines.
     */
    public void setActivityWines(List<ActivityListBean.ActivityBean.WineListBean> activityWines) {
        this.activityWines = activityWines;
    }

    public List<ActivityEnroll> getActivityEnrolls() {
        return activityEnrolls;
    }

    public void setActivityEnrolls(List<ActivityEnroll> activityEnrolls) {
        this.activityEnrolls = activityEnrolls;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public OriginatorBean getOriginator() {
        return originator;
    }

    public void setOriginator(OriginatorBean originator) {
        this.originator = originator;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public boolean isJoinActivity() {
        return joinActivity;
    }

    public void setJoinActivity(boolean joinActivity) {
        this.joinActivity = joinActivity;
    }

    public int getActivityEnrollCount() {
        return activityEnrollCount;
    }

    public void setActivityEnrollCount(int activityEnrollCount) {
        this.activityEnrollCount = activityEnrollCount;
    }

    /**
     * Returns the same instance the type methods read, so changing its status or auditStatus
     * through this reference changes their results on the next call.
     */
    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public List<ActivityLimitsBean> getActivityLimits() {
        return activityLimits;
    }

    public void setActivityLimits(List<ActivityLimitsBean> activityLimits) {
        this.activityLimits = activityLimits;
    }

    /**
     * Returns the enrolment both type methods read; it may be null, which only getItemType
     * tolerates.
     */
    public ActivityEnroll getActivityEnroll() {
        return activityEnroll;
    }

    /**
     * Replacing or clearing the enrolment changes what the type methods return; setting null makes
     * getAttendItemType throw NullPointerException.
     */
    public void setActivityEnroll(ActivityEnroll activityEnroll) {
        this.activityEnroll = activityEnroll;
    }

    public CollectionBean getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(CollectionBean isCollection) {
        this.isCollection = isCollection;
    }


    /**
     * Of its fields, only status, auditStatus and type are read by the enclosing class's type
     * methods; the rest are stored and returned unchanged.
     */
    public static class ActivityInfoBean implements Serializable{

        private int activityId;
        private String userId;
        private String title;
        private String logo;
        private String content;
        /**
         * Times are kept as strings with no parsing here, so any comparison or formatting depends
         * on the caller knowing their format.
         */
        private String startTime;
        private String endTime;
        private int relationStoreId;
        private String relationOrderNo;
        private String reserveOrderNo;
        private String paymentMode;
        /**
         * getAttendItemType passes this to ActivityEnum.getByType and compares the result with
         * OFFICIAL to decide whether an attended enrolment gives 4 or 5.
         */
        private String type;
        /**
         * Read by both type methods through switch and equals, so it must match values such as
         * "recruitment", "inprogress" or "finish" exactly, including case.
         */
        private String status;
        /**
         * Only the value "rejected" has an effect, in getAttendItemType, where it overrides every
         * other status; it must be non-null there because equals is called on it.
         */
        private String auditStatus;
        private String reason;
        /**
         * An int here, while ActivityLimitsBean.cost is a double, so copying a limit's cost into
         * this field drops any fractional part.
         */
        private int cost;
        private int reward;
        /**
         * The region ids here and the region names further down are independent fields; nothing in
         * this class checks that they match.
         */
        private int provinceId;
        private int cityId;
        private int countyId;
        private int districtId;
        private String address;
        /**
         * Longitude and latitude are plain doubles with no range check, and 0.0 is also their
         * value when never set.
         */
        private double longitude;
        private double latitude;
        /**
         * A single String rather than a list; this class does not split it.
         */
        private String images;
        private int orderIndex;
        private String createTime;
        private String discussGroupId;
        /**
         * These boolean accessors use the get prefix (getIsRemind, getIsDelete).
         * ActivityEnroll.isDelete is an int, so the two delete fields are not interchangeable.
         */
        private boolean isRemind;
        private boolean isDelete;

        private String remark; // 活动备注
        private int rewardProportion;
        private boolean refundable;   // 是否可退
        private boolean seatSelectable;
        private boolean isEticket;
        private boolean isInvoice; //是否开抬头

        private String ticketRemark; //门票备注
        private String ticketBuyRemark; //门票备注
        private String ticketContactRemark; //门票备注
        private String ticketInRemark; //门票备注

        private String showRemark;
        private String showTimeRemark;
        private String showBanRemark;
        private String showStoreRemark;
        private int maxBuy;

        private String ticketCollectors; //指定领票人

        private String activityCategory;
        private String districtName;
        private String countyName;
        private String cityName;
        private String provinceName;

        private String tid;
        //预约相关字段
        private String reserveStatus;
        /**
         * The reserve fields are stored separately from status and auditStatus; neither type
         * method reads them.
         */
        private String reserveBarName;
        private String reserveBarLogo;
        private String reserveBarId;
        /**
         * A float, unlike the int and double numeric fields elsewhere in this bean, so it keeps
         * fractional values at float precision.
         */
        private float score;
        /**
         * Kept as a String, so a caller doing arithmetic must parse it first, and a non-numeric
         * value fails at that point rather than here.
         */
        private String activityCount;//活动数量


        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }
        public int getActivityId() {
            return activityId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
        public String getUserId() {
            return userId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
        public String getTitle() {
            return title;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
        public String getLogo() {
            return logo;
        }

        public void setContent(String content) {
            this.content = content;
        }
        public String getContent() {
            return content;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
        public String getEndTime() {
            return endTime;
        }

        public void setRelationStoreId(int relationStoreId) {
            this.relationStoreId = relationStoreId;
        }
        public int getRelationStoreId() {
            return relationStoreId;
        }

        public void setRelationOrderNo(String relationOrderNo) {
            this.relationOrderNo = relationOrderNo;
        }
        public String getRelationOrderNo() {
            return relationOrderNo;
        }

        public void setReserveOrderNo(String reserveOrderNo) {
            this.reserveOrderNo = reserveOrderNo;
        }
        public String getReserveOrderNo() {
            return reserveOrderNo;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }
        public String getPaymentMode() {
            return paymentMode;
        }

        public void setType(String type) {
            this.type = type;
        }
        public String getType() {
            return type;
        }

        /**
         * Changing status alters what both enclosing type methods return; a value that differs
         * from the expected ones only in case no longer matches.
         */
        public void setStatus(String status) {
            this.status = status;
        }
        public String getStatus() {
            return status;
        }

        /**
         * Setting "rejected" makes getAttendItemType decide from the enrolment status alone and
         * ignore the activity status.
         */
        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }
        public String getAuditStatus() {
            return auditStatus;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
        public String getReason() {
            return reason;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }
        public int getCost() {
            return cost;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }
        public int getReward() {
            return reward;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }
        public int getProvinceId() {
            return provinceId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }
        public int getCityId() {
            return cityId;
        }

        public void setCountyId(int countyId) {
            this.countyId = countyId;
        }
        public int getCountyId() {
            return countyId;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
        }
        public int getDistrictId() {
            return districtId;
        }

        public void setAddress(String address) {
            this.address = address;
        }
        public String getAddress() {
            return address;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
        public double getLongitude() {
            return longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }
        public double getLatitude() {
            return latitude;
        }

        public void setImages(String images) {
            this.images = images;
        }
        public String getImages() {
            return images;
        }

        public void setOrderIndex(int orderIndex) {
            this.orderIndex = orderIndex;
        }
        public int getOrderIndex() {
            return orderIndex;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public String getCreateTime() {
            return createTime;
        }

        public void setDiscussGroupId(String discussGroupId) {
            this.discussGroupId = discussGroupId;
        }
        public String getDiscussGroupId() {
            return discussGroupId;
        }

        public void setIsRemind(boolean isRemind) {
            this.isRemind = isRemind;
        }
        public boolean getIsRemind() {
            return isRemind;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }
        public boolean getIsDelete() {
            return isDelete;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setRewardProportion(int rewardProportion) {
            this.rewardProportion = rewardProportion;
        }

        public int getRewardProportion() {
            return rewardProportion;
        }

        public void setRefundable(boolean refundable) {
            this.refundable = refundable;
        }

        public boolean getRefundable() {
            return refundable;
        }

        public void setSeatSelectable(boolean seatSelectable) {
            this.seatSelectable = seatSelectable;
        }

        public boolean getSeatSelectable() {
            return seatSelectable;
        }

        /**
         * The parameter is named eticket, unlike the field, so the assignment needs no this
         * qualifier; setIsInvoice follows the same pattern.
         */
        public void setIsEticket(boolean eticket) {
            isEticket = eticket;
        }

        public boolean getIsEticket() {
            return isEticket;
        }

        public void setIsInvoice(boolean invoice) {
            isInvoice = invoice;
        }

        public boolean getIsInvoice() {
            return isInvoice;
        }

        public void setTicketRemark(String ticketRemark) {
            this.ticketRemark = ticketRemark;
        }

        public String getTicketRemark() {
            return ticketRemark;
        }

        public void setTicketBuyRemark(String ticketBuyRemark) {
            this.ticketBuyRemark = ticketBuyRemark;
        }

        public String getTicketBuyRemark() {
            return ticketBuyRemark;
        }

        public void setTicketContactRemark(String ticketContactRemark) {
            this.ticketContactRemark = ticketContactRemark;
        }

        public String getTicketContactRemark() {
            return ticketContactRemark;
        }

        public void setTicketInRemark(String ticketInRemark) {
            this.ticketInRemark = ticketInRemark;
        }

        public String getTicketInRemark() {
            return ticketInRemark;
        }

        public void setShowRemark(String showRemark) {
            this.showRemark = showRemark;
        }

        public String getShowRemark() {
            return showRemark;
        }

        public void setShowTimeRemark(String showTimeRemark) {
            this.showTimeRemark = showTimeRemark;
        }

        public String getShowTimeRemark() {
            return showTimeRemark;
        }

        public void setShowBanRemark(String showBanRemark) {
            this.showBanRemark = showBanRemark;
        }

        public String getShowBanRemark() {
            return showBanRemark;
        }

        public void setShowStoreRemark(String showStoreRemark) {
            this.showStoreRemark = showStoreRemark;
        }

        public String getShowStoreRemark() {
            return showStoreRemark;
        }

        /**
         * No bound is enforced here; zero or negative values are stored as given.
         */
        public void setMaxBuy(int maxBuy) {
            this.maxBuy = maxBuy;
        }

        public int getMaxBuy() {
            return maxBuy;
        }

        public void setTicketCollectors(String ticketCollectors) {
            this.ticketCollectors = ticketCollectors;
        }

        public String getTicketCollectors() {
            return ticketCollectors;
        }

        public void setActivityCategory(String activityCategory) {
            this.activityCategory = activityCategory;
        }

        public String getActivityCategory() {
            return activityCategory;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }
        public String getTid() {
            return tid;
        }


        public void setReserveStatus(String reserveStatus) {
            this.reserveStatus = reserveStatus;
        }
        public String getReserveStatus() {
            return reserveStatus;
        }

        public void setReserveBarName(String reserveBarName) {
            this.reserveBarName = reserveBarName;
        }
        public String getReserveBarName() {
            return reserveBarName;
        }

        public void setReserveBarLogo(String reserveBarLogo) {
            this.reserveBarLogo = reserveBarLogo;
        }
        public String getReserveBarLogo() {
            return reserveBarLogo;
        }

        public void setReserveBarId(String reserveBarId) {
            this.reserveBarId = reserveBarId;
        }
        public String getReserveBarId() {
            return reserveBarId;
        }

        public void setScore(float score) {
            this.score = score;
        }
        public float getScore() {
            return score;
        }

        public void setActivityCount(String activityCount) {
            this.activityCount = activityCount;
        }
        public String getActivityCount() {
            return activityCount;
        }

    }

    /**
     * Holds an activity id, a collector id and a creation time exactly as set; no method here
     * validates or compares them.
     */
    public static class CollectionBean  implements Serializable{

        private int activityId;
        private int collectorId;
        private String createTime;

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public int getCollectorId() {
            return collectorId;
        }

        public void setCollectorId(int collectorId) {
            this.collectorId = collectorId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }


    /**
     * No field of the enclosing class holds this type; it only stores a session's ids, its time
     * strings and a selection flag.
     */
    public static class SessionBean  implements Serializable{
        private int id;
        private int activityId;
        private String startTime;
        private String endTime;

        /**
         * A boxed Boolean, so it is null when never set, and unboxing that null into a boolean
         * throws NullPointerException; Boolean.TRUE.equals(getSelected()) avoids that.
         */
        private Boolean selected;

        public void setId(int id) {
            this.id = id;
        }
        public int getId() {
            return id;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }
        public int getActivityId() {
            return activityId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
        public String getEndTime() {
            return endTime;
        }

        public Boolean getSelected() {
            return selected;
        }
        public void setSelected(Boolean selected) {
            this.selected = selected;
        }
    }



    /**
     * Holds one limit row with a type string, an int number and a double cost, keyed by id and
     * activityId; the enclosing bean keeps these in a list with no ordering or uniqueness rule.
     */
    public static class ActivityLimitsBean  implements Serializable{

        private int id;
        private int activityId;
        private String type;
        private int number;
        private double cost;
        private String createTime;


        public int getId() {
            return id;
        }
        public void setId(int id) {
            this.id = id;
        }

        public int getActivityId() {
            return activityId;
        }
        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public String getType() {
            return type;
        }
        public void setType(String type) {
            this.type = type;
        }

        public int getNumber() {
            return number;
        }
        public void setNumber(int number) {
            this.number = number;
        }

        public double getCost() {
            return cost;
        }
        public void setCost(double cost) {
            this.cost = cost;
        }

        public String getCreateTime() {
            return createTime;
        }
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }


    /**
     * Its status drives both type methods, and appraiseOrganizer feeds the evaluation check in
     * getAttendItemType. Pairs such as activityId and activity_id, or updateTime and update_time,
     * are separate fields with separate accessors, and nothing keeps them equal.
     */
    public static class ActivityEnroll implements Serializable{

        private int id;
        private int activityId;
        private int enrolmentId;
        /**
         * applyMsg, replyMsg and appraiseApply are typed Object, so any value can be stored, and
         * serializing the bean needs those runtime values to be serializable too.
         */
        private Object applyMsg;
        private Object replyMsg;
        /**
         * The two type methods recognize "awaitingaudit", "rejected", "cancel", "notattend",
         * "attend" and "approval"; getItemType acts on only the first four.
         */
        private String status;
        private Object appraiseApply;
        /**
         * getAttendItemType treats a null or zero-length value as missing.
         */
        private String appraiseOrganizer;
        private String auditTime;
        private String createTime;
        private String updateTime;
        /**
         * An int here, while ActivityInfoBean.isDelete is a boolean.
         */
        private int isDelete;


        private String summary;
        private String birthday;
        private String update_time;
        private String url_logo;
        private int user_id;
        private String sex;
        private String nickname;
        private int activity_id;

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public int getEnrolmentId() {
            return enrolmentId;
        }

        public void setEnrolmentId(int enrolmentId) {
            this.enrolmentId = enrolmentId;
        }

        public Object getApplyMsg() {
            return applyMsg;
        }

        public void setApplyMsg(Object applyMsg) {
            this.applyMsg = applyMsg;
        }

        public Object getReplyMsg() {
            return replyMsg;
        }

        public void setReplyMsg(Object replyMsg) {
            this.replyMsg = replyMsg;
        }

        /**
         * Must be non-null for getAttendItemType, and for the enrolment switch in getItemType
         * whenever the enrolment is present.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getAppraiseApply() {
            return appraiseApply;
        }

        public void setAppraiseApply(Object appraiseApply) {
            this.appraiseApply = appraiseApply;
        }

        public String getAppraiseOrganizer() {
            return appraiseOrganizer;
        }

        public void setAppraiseOrganizer(String appraiseOrganizer) {
            this.appraiseOrganizer = appraiseOrganizer;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }


        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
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
    }

    /**
     * Holds a user profile in which many fields are typed Object. Those fields accept any value,
     * and serializing the enclosing bean requires whatever is stored in them to be serializable.
     * No method here reads or validates any field.
     */
    public static class OriginatorBean implements Serializable {

        private Object unionid;
        private Object openid;
        private int userId;
        private Object tokenQq;
        private Object tokenWechat;
        private Object tokenSina;
        private Object realname;
        private Object idNumber;
        /**
         * Read through isIsVerified, an accessor that keeps the field's is prefix.
         */
        private boolean isVerified;
        private Object bizNo;
        private String nickname;
        private String phone;
        private String sex;
        private String emotionStatus;
        private String birthday;
        private String constellatory;
        private double longitude;
        private double latitude;
        private String province;
        private String city;
        private String occupation;
        private Object companyName;
        private Object companyPosition;
        private Object schoolName;
        private Object schoolTime;
        private Object frequentPlaces;
        private String summary;
        private Object tagsId;
        private String tags;
        private String introduction;
        private Object email;
        private String urlLogo;
        private Object urlAudio;
        /**
         * The counters are ints that default to 0 when never set, so a 0 cannot be told apart from
         * an absent value.
         */
        private int numIntegral;
        private int numGrowth;
        private int numGlamour;
        private int numFollow;
        private int numLiveness;
        private String createTime;
        private String updateTime;
        private String lastLoginTime;
        /**
         * An int here, while status in ActivityInfoBean and ActivityEnroll is a String; the type
         * methods never read this one.
         */
        private int status;
        private Object recommend;
        private Object password;
        private Object balance;
        private Object payPassword;
        /**
         * Read through isIsPayPasswordFree, which keeps the field's is prefix as isIsVerified
         * does.
         */
        private boolean isPayPasswordFree;
        /**
         * A double with no range check; 0.0 is also its value when never set.
         */
        private double freeQuota;
        private Object accountAlipay;
        private Object accountWxpay;
        /**
         * Read through isBlockContacts, the one boolean accessor in this class whose name has a
         * single is prefix.
         */
        private boolean blockContacts;


        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getUnionid() {
            return unionid;
        }

        public void setUnionid(Object unionid) {
            this.unionid = unionid;
        }

        public Object getOpenid() {
            return openid;
        }

        public void setOpenid(Object openid) {
            this.openid = openid;
        }

        public Object getTokenQq() {
            return tokenQq;
        }

        public void setTokenQq(Object tokenQq) {
            this.tokenQq = tokenQq;
        }

        public Object getTokenWechat() {
            return tokenWechat;
        }

        public void setTokenWechat(Object tokenWechat) {
            this.tokenWechat = tokenWechat;
        }

        public Object getTokenSina() {
            return tokenSina;
        }

        public void setTokenSina(Object tokenSina) {
            this.tokenSina = tokenSina;
        }

        public Object getRealname() {
            return realname;
        }

        public void setRealname(Object realname) {
            this.realname = realname;
        }

        public Object getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(Object idNumber) {
            this.idNumber = idNumber;
        }

        public boolean isIsVerified() {
            return isVerified;
        }

        public void setIsVerified(boolean isVerified) {
            this.isVerified = isVerified;
        }

        public Object getBizNo() {
            return bizNo;
        }

        public void setBizNo(Object bizNo) {
            this.bizNo = bizNo;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getEmotionStatus() {
            return emotionStatus;
        }

        public void setEmotionStatus(String emotionStatus) {
            this.emotionStatus = emotionStatus;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getConstellatory() {
            return constellatory;
        }

        public void setConstellatory(String constellatory) {
            this.constellatory = constellatory;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getCompanyPosition() {
            return companyPosition;
        }

        public void setCompanyPosition(Object companyPosition) {
            this.companyPosition = companyPosition;
        }

        public Object getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(Object schoolName) {
            this.schoolName = schoolName;
        }

        public Object getSchoolTime() {
            return schoolTime;
        }

        public void setSchoolTime(Object schoolTime) {
            this.schoolTime = schoolTime;
        }

        public Object getFrequentPlaces() {
            return frequentPlaces;
        }

        public void setFrequentPlaces(Object frequentPlaces) {
            this.frequentPlaces = frequentPlaces;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public Object getTagsId() {
            return tagsId;
        }

        public void setTagsId(Object tagsId) {
            this.tagsId = tagsId;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public String getUrlLogo() {
            return urlLogo;
        }

        public void setUrlLogo(String urlLogo) {
            this.urlLogo = urlLogo;
        }

        public Object getUrlAudio() {
            return urlAudio;
        }

        public void setUrlAudio(Object urlAudio) {
            this.urlAudio = urlAudio;
        }

        public int getNumIntegral() {
            return numIntegral;
        }

        public void setNumIntegral(int numIntegral) {
            this.numIntegral = numIntegral;
        }

        public int getNumGrowth() {
            return numGrowth;
        }

        public void setNumGrowth(int numGrowth) {
            this.numGrowth = numGrowth;
        }

        public int getNumGlamour() {
            return numGlamour;
        }

        public void setNumGlamour(int numGlamour) {
            this.numGlamour = numGlamour;
        }

        public int getNumFollow() {
            return numFollow;
        }

        public void setNumFollow(int numFollow) {
            this.numFollow = numFollow;
        }

        public int getNumLiveness() {
            return numLiveness;
        }

        public void setNumLiveness(int numLiveness) {
            this.numLiveness = numLiveness;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getRecommend() {
            return recommend;
        }

        public void setRecommend(Object recommend) {
            this.recommend = recommend;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getBalance() {
            return balance;
        }

        public void setBalance(Object balance) {
            this.balance = balance;
        }

        public Object getPayPassword() {
            return payPassword;
        }

        public void setPayPassword(Object payPassword) {
            this.payPassword = payPassword;
        }

        public boolean isIsPayPasswordFree() {
            return isPayPasswordFree;
        }

        public void setIsPayPasswordFree(boolean isPayPasswordFree) {
            this.isPayPasswordFree = isPayPasswordFree;
        }

        public double getFreeQuota() {
            return freeQuota;
        }

        public void setFreeQuota(double freeQuota) {
            this.freeQuota = freeQuota;
        }

        public Object getAccountAlipay() {
            return accountAlipay;
        }

        public void setAccountAlipay(Object accountAlipay) {
            this.accountAlipay = accountAlipay;
        }

        public Object getAccountWxpay() {
            return accountWxpay;
        }

        public void setAccountWxpay(Object accountWxpay) {
            this.accountWxpay = accountWxpay;
        }

        public boolean isBlockContacts() {
            return blockContacts;
        }

        public void setBlockContacts(boolean blockContacts) {
            this.blockContacts = blockContacts;
        }
    }

}
