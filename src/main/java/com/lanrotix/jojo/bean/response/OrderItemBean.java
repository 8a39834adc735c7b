/*
 * Holds one order record, with store, area, time, price and score fields, and maps its status
 * string to a list item type for a multi-item adapter. getItemType is the only method with logic.
 * Most statuses map straight to one TYPE_ number, but "finish" is split into a to-be-rated type
 * and a finished type by reading adviserUserId, adviserScore and storeScore. Unknown statuses fall
 * back to the unpaid type, and the remaining members are plain accessors.
 */
package com.lanrotix.jojo.bean.response;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderItemBean implements MultiItemEntity{
    /**
     * 未付款,已付款,到店,未到店,退款中,退款失败,退款完成,取消, 待评价, 已完成
     */

    public static final String CANCEL = "cancel";
    public static final String REFUNDFINISH ="refundfinish";
    public static final String REFUNDFAIL = "refundfail";
    public static final String PROGRESSFUND = "progressfund";
    public static final String NOTARRIVED = "notarrived";
    public static final String ARRIVED = "arrived";
    public static final String PREPAID = "prepaid";
    public static final String UNPAID = "unpaid";
    public static final String FINISH = "finish";
    public static final String BMPAUDIT = "bmpaudit";
    public static final String AUDIT = "audit";
    public static final String CONFIRMING = "confirming";


    /**
     * Each status string has its own number, and only "finish" can produce two, TYPE_DAI_FINISH or
     * TYPE_FINISH, depending on the scores.
     */
    public static final int TYPE_UNPAID = 1;
    public static final int TYPE_PREPAID = 2;
    public static final int TYPE_ARRIVED = 3;
    public static final int TYPE_NOTARRIVED = 4;
    public static final int TYPE_PROGRESSFUND = 5;
    public static final int TYPE_REFUNDFAIL = 6;
    public static final int TYPE_REFUNDFINISH = 7;
    public static final int TYPE_CANCEL = 8;
    public static final int TYPE_BMPAUDIT = 10;
    public static final int TYPE_AUDIT = 11;
    public static final int TYPE_DAI_FINISH = 12;//活动中表示待评价
    public static final int TYPE_FINISH = 13;
    public static final int TYPE_CONFIRMING = 14;

    private String address;
    private int store_id;
    private int city_id;
    private String store_name;
    private int max_num;
    /**
     * time, date, arrival_time and create_time are all plain strings stored as set, with no
     * parsing or format check.
     */
    private String time;
    private String discrict;
    private int county_id;
    private String date;
    private int province_id;
    private int district_id;
    private String order_no;
    private String status;
    private String reserve_name;
    private int min_num;
    private double reserve_price;
    private String logo;
    private String arrival_time;
    /**
     * type is a separate stored number with its own accessors, and getItemType never reads it, so
     * getType and getItemType can return different values for the same order.
     */
    private int type;

    private String reserve_mobile;

    private String create_time;

    // 套餐名字
    private String typeName;

    /**
     * adviserUserId starts as an empty string, so an order whose adviser id is never set skips the
     * adviser half of the rating check in getItemType. Setting it to null has the same effect,
     * since TextUtils.isEmpty treats null as empty.
     */
    private String adviserUserId = "";
    private int adviserScore;
    /**
     * 顾问APP User
     */
    private String adviserNickname;
    private String adviserUrlLogo;

    /**
     * storeScore and adviserScore are ints that default to 0, and getItemType treats 0 as not yet
     * rated.
     */
    private int storeScore;

    public String getAdviserNickname() {
        return adviserNickname;
    }

    public void setAdviserNickname(String adviserNickname) {
        this.adviserNickname = adviserNickname;
    }

    public String getAdviserUrlLogo() {
        return adviserUrlLogo;
    }

    public void setAdviserUrlLogo(String adviserUrlLogo) {
        this.adviserUrlLogo = adviserUrlLogo;
    }

    public int getStoreScore() {
        return storeScore;
    }

    public void setStoreScore(int storeScore) {
        this.storeScore = storeScore;
    }

    @Override
    public int getItemType() {

        // Matching uses String equals, so it is case-sensitive, and a null status throws
        // NullPointerException here. To add a status, add its string constant, a TYPE_ number and
        // a case; otherwise it falls through to the unpaid type.
        switch (status){
            case UNPAID:
                return TYPE_UNPAID;

            case PREPAID:
                return TYPE_PREPAID;

            case ARRIVED:
                return TYPE_ARRIVED;

            case NOTARRIVED:
                return TYPE_NOTARRIVED;

            case PROGRESSFUND:
                return TYPE_PROGRESSFUND;

            case REFUNDFAIL:
                return TYPE_REFUNDFAIL;

            case REFUNDFINISH:
                return TYPE_REFUNDFINISH;

            case CANCEL:
                return TYPE_CANCEL;

            case BMPAUDIT:
                return TYPE_BMPAUDIT;

            case AUDIT:
                return TYPE_AUDIT;

            case FINISH:
                // awaiting a rating while the adviser or the store is still unrated
                if ((!TextUtils.isEmpty(adviserUserId) && adviserScore == 0) || storeScore == 0) {
                    return TYPE_DAI_FINISH;
                }
                return TYPE_FINISH;

            case CONFIRMING:
                return TYPE_CONFIRMING;
        }

        // Statuses not listed, such as an unrecognised string, return TYPE_UNPAID, so by item type
        // they look the same as a real "unpaid" order and cannot be told apart.
        return TYPE_UNPAID;
    }

    public int getAdviserScore() {
        return adviserScore;
    }

    public void setAdviserScore(int adviserScore) {
        this.adviserScore = adviserScore;
    }

    public String getAdviserUserId() {
        return adviserUserId;
    }

    public void setAdviserUserId(String adviserUserId) {
        this.adviserUserId = adviserUserId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getMax_num() {
        return max_num;
    }

    public void setMax_num(int max_num) {
        this.max_num = max_num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDiscrict() {
        return discrict;
    }

    public void setDiscrict(String discrict) {
        this.discrict = discrict;
    }

    public int getCounty_id() {
        return county_id;
    }

    public void setCounty_id(int county_id) {
        this.county_id = county_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReserve_name() {
        return reserve_name;
    }

    public void setReserve_name(String reserve_name) {
        this.reserve_name = reserve_name;
    }

    public int getMin_num() {
        return min_num;
    }

    public void setMin_num(int min_num) {
        this.min_num = min_num;
    }

    /**
     * reserve_price is a double and is stored exactly as given, with no rounding.
     */
    public double getReserve_price() {
        return reserve_price;
    }

    public void setReserve_price(double reserve_price) {
        this.reserve_price = reserve_price;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getArrival_time() {
        return arrival_time;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReserve_mobile() {
        return reserve_mobile;
    }

    public void setReserve_mobile(String reserve_mobile) {
        this.reserve_mobile = reserve_mobile;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
