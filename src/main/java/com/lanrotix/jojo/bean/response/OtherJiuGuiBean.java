/*
 * Lists the wines another user keeps at one bar: the store's id, name and logo, plus a list of
 * wine-name and quantity pairs. Both types implement Serializable, and every method reads or
 * writes a single field.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 他人酒柜里的一家酒吧
 */
public class OtherJiuGuiBean implements Serializable {

    private int storeId;
    private String storeName;
    private String storeLogo;
    /**
     * Stored by reference and null until set, so callers see an empty list and a missing one as
     * different states.
     */
    private List<WineListBean> wineList;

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

    public List<WineListBean> getWineList() {
        return wineList;
    }

    public void setWineList(List<WineListBean> wineList) {
        this.wineList = wineList;
    }

    public static class WineListBean implements Serializable {

        private String wineName;
        /**
         * A plain int with no bound check, so zero or negative values pass through.
         */
        private int quantity;

        public String getWineName() {
            return wineName;
        }

        public void setWineName(String wineName) {
            this.wineName = wineName;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
