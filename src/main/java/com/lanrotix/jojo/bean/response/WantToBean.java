/*
 * Holds one bar on the user's want-to-go list: an int id, a name and a logo address, with no logic
 * of its own.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 想去的酒吧
 */
public class WantToBean {

    /**
     * A primitive int, so an id missing from the reply reads as 0.
     */
    private int storeId;
    private String storeName;
    private String storeLogo;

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

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }
}
