package com.lanrotix.jojo.bean.response;

/** Result of passing on an order: the order to pay and its price. */
public class DistributionOrderBean {
    private String orderNo;
    private double orderPrice;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }
}
