/*
 * Row model for a multi-type list, where the adapter asks getItemType which layout to use.
 * getItemType maps the status string onto one of five int constants. All other fields are plain
 * getters and setters. Only status affects the item type; the separate type field and its
 * accessors play no part in it. Several status strings share a type: four map to TYPE_CANCEL, four
 * to TYPE_FINISH, and any unmatched string falls back to TYPE_PREPAID.
 */
package com.lanrotix.jojo.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 管家订单条目
 */
public class AdviserItemBean implements MultiItemEntity {

    /**
     * Independent of getItemType, which reads status instead; setting this field does not change
     * the layout the adapter picks.
     */
    private int type;

    /**
     * These values are the view types returned by getItemType. Any adapter layout registered for
     * this row must use these same numbers: 2, 3, 4, 8 and 13.
     */
    public static final int TYPE_PREPAID = 2;//预付款
    /**
     * TYPE_ARRIVED (3) and TYPE_NOTARRIVED (4) are separate types, chosen by the exact status
     * strings "arrived" and "notarrived".
     */
    public static final int TYPE_ARRIVED = 3;//未消费
    public static final int TYPE_NOTARRIVED = 4;//未消费
    public static final int TYPE_CANCEL = 8;//取消
    public static final int TYPE_FINISH = 13;//完成

    private String arrival_time;//到店时间
    private int quantity;//消费人数
    private String create_time;//申请时间
    private String num;//订单编号
    private String reserve_mobile;//预约手机号
    private String audit_status;//审核状态
    private String reserve_name;//预约人姓名
    private String user_id;//用户id
    private int price;//定金价格
    private boolean is_del;//订单是否删除
    private String storeName;//门店名称
    private int store_id;//门店id
    private String order_no;//订单编号
    private int store_place_id;//包厢id

    private double reserve_price;//订单总价格

    /**
     * The only input to getItemType; it must be set before the adapter asks for the item type.
     */
    private String status;//订单状态
    private String typeName;

    /**
     * Kept apart from status and typeName; none of these three strings affects the others or the
     * item type.
     */
    private String remarks;//具体状态

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getArrival_time() {
        return arrival_time;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getReserve_mobile() {
        return reserve_mobile;
    }

    public void setReserve_mobile(String reserve_mobile) {
        this.reserve_mobile = reserve_mobile;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReserve_name() {
        return reserve_name;
    }

    public void setReserve_name(String reserve_name) {
        this.reserve_name = reserve_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isIs_del() {
        return is_del;
    }

    public void setIs_del(boolean is_del) {
        this.is_del = is_del;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getStore_place_id() {
        return store_place_id;
    }

    public void setStore_place_id(int store_place_id) {
        this.store_place_id = store_place_id;
    }

    public double getReserve_price() {
        return reserve_price;
    }

    public void setReserve_price(double reserve_price) {
        this.reserve_price = reserve_price;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int getItemType() {
        // A switch on a String calls status.hashCode(), so a null status throws
        // NullPointerException instead of reaching default. Matching is exact and case-sensitive.
        // For example, "refundfail" falls through the grouped cases to TYPE_CANCEL (8), "bmpaudit"
        // gives TYPE_FINISH (13), and "Arrived" with a capital letter matches nothing and gives 2.
        switch (status) {
            case "prepaid":
                return TYPE_PREPAID;
            case "arrived":
                return TYPE_ARRIVED;
            case "notarrived":
                return TYPE_NOTARRIVED;
            case "progressfund":
            case "refundfail":
            case "refundfinish":
            case "cancel":
                return TYPE_CANCEL;
            case "useraudit":
            case "bmpaudit":
            case "audit":
            case "finish":
                return TYPE_FINISH;
            // Any unmatched string shares TYPE_PREPAID with "prepaid", so the two cases cannot be
            // told apart by item type alone.
            default:
                return TYPE_PREPAID;
        }
    }
}
