/*
 * Combines the result of signing in: two credential strings, two further raw strings, the user's
 * profile in a nested UserInfoBean, three role flags and six int counters. Both classes are plain
 * holders with no logic, read through getters and written through setters. Neither class is
 * Serializable, unlike most beans in this package.
 */
package com.lanrotix.jojo.bean.response;

/** The signed-in account: IM id and token, phone, login result, profile, badges. */
public class AppLoginInfo {
    /**
     * id and token are stored as given; null means the field was never set.
     */
    private String id;
    private String token;
    /**
     * Kept as a raw String; nothing here parses it.
     */
    private String sub;
    /**
     * A String, not an int, so any comparison against an expected code must use equals.
     */
    private String code;
    /**
     * Null until set, so a chained call such as getUserInfo().getUserId() throws
     * NullPointerException if no profile was set.
     */
    private UserInfoBean userInfo;
    /**
     * Three independent role flags, each false by default; nothing keeps them consistent with one
     * another.
     */
    private boolean activityHost;
    private boolean adviserOnLine;
    private boolean storeAdviser;
    /**
     * Counters are ints that read 0 when not set, so a count of 0 and a missing count look the
     * same.
     */
    private int activityNum;
    private int activityJoinNum;
    private int buyWineNum;
    private int reserveOrderNum;
    /**
     * Unpaid and prepaid package counts are kept apart, so a total needs both added.
     */
    private int buyPackageUnpaid;
    private int buyPackagePrepaid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isActivityHost() {
        return activityHost;
    }

    public void setActivityHost(boolean activityHost) {
        this.activityHost = activityHost;
    }

    public boolean isAdviserOnLine() {
        return adviserOnLine;
    }

    public void setAdviserOnLine(boolean adviserOnLine) {
        this.adviserOnLine = adviserOnLine;
    }

    public boolean isStoreAdviser() {
        return storeAdviser;
    }

    public void setStoreAdviser(boolean storeAdviser) {
        this.storeAdviser = storeAdviser;
    }

    public int getActivityNum() {
        return activityNum;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }

    public int getActivityJoinNum() {
        return activityJoinNum;
    }

    public void setActivityJoinNum(int activityJoinNum) {
        this.activityJoinNum = activityJoinNum;
    }

    public int getBuyWineNum() {
        return buyWineNum;
    }

    public void setBuyWineNum(int buyWineNum) {
        this.buyWineNum = buyWineNum;
    }

    public int getReserveOrderNum() {
        return reserveOrderNum;
    }

    public void setReserveOrderNum(int reserveOrderNum) {
        this.reserveOrderNum = reserveOrderNum;
    }

    public int getBuyPackageUnpaid() {
        return buyPackageUnpaid;
    }

    public void setBuyPackageUnpaid(int buyPackageUnpaid) {
        this.buyPackageUnpaid = buyPackageUnpaid;
    }

    public int getBuyPackagePrepaid() {
        return buyPackagePrepaid;
    }

    public void setBuyPackagePrepaid(int buyPackagePrepaid) {
        this.buyPackagePrepaid = buyPackagePrepaid;
    }

    /** Profile of the signed-in user. */
    public static class UserInfoBean {
        /**
         * Profile strings stay null until set.
         */
        private String userId;
        private String nickname;
        private String urlLogo;
        private String sex;
        /**
         * Phone number as text, so leading zeros and a plus sign are kept.
         */
        private String phone;
        private String openid;
        /**
         * Status as an int code; this class gives the values no meaning.
         */
        private int status;
        private String introduction;
        private String accountAlipay;
        private String capableIntro;
        private String capableUrl;
        /**
         * capable is set separately from capableIntro and capableUrl, so the flag can be true
         * while the text fields are null.
         */
        private boolean capable;
        /**
         * Boolean with isBlockContacts/setBlockContacts accessors; false by default.
         */
        private boolean blockContacts;
        /**
         * An int rather than a boolean, so callers compare it against a number, and an unset value
         * reads 0.
         */
        private int hasPassWord;
        /**
         * Same int form as hasPassWord.
         */
        private int hasPayWord;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUrlLogo() {
            return urlLogo;
        }

        public void setUrlLogo(String urlLogo) {
            this.urlLogo = urlLogo;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getAccountAlipay() {
            return accountAlipay;
        }

        public void setAccountAlipay(String accountAlipay) {
            this.accountAlipay = accountAlipay;
        }

        public String getCapableIntro() {
            return capableIntro;
        }

        public void setCapableIntro(String capableIntro) {
            this.capableIntro = capableIntro;
        }

        public String getCapableUrl() {
            return capableUrl;
        }

        public void setCapableUrl(String capableUrl) {
            this.capableUrl = capableUrl;
        }

        public boolean isCapable() {
            return capable;
        }

        public void setCapable(boolean capable) {
            this.capable = capable;
        }

        public boolean isBlockContacts() {
            return blockContacts;
        }

        public void setBlockContacts(boolean blockContacts) {
            this.blockContacts = blockContacts;
        }

        public int getHasPassWord() {
            return hasPassWord;
        }

        public void setHasPassWord(int hasPassWord) {
            this.hasPassWord = hasPassWord;
        }

        public int getHasPayWord() {
            return hasPayWord;
        }

        public void setHasPayWord(int hasPayWord) {
            this.hasPayWord = hasPayWord;
        }
    }
}
