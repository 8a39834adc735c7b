/*
 * Holds one table-booking order: its status, store, prices and payment, arrival slot, two scores,
 * and three nested parts for the adviser, the seat capacity and the booking record. Apart from
 * getItemType, each method only reads or writes one field. getItemType copies the status, the
 * adviser id and both scores into a throwaway OrderItemBean and returns that row's type, so this
 * detail and the order rows are classified by one mapping. Setter changes are picked up on the
 * next getItemType call, because nothing is cached.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 订台订单详情
 */
public class OrderDetailBean {

    /**
     * A raw string that is never checked in this class; getItemType turns a null into an empty
     * string before passing it on.
     */
    private String status;
    private int storeId;
    private String storeName;
    private String logo;
    private String typeName;
    /**
     * orderPrice and payAmount are separate doubles; nothing here relates them, rounds them or
     * checks one against the other.
     */
    private double orderPrice;
    private double payAmount;
    private String payType;
    /**
     * Day and time are two unparsed strings. ReserveStorePlaceBean keeps its own arrivalTime too,
     * and nothing here keeps the two in step.
     */
    private String arrivalDay;
    private String arrivalTime;
    /**
     * Both scores are primitive ints, so a score that was never set reads as 0. getItemType passes
     * them on unchanged and leaves their meaning to OrderItemBean.
     */
    private int adviserScore;
    private int storeScore;
    /**
     * getItemType turns a null adviser into an empty adviser id, while getAdviser returns the null
     * unchanged, so callers must check it before use.
     */
    private AdviserBean adviser;
    private StorePlaceBean storePlace;
    private ReserveStorePlaceBean reserveStorePlace;

    /**
     * Same row types as OrderItemBean, by its mapping: a finished order is TYPE_DAI_FINISH while
     * the store, or the adviser when there is one, is unrated. Null or unknown status is unpaid.
     */
    public int getItemType() {
        // A new row is built on every call and then dropped, so no OrderItemBean state carries
        // over between calls.
        OrderItemBean row = new OrderItemBean();
        // Example: with status null and no adviser, the row gets setStatus("") and
        // setAdviserUserId(""), never null.
        row.setStatus(status == null ? "" : status);
        // Only the adviser's id is passed on. If the adviser exists but its userId is null, that
        // null goes through as is.
        row.setAdviserUserId(adviser == null ? "" : adviser.getUserId());
        row.setAdviserScore(adviserScore);
        row.setStoreScore(storeScore);
        // The result depends on the four values just set, plus whatever OrderItemBean holds by
        // default for everything else.
        return row.getItemType();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getArrivalDay() {
        return arrivalDay;
    }

    public void setArrivalDay(String arrivalDay) {
        this.arrivalDay = arrivalDay;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public int getAdviserScore() {
        return adviserScore;
    }

    public void setAdviserScore(int adviserScore) {
        this.adviserScore = adviserScore;
    }

    public int getStoreScore() {
        return storeScore;
    }

    public void setStoreScore(int storeScore) {
        this.storeScore = storeScore;
    }

    public AdviserBean getAdviser() {
        return adviser;
    }

    public void setAdviser(AdviserBean adviser) {
        // Stores the given reference, so later changes to that AdviserBean show up here and in
        // getItemType.
        this.adviser = adviser;
    }

    public StorePlaceBean getStorePlace() {
        return storePlace;
    }

    public void setStorePlace(StorePlaceBean storePlace) {
        this.storePlace = storePlace;
    }

    public ReserveStorePlaceBean getReserveStorePlace() {
        return reserveStorePlace;
    }

    public void setReserveStorePlace(ReserveStorePlaceBean reserveStorePlace) {
        this.reserveStorePlace = reserveStorePlace;
    }

    /**
     * 顾问, 没有顾问时为 null
     */
    public static class AdviserBean {

        /**
         * userId is the only adviser field that getItemType reads; nickname and urlLogo are never
         * read in this class.
         */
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

    /**
     * 卡座人数
     */
    public static class StorePlaceBean {

        /**
         * The bounds are stored as given; nothing here checks that minNum does not exceed maxNum.
         */
        private int minNum;
        private int maxNum;

        public int getMinNum() {
            return minNum;
        }

        public void setMinNum(int minNum) {
            this.minNum = minNum;
        }

        public int getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }
    }

    /**
     * 预订信息
     */
    public static class ReserveStorePlaceBean {

        /**
         * The booking record has its own userId, arrivalTime and amount, and none of them feed
         * getItemType.
         */
        private String userId;
        private String reserveName;
        private String reserveMobile;
        private String createTime;
        private String arrivalTime;
        /**
         * A double like the outer prices; nothing here ties it to orderPrice or payAmount.
         */
        private double amount;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getReserveName() {
            return reserveName;
        }

        public void setReserveName(String reserveName) {
            this.reserveName = reserveName;
        }

        public String getReserveMobile() {
            return reserveMobile;
        }

        public void setReserveMobile(String reserveMobile) {
            this.reserveMobile = reserveMobile;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
