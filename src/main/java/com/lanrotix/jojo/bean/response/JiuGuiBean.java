/*
 * Holds one store's summary of kept drinks as plain fields with no logic.
 */
package com.lanrotix.jojo.bean.response;

/** Drinks the user keeps at one store: bottles in all and about to expire. */
public class JiuGuiBean {
    private int storeId;
    private String storeName;
    private int totalCount;
    /**
     * Kept apart from totalCount; nothing here checks that it stays at or below the total.
     */
    private int expiredCount;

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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getExpiredCount() {
        return expiredCount;
    }

    public void setExpiredCount(int expiredCount) {
        this.expiredCount = expiredCount;
    }
}
