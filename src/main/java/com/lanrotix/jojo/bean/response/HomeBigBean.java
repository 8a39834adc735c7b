/*
 * Carries one home-page card for a multi-type list adapter, with store fields and package fields
 * side by side in one object. Unlike a bean that derives its row type, getItemType returns the
 * itemType field as stored, so the layout follows whatever value the data or a setter puts there.
 * The three nested classes hold the store's table kinds, its pictures and its featured package.
 * They are reached only through the outer getters and setters.
 */
package com.lanrotix.jojo.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** A home-page card; itemType 1 is a store, 2 and 3 a package. */
public class HomeBigBean implements MultiItemEntity {
    /**
     * No range is checked here; a value with no matching layout reaches the adapter unchanged.
     */
    private int itemType;
    /**
     * storeId and id are separate fields, and a card can carry both.
     */
    private int storeId;
    private int id;
    private String title;
    private String name;
    /**
     * score is a float while every price and the distance are doubles.
     */
    private float score;
    private double averagePrice;
    private double price;
    private double originalPrice;
    private double distance;
    private int activityCount;
    private String imageUrl;
    /**
     * imgs is a single String, while storeImageList holds pictures as a list of objects; nothing
     * here derives one from the other.
     */
    private String imgs;
    /**
     * Left null unless set, so a caller must check before iterating either list.
     */
    private List<StorePlaceListBean> storePlaceList;
    private List<StoreImageListBean> storeImageList;
    /**
     * Left null unless set; the package's prices are kept apart from the card-level price and
     * originalPrice.
     */
    private StorePackagesBean storePackages;

    /**
     * Returns the stored value with no mapping, so it must already match one of the adapter's
     * layout keys.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public double getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(double averagePrice) {
        this.averagePrice = averagePrice;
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

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public List<StorePlaceListBean> getStorePlaceList() {
        return storePlaceList;
    }

    public void setStorePlaceList(List<StorePlaceListBean> storePlaceList) {
        this.storePlaceList = storePlaceList;
    }

    public List<StoreImageListBean> getStoreImageList() {
        return storeImageList;
    }

    public void setStoreImageList(List<StoreImageListBean> storeImageList) {
        this.storeImageList = storeImageList;
    }

    public StorePackagesBean getStorePackages() {
        return storePackages;
    }

    public void setStorePackages(StorePackagesBean storePackages) {
        this.storePackages = storePackages;
    }

    /** A kind of table and its deposit. */
    public static class StorePlaceListBean {
        /**
         * Stored as given; nothing here checks for a null or empty category name.
         */
        private String categoryName;
        private double reservePrice;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public double getReservePrice() {
            return reservePrice;
        }

        public void setReservePrice(double reservePrice) {
            this.reservePrice = reservePrice;
        }
    }

    /** A picture of the store. */
    public static class StoreImageListBean {
        /**
         * The URL is held as a plain String and its form is not checked here.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /** The store's featured package. */
    public static class StorePackagesBean {
        /**
         * Both prices are stored as received; nothing here computes a discount from them or checks
         * that price is below originalPrice.
         */
        private double price;
        private double originalPrice;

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
}
