/*
 * String keys used by exact value; LOGIN_CODE here is "loginCode", unrelated to AppConstant's int
 * LOGIN_CODE of 1.
 */
package com.lanrotix.jojo.constant;

public class KeyContants {

    public static final String LOGIN_PROBLEM_TYPE = "loginProblemType";

    public static final String LOGIN_CODE = "loginCode";

    public static final String PHONE = "phone";
    public static final String WECHAT_UID = "uid";

    public static final String TYPE_IMG_TYPE = "IMG_TYPE";

    public static final String TYPE_WINE = "WINE";

}
