/*
 * Plain data holder for one bar offered when dispatching an order, with no logic of its own. It is
 * Serializable, so an instance can be written into a Bundle or Intent extra.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;

/**
 * 派单可选的酒吧
 */
public class StoreListBean implements Serializable {

    /**
     * A primitive int, so an id missing from the reply reads as 0.
     */
    private int storeId;
    private String storeName;
    private String title;
    private String address;
    private String imageUrl;
    /**
     * score is a float while averagePrice is a double, so arithmetic mixing the two is widened to
     * double.
     */
    private float score;
    private double averagePrice;
    /**
     * All tags arrive as one String and nothing in this class splits it, so any separator has to
     * be handled by the reader.
     */
    private String tags;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
