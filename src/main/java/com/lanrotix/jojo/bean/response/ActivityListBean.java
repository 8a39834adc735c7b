/*
 * Models one activity row: the outer bean pairs an ActivityBean with its LimitsBean head-count
 * rules and turns the activity's audit and lifecycle strings into an int row type for a multi-item
 * list. getItemType reads only activity.auditStatus and activity.status, so activity must be set
 * before the list asks for row types. ActivityBean carries the displayed and editable fields,
 * including its drink list, and LimitsBean holds one count and cost per group. Every class here
 * implements Serializable, so a whole activity can be written by Java serialization as long as the
 * lists it holds are serializable too.
 */
package com.lanrotix.jojo.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/** An activity of a list with its head-count limits; the row type follows its states. */
public class ActivityListBean implements Serializable, MultiItemEntity {
    /**
     * Row types 0 to 8; getItemType returns exactly one of these, and a multi-item adapter
     * registers a layout per value, so renumbering a constant means changing the matching layout
     * registration as well.
     */
    public static final int TYPE_REJECTED = 0;
    public static final int TYPE_DRAFT = 1;
    public static final int TYPE_RECRUITMENT = 2;
    public static final int TYPE_RECRUITCOMPLETED = 3;
    public static final int TYPE_INPROGRESS = 4;
    public static final int TYPE_FINISH = 5;
    /**
     * TYPE_END has no case label of its own in getItemType; it is the result for a null status and
     * for any status string not listed there, for example "end".
     */
    public static final int TYPE_END = 6;
    public static final int TYPE_CANCEL = 7;
    public static final int TYPE_WAITEVALUATE = 8;

    /**
     * The activity whose auditStatus and status decide the row type.
     */
    private ActivityBean activity;
    /**
     * Head-count rules for the activity, one LimitsBean each; null until set.
     */
    private List<LimitsBean> limits;

    /**
     * Audit is checked before lifecycle, so a rejected audit wins: auditStatus "rejected" with
     * status "recruitment" gives 0, while any other auditStatus with status "inprogress" gives 4.
     * The constant is the receiver of equals, so a null auditStatus fails the test rather than
     * throwing.
     */
    @Override
    public int getItemType() {
        // 0 for a rejected audit, else 1 (draft) to 8 (waitevaluate) in ActiveEnum order; unknown counts as ended.
        if ("rejected".equals(activity.getAuditStatus())) {
            return TYPE_REJECTED;
        }
        // Needed before the switch, because switching on a null String throws
        // NullPointerException; a missing status is mapped to 6 here instead.
        if (activity.getStatus() == null) {
            return TYPE_END;
        }
        // Case labels are compared with String.equals, so matching is exact and case-sensitive:
        // "Draft" falls to default and reads as 6.
        switch (activity.getStatus()) {
            case "draft":
                return TYPE_DRAFT;
            case "recruitment":
                return TYPE_RECRUITMENT;
            case "recruitcompleted":
                return TYPE_RECRUITCOMPLETED;
            case "inprogress":
                return TYPE_INPROGRESS;
            case "finish":
                return TYPE_FINISH;
            case "cancel":
                return TYPE_CANCEL;
            case "waitevaluate":
                return TYPE_WAITEVALUATE;
            // Anything not matched above, including an empty string, lands here as 6.
            default:
                return TYPE_END;
        }
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public List<LimitsBean> getLimits() {
        return limits;
    }

    public void setLimits(List<LimitsBean> limits) {
        this.limits = limits;
    }

    /** The activity itself, as listed and as sent when publishing. */
    public static class ActivityBean implements Serializable {
        /**
         * Boxed Integer, so it can be null when no id has been set, unlike the int ids below,
         * which read 0.
         */
        private Integer activityId;
        private String userId;
        private String nickname;
        private String sex;
        private String birthday;
        private String urlLogo;
        private String type;
        private String typeName;
        // A new release starts with empty text fields; the editing screens read their length.
        private String title = "";
        private String remark = "";
        private String images;
        private String startTime;
        private String endTime;
        private String createTime;
        /**
         * Read by ActivityListBean.getItemType after auditStatus; only the exact strings in its
         * switch give a row type other than 6.
         */
        private String status;
        /**
         * Only the exact value "rejected" changes the row type; any other value, null included,
         * leaves the decision to status.
         */
        private String auditStatus;
        private String paymentMode;
        /**
         * Reward as a double, 0.0 until set.
         */
        private double reward;
        private int provinceId;
        private int cityId;
        private int countyId;
        private int districtId;
        /**
         * Starts as an empty string like title and remark; the other String fields, images and
         * storeName among them, stay null until set.
         */
        private String address = "";
        private double latitude;
        private double longitude;
        private String storeName;
        private String storeLogo;
        /**
         * reserveOrderNo, reserveBarId and reserveBarName are set independently; nothing in this
         * class keeps them consistent with one another.
         */
        private String reserveOrderNo;
        private int reserveBarId;
        private String reserveBarName;
        private String relationStoreId;
        /**
         * Counters are ints that default to 0; nothing here relates activityEnrollCount to the
         * numbers in the limits.
         */
        private int activityCount;
        private int activityEnrollCount;
        private int awaitingAuditCount;
        /**
         * Rating as a float, 0.0 when none was set.
         */
        private float score;
        /**
         * Drinks offered with the activity, null until set; each entry holds a name, a quantity
         * and a path.
         */
        private List<WineListBean> wineList;

        public Integer getActivityId() {
            return activityId;
        }

        public void setActivityId(Integer activityId) {
            this.activityId = activityId;
        }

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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getUrlLogo() {
            return urlLogo;
        }

        public void setUrlLogo(String urlLogo) {
            this.urlLogo = urlLogo;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public double getReward() {
            return reward;
        }

        public void setReward(double reward) {
            this.reward = reward;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getCountyId() {
            return countyId;
        }

        public void setCountyId(int countyId) {
            this.countyId = countyId;
        }

        public int getDistrictId() {
            return districtId;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public void setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
        }

        public String getReserveOrderNo() {
            return reserveOrderNo;
        }

        public void setReserveOrderNo(String reserveOrderNo) {
            this.reserveOrderNo = reserveOrderNo;
        }

        public int getReserveBarId() {
            return reserveBarId;
        }

        public void setReserveBarId(int reserveBarId) {
            this.reserveBarId = reserveBarId;
        }

        public String getReserveBarName() {
            return reserveBarName;
        }

        public void setReserveBarName(String reserveBarName) {
            this.reserveBarName = reserveBarName;
        }

        public String getRelationStoreId() {
            return relationStoreId;
        }

        public void setRelationStoreId(String relationStoreId) {
            this.relationStoreId = relationStoreId;
        }

        public int getActivityCount() {
            return activityCount;
        }

        public void setActivityCount(int activityCount) {
            this.activityCount = activityCount;
        }

        public int getActivityEnrollCount() {
            return activityEnrollCount;
        }

        public void setActivityEnrollCount(int activityEnrollCount) {
            this.activityEnrollCount = activityEnrollCount;
        }

        public int getAwaitingAuditCount() {
            return awaitingAuditCount;
        }

        public void setAwaitingAuditCount(int awaitingAuditCount) {
            this.awaitingAuditCount = awaitingAuditCount;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public List<WineListBean> getWineList() {
            return wineList;
        }

        public void setWineList(List<WineListBean> wineList) {
            this.wineList = wineList;
        }

        /** A drink that comes with the activity. */
        public static class WineListBean implements Serializable {
            private String name;
            /**
             * Count of this drink, 0 when not set.
             */
            private int quantity;
            private String path;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }

    /** Head count for one sex (or "unlimited") and its cost per person. */
    public static class LimitsBean implements Serializable {
        /**
         * Kept as a String, so a count must be parsed before arithmetic, and text that is not a
         * number is accepted here unchecked.
         */
        private String number;
        /**
         * Which group the count applies to; this class compares no values itself.
         */
        private String type;
        /**
         * Cost per person as a double; the two-argument constructor leaves it at 0.0.
         */
        private double cost;

        public LimitsBean() {
        }

        /**
         * Sets number and type only, so a limit built this way reads as free unless setCost
         * follows.
         */
        public LimitsBean(String number, String type) {
            this.number = number;
            this.type = type;
        }

        /**
         * Full form that also sets the per-person cost.
         */
        public LimitsBean(String number, String type, double cost) {
            this.number = number;
            this.type = type;
            this.cost = cost;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }
    }

    /** A drink ordered with an activity. */
    public static class WinesBean implements Serializable {

    }
}
