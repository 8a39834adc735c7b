/*
 * Carries one drinks order as plain fields: order number, status text, store id, name and logo,
 * money amounts, creation time, pay type and the list of drinks. Nothing is derived or checked.
 * Every getter returns exactly what its setter last stored, and unset fields stay null, 0 or 0.0.
 */
package com.lanrotix.jojo.bean.response;

import com.lanrotix.jojo.bean.request.BuyBarJiuPara;

import java.util.List;

/** A drinks order: store, amounts, state and the drinks bought. */
public class BuyBarJiuDetailBean {
    private String orderNo;
    private String status;
    private int storeId;
    private String storeName;
    private String logo;
    /**
     * total and useBalance are independent doubles. Nothing here computes one from the other or
     * rounds them, so 0.0 can mean either unset or zero.
     */
    private double total;
    private double useBalance;
    private String createTime;
    private String payType;
    /**
     * Each drink reuses the request-side BuyBarJiuPara.BuyWineDetailsBean type, so changing that
     * nested class changes this bean too; the list is stored and returned as the same instance.
     */
    private List<BuyBarJiuPara.BuyWineDetailsBean> buyWineDetails;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStatus() {
        return status;
    }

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public List<BuyBarJiuPara.BuyWineDetailsBean> getBuyWineDetails() {
        return buyWineDetails;
    }

    public void setBuyWineDetails(List<BuyBarJiuPara.BuyWineDetailsBean> buyWineDetails) {
        this.buyWineDetails = buyWineDetails;
    }
}
