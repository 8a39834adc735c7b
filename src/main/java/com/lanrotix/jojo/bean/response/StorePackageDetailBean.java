/*
 * Holds the reply for one package's detail page: the bar's info, the package itself, the list of
 * items it contains and the collected flag. The three parts are static nested classes, so each can
 * be created without an instance of the outer class. Every nested class must stay Serializable, or
 * writing the outer object with Java serialization throws NotSerializableException.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 套餐详情: 酒吧信息, 套餐, 套餐内容, 是否收藏
 */
public class StorePackageDetailBean implements Serializable {

    /**
     * A primitive field, so it stays false when never set, and a missing value cannot be told
     * apart from an explicit false.
     */
    private boolean collect;
    private StoreInfoBean storeInfo;
    private StorePackageBean storePackage;
    /**
     * Not initialised, so it is null until set. The getter returns this same list, not a copy, so
     * changes made through it change the bean.
     */
    private List<DetailsBean> details;

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public StoreInfoBean getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoBean storeInfo) {
        this.storeInfo = storeInfo;
    }

    public StorePackageBean getStorePackage() {
        return storePackage;
    }

    public void setStorePackage(StorePackageBean storePackage) {
        this.storePackage = storePackage;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * Bar part of the reply: its name, its appraisal count as a plain int and its hours as two raw
     * strings.
     */
    public static class StoreInfoBean implements Serializable {

        private String storeName;
        private int appraiseCount;
        /**
         * startTime and endTime are kept exactly as received; nothing here parses them or checks
         * their order, so comparing them needs parsing first.
         */
        private String startTime;
        private String endTime;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getAppraiseCount() {
            return appraiseCount;
        }

        public void setAppraiseCount(int appraiseCount) {
            this.appraiseCount = appraiseCount;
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
    }

    /**
     * The package itself: its id, name, prices, validity, text blocks and sales count.
     */
    public static class StorePackageBean implements Serializable {

        private int id;
        private String name;
        private String imgs;
        /**
         * price and originalPrice are binary floating point, so sums of them can drift; for
         * example 0.1 + 0.2 yields 0.30000000000000004, which needs rounding before it is shown.
         */
        private double price;
        private double originalPrice;
        /**
         * A primitive int, so a value absent from the reply leaves it at 0, which cannot be told
         * apart from an explicit 0.
         */
        private int validDay;
        private String exceptInfo;
        private String reserveInformation;
        private String rules;
        private String remark;
        private int sales;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getValidDay() {
            return validDay;
        }

        public void setValidDay(int validDay) {
            this.validDay = validDay;
        }

        public String getExceptInfo() {
            return exceptInfo;
        }

        public void setExceptInfo(String exceptInfo) {
            this.exceptInfo = exceptInfo;
        }

        public String getReserveInformation() {
            return reserveInformation;
        }

        public void setReserveInformation(String reserveInformation) {
            this.reserveInformation = reserveInformation;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }
    }

    /**
     * One line of the package contents. No total is computed here: quantity 2 with price 15.0
     * becomes 30.0 only if the reader multiplies the two.
     */
    public static class DetailsBean implements Serializable {

        private String name;
        private int quantity;
        private double price;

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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
