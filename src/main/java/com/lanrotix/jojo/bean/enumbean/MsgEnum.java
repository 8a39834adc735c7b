/*
 * Maps message type keys to a display label and an icon resource, and offers three lookups by key
 * with different fallbacks: a constant, an icon, or null.
 */
package com.lanrotix.jojo.bean.enumbean;

import com.lanrotix.jojo.R;

public enum MsgEnum {
    INTERACTION("interaction", "群通知", R.mipmap.message_one),
    TREND("trend", "动态", R.mipmap.message_list_dongtai),
    NOTICE("notice", "系统通知", R.mipmap.message_list_jojo),
    RESERVESTORE("reserveStore", "订单", R.mipmap.message_list_order),
    PACKAGE("package", "订单", R.mipmap.message_list_order),
    ACTIVITY("activity", "活动消息", R.mipmap.message_list_hudong),
    DATE("date", "约会消息", R.mipmap.message_list_qiuyue),
    ABILITY("ability", "达人消息", R.mipmap.message_list_qiuyue),
    FANS("fans", "达人消息", R.mipmap.message_list_qiuyue),
    INTEGRAL("integral", "积分", R.mipmap.message_list_qiuyue),
    NOTIFY("notify", "打招呼", R.mipmap.message_list_qiuyue),
    INCOMELIST("incomelist", "收益报表", R.mipmap.message_list_hudong),
    /**
     * Keys may share labels or icons, e.g. RESERVESTORE and PACKAGE show the same order label and
     * icon.
     */
    GROUPLIST("grouplist", "团队列表", R.mipmap.message_list_hudong);;


    /**
     * Despite its name, holds the type key matched by the lookups; index holds the display label.
     */
    private String name;
    private String index;
    private int resId;

    MsgEnum(String name, String index,int resId) {
        this.name = name;
        this.index = index;
        this.resId = resId;
    }

    /**
     * Matches ignoring case and falls back to NOTICE for unknown or null input, so it never
     * returns null.
     */
    public static MsgEnum getByType(String name){
        for(MsgEnum me : MsgEnum.values()){
            if(me.getName().equalsIgnoreCase(name)){
                return me;
            }
        }
        return NOTICE;
    }

    /**
     * Unlike getByType this match is case-sensitive: "reservestore" misses RESERVESTORE here and
     * returns the message_one icon.
     */
    public static int getStringID(String name) {
        for(MsgEnum me : MsgEnum.values()){
            if(me.getName().equals(name)){
                return me.resId;
            }
        }
        return R.mipmap.message_one;
    }

    public static String getStringName(String name) {
        for(MsgEnum me : MsgEnum.values()){
            if(me.getName().equals(name)){
                return me.index;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
