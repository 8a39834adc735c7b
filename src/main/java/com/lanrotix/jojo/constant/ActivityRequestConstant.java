/*
 * Pairs string keys with integer codes, mostly one key beside one code. The codes from 2001 to
 * 2022 are all distinct, and REQUEST_CODE sits apart at 1001, so any two of these codes compared
 * by value can be told apart.
 */
package com.lanrotix.jojo.constant;

public class ActivityRequestConstant {
    public static final String ACTIVITY_TYPE = "ACTIVITY_TYPE";                              //活动选择类型
    public static final int RESPONSE_ACTIVITY_TYPE = 2001;

    public static final String ACTIVITY_MAIN = "ACTIVITY_MAIN";                              //活动选择主题
    public static final int RESPONSE_ACTIVITY_MAIN = 2002;

    public static final String ACTIVITY_ADDRESS_DETAIL = "ACTIVITY_ADDRESS_DETAIL";           //活动详细地址
    public static final int RESPONSE_ACTIVITY_ADDRESS_DETAIL = 2003;

    /**
     * One key serves two codes here: 2004 for the total participant count and 2005 for the
     * per-person reward. Code that reads the result tells the two apart by code, not by key.
     */
    public static final String ACTIVITY_SUM_AWARD = "ACTIVITY_SUM_AWARD";                    //定义活动奖励
    public static final int RESPONSE_ACTIVITY_SUM = 2004;                            //定义活动参与总人数
    public static final int RESPONSE_ACTIVITY_SUM_AWARD = 2005;                     //定义活动个人奖励

    public static final String ACTIVITY_LIMITS = "ACTIVITY_LIMITS";                          //活动限制
    public static final int REQUEST_CODE = 1001;
    public static final int RESULT_REMARK = 2006;                               // 酒局确认打款备注列表

    public static final String ACTIVITY_PAY = "ACTIVITY_PAY";                                //活动付款
    public static final int RESPONSE_ACTIVITY_PAY = 2007;

    public static final String ACTIVITY_ABOUT_BAR = "ACTIVITY_ABOUT_BAR";                              //关于酒吧
    public static final int RESPONSE_ACTIVITY_ABOUT_BAR = 2008;

    /**
     * DYNAMIC_TOPIC has two codes, 2010 and 2012; the name of the 2012 code refers to deletion.
     */
    public static final String DYNAMIC_TOPIC = "DYNAMIC_TOPIC";                              //话题圈子
    public static final int RESPONSE_DYNAMIC_TOPIC = 2010;
    public static final int RESPONSE_DYNAMIC_DELETE = 2012;

    public static final String ACTIVITY_WINE = "ACTIVITY_WINE";                              //选择赠送酒水
    public static final int RESPONSE_ACTIVITY_WINE = 2011;                              //选择赠送酒水

    public static final String ACTIVITY_STORE = "ACTIVITY_STORE";
    public static final int RESPONSE_ACTIVITY_STORE = 2013;

    public static final String ACTIVITY_ADVISER = "ACTIVITY_ADVISER";
    public static final int RESPONSE_ACTIVITY_ADVISER = 2014;
    /**
     * The value is lowercase "position", unlike the upper-case keys above; the key in use is this
     * exact string, not the constant name.
     */
    public static final String DYNAMIC_POSITION = "position";

    /**
     * Key "Charge" pairs with code 2022, the highest code in this class.
     */
    public static final String CHARGE = "Charge";
    public static final int RESULT_CHARGE = 2022;
}
