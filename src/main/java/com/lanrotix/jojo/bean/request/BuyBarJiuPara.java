/*
 * Request body for a drinks order at one store. The outer class holds the store id, amounts, pay
 * type, order number and a list of BuyWineDetailsBean lines, one per drink with its price,
 * quantity, id, name and image. The class does no arithmetic: total and useBalance are stored as
 * set, not derived from the lines.
 */
package com.lanrotix.jojo.bean.request;

import java.util.List;

/** Order for drinks at a store, and the pay request for it. */
public class BuyBarJiuPara {
    private int storeId;
    private double total;
    private double useBalance;
    private String payType;
    private String orderNo;
    /**
     * The setter keeps the caller's list reference, so lines added to that list later become part
     * of this order.
     */
    private List<BuyWineDetailsBean> buyWineDetails;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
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

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<BuyWineDetailsBean> getBuyWineDetails() {
        return buyWineDetails;
    }

    public void setBuyWineDetails(List<BuyWineDetailsBean> buyWineDetails) {
        this.buyWineDetails = buyWineDetails;
    }

    /** One drink of the order and how many. */
    public static class BuyWineDetailsBean {
        private double price;
        /**
         * quantity is a boxed Integer and can be null, unlike wineId. Unboxing a null quantity in
         * arithmetic throws NullPointerException.
         */
        private Integer quantity;
        private int wineId;
        private String wineName;
        private String imgUrl;

        public BuyWineDetailsBean() {
        }

        /**
         * Sets all five fields at once. The no-argument constructor leaves numbers at 0 and
         * references null for setters to fill.
         */
        public BuyWineDetailsBean(double price, Integer quantity, int wineId, String wineName, String imgUrl) {
            this.price = price;
            this.quantity = quantity;
            this.wineId = wineId;
            this.wineName = wineName;
            this.imgUrl = imgUrl;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public int getWineId() {
            return wineId;
        }

        public void setWineId(int wineId) {
            this.wineId = wineId;
        }

        public String getWineName() {
            return wineName;
        }

        public void setWineName(String wineName) {
            this.wineName = wineName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
