/*
 * String keys under which values are stored, covering tokens, login and first-run flags, city and
 * location, dialog-shown flags, a device token and cached home-page sections. The value of each
 * key, not the constant name, identifies an entry, and casing varies from camelCase to upper snake
 * case.
 */
package com.lanrotix.jojo.constant;

public class SPreferencesConstant {

    public static final String SP_AUTHORIZATION = "authorization";
    public static final String REFRESH_TOKEN = "RefreshToken";
    public static final String LOGIN_STATUS = "isLogin";
    public static final String IS_FIRST = "isFirst";

    public static final String SP_CURRENT_CITY = "currentCity";
    public static final String DISTRICT_CODE = "districtCode";

    /**
     * Latitude and longitude sit under two separate keys, so reading a position takes both.
     */
    public static final String SP_CURRENT_LATITUDE = "currentLatitude";
    public static final String SP_CURRENT_LONGITUDE = "currentLongitude";
    public static final String SP_CURRENT_STREET = "currentStreet";
    public static final String SP_LOCATION_STATUS = "locationStatus";
    public static final String HAS_SHOW_PREMISSION_DIALOG = "HAS_SHOW_PREMISSION_DIALOG";
    public static final String HAS_SHOW_REMIND_DIALOG = "HAS_SHOW_REMIND_DIALOG";
    public static final String UMENG_DEVICE_TOKEN = "UMENG_DEVICE_TOKEN";
    public static final String TEST_IS_APPLY_CANCLE_ACCOUNT = "TEST_IS_APPLY_CANCLE_ACCOUNT";
    public static final String TYPEIMG_CODE = "typeImgCode";
    /**
     * The home keys split cached home data by section: banner, nearby, HOME_JIUBAR, and the two
     * variants HOME_JIUJU and HOME_JIUJU_AA.
     */
    public static final String HOME_BANNER = "homeBanner";
    public static final String HOME_NEARBY = "homeNearby";
    public static final String HOME_JIUBAR = "homeJiuBar";
    public static final String HOME_JIUJU = "homeJiuJu";
    public static final String HOME_JIUJU_AA = "homeJiuJuAA";
    public static final String POSTER_SHARE_IMG_PATH = "POSTER_SHARE_IMG_PATH";
}
