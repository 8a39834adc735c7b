/*
 * Describes one package order, with store, package, money, time, adviser and rating fields, and
 * maps its status string onto a row type for a multi-type list. getItemType reads only the status
 * field, so the row layout follows setStatus directly; the other members just store and return
 * values. Implementing Serializable lets a whole order, including its nested adviser object, go
 * through Java serialization.
 */
package com.lanrotix.jojo.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/** A package order; the row type follows its status. */
public class BuyPackageDetailBean implements Serializable, MultiItemEntity {
    /**
     * Row type codes returned by getItemType, one per status string. The values 1 to 9 are all
     * distinct, and TYPE_UNPAID also serves as the fallback.
     */
    public static final int TYPE_UNPAID = 1;
    public static final int TYPE_PREPAID = 2;
    public static final int TYPE_REFUNDFINISH = 3;
    public static final int TYPE_FINISH = 4;
    public static final int TYPE_END = 5;
    public static final int TYPE_REFUNDAUTOMATIC = 6;
    public static final int TYPE_CANCEL = 7;
    public static final int TYPE_CONFIRMING = 8;
    public static final int TYPE_NOTUSED = 9;

    private String orderNo;
    private String status;
    private int storeId;
    private String storeName;
    private String logo;
    private int storePackageId;
    private String name;
    private String imgs;
    /**
     * price, total, useBalance and pay are separate doubles; nothing here computes or checks any
     * relation between them.
     */
    private double price;
    private double total;
    private double useBalance;
    private double pay;
    private String createTime;
    /**
     * Times are kept as strings exactly as stored; no parsing or format check happens here.
     */
    private String arrivalTime;
    private String adviserUserId;
    private String adviserNickname;
    private String adviserUrlLogo;
    /**
     * adviserScore and storeScore are Integer rather than int, so they can be null when no score
     * was set, and unboxing a null one into an int throws NullPointerException.
     */
    private Integer adviserScore;
    private Integer storeScore;
    /**
     * StoreAdviserBean is Serializable, which this field needs: serializing an order that holds an
     * adviser of a non-Serializable type would throw NotSerializableException.
     */
    private StoreAdviserBean storeAdviser;

    @Override
    public int getItemType() {
        // One type per package order status (see PackageOrderEnum); unknown shows as unpaid.
        if (status == null) {
            // A switch on a null String throws NullPointerException, so the null case has to be
            // answered here, before the switch.
            return TYPE_UNPAID;
        }
        // Matching is exact and case-sensitive: "prepaid" gives 2, but "Prepaid" or "prepaid "
        // falls through to default and gives 1.
        switch (status) {
            case "prepaid":
                return TYPE_PREPAID;
            case "refundfinish":
                return TYPE_REFUNDFINISH;
            case "finish":
                return TYPE_FINISH;
            case "end":
                return TYPE_END;
            case "refundautomatic":
                return TYPE_REFUNDAUTOMATIC;
            case "cancel":
                return TYPE_CANCEL;
            case "confirming":
                return TYPE_CONFIRMING;
            case "notused":
                return TYPE_NOTUSED;
            // No case exists for an unpaid status string. Any value not listed above, including an
            // empty string, lands here and returns 1.
            default:
                return TYPE_UNPAID;
        }
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A new status immediately changes what getItemType returns, so an adapter already showing
     * this item has to rebind it before the layout switches.
     */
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

    public int getStorePackageId() {
        return storePackageId;
    }

    public void setStorePackageId(int storePackageId) {
        this.storePackageId = storePackageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getUseBalance() {
        return useBalance;
    }

    public void setUseBalance(double useBalance) {
        this.useBalance = useBalance;
    }

    public double getPay() {
        return pay;
    }

    public void setPay(double pay) {
        this.pay = pay;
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

    public String getAdviserUserId() {
        return adviserUserId;
    }

    public void setAdviserUserId(String adviserUserId) {
        this.adviserUserId = adviserUserId;
    }

    public String getAdviserNickname() {
        return adviserNickname;
    }

    public void setAdviserNickname(String adviserNickname) {
        this.adviserNickname = adviserNickname;
    }

    public String getAdviserUrlLogo() {
        return adviserUrlLogo;
    }

    public void setAdviserUrlLogo(String adviserUrlLogo) {
        this.adviserUrlLogo = adviserUrlLogo;
    }

    public Integer getAdviserScore() {
        return adviserScore;
    }

    public void setAdviserScore(Integer adviserScore) {
        this.adviserScore = adviserScore;
    }

    public Integer getStoreScore() {
        return storeScore;
    }

    public void setStoreScore(Integer storeScore) {
        this.storeScore = storeScore;
    }

    public StoreAdviserBean getStoreAdviser() {
        return storeAdviser;
    }

    public void setStoreAdviser(StoreAdviserBean storeAdviser) {
        this.storeAdviser = storeAdviser;
    }

    /** The adviser serving the order. */
    public static class StoreAdviserBean implements Serializable {
        /**
         * Only nickname and avatar URL are carried; the outer order keeps adviserUserId and
         * adviserScore separately.
         */
        private String nickname;
        private String urlLogo;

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
}
