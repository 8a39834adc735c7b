package com.lanrotix.jojo.constant;

/**
 * Both groups start at 1, so a value means something only within its own group.
 */
public class AppConstant {

    //============ code错误的类型 start ============
    public static final int LOGIN_CODE = 1;
    public static final int BIND_CODE = 2;
    //============ code错误的类型 end ============

    //============ code失败的原因 start  ============
    public static final int LOGIN_FAILE_PROBLEM = 1;        //登录失败
    public static final int CODE_RECEIVE_FAILE_PROBLEM = 2; //验证码接收失败
    public static final int MODIFY_PHONE_PROBLEM = 3;       //号码已修改
    public static final int OVERSEAS_PHONE_PROBLEM = 4;       //海外手机号
    //============ code失败的原因 end ============


}
