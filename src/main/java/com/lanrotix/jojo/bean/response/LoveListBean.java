/*
 * Holds one entry of the user's collection list. One class covers both a collected store and a
 * collected package. Fields that fit a store and fields that fit a package sit side by side, and
 * nothing here checks which ones are filled. Every getter and setter reads or writes its own
 * field.
 */
package com.lanrotix.jojo.bean.response;

/** A collected store, or a collected package when storePackageId is not 0. */
public class LoveListBean {
    private int storeId;
    /**
     * Zero is also the int default, so an entry whose storePackageId was never set counts as a
     * store.
     */
    private int storePackageId;
    /**
     * storeName and name are separate fields, and an entry can carry both.
     */
    private String storeName;
    private String logo;
    private String name;
    private String imgs;
    /**
     * storeType is text and districtId a number; no lookup of either happens here.
     */
    private String storeType;
    private int districtId;
    private double averagePrice;
    /**
     * A float, while the money fields are doubles.
     */
    private float score;
    private double price;
    /**
     * Stored as received; nothing here checks it against price or computes a discount.
     */
    private double originalPrice;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getStorePackageId() {
        return storePackageId;
    }

    public void setStorePackageId(int storePackageId) {
        this.storePackageId = storePackageId;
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

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public double getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(double averagePrice) {
        this.averagePrice = averagePrice;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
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
}
