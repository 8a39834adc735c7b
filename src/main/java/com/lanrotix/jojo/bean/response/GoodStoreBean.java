/*
 * Holds one store's int id and name. storeId reads 0 until set, and Serializable lets an instance
 * go through Java serialization.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;

/** A store where an exchanged item can be used. */
public class GoodStoreBean implements Serializable {
    private int storeId;
    private String storeName;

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
}
