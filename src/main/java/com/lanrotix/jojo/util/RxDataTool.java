package com.lanrotix.jojo.util;

public class RxDataTool {
    private static final String[] ASTRO = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /**
     * The day of each month on which the next sign starts.
     */
    private static final int[] ASTRO_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public static boolean isNullString(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    /**
     * 13812345678 -> 138****5678
     */
    public static String hideMobilePhone4(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * A phone number hides as hideMobilePhone4; any other account keeps its first three characters
     * and what follows an '@'.
     */
    public static String hideMobileAli(String account) {
        if (account == null || account.length() <= 3) {
            return account;
        }
        if (account.matches("\\d{11}")) {
            return hideMobilePhone4(account);
        }
        int at = account.indexOf('@');
        return account.substring(0, 3) + "****" + (at > 3 ? account.substring(at) : "");
    }

    public static double stringToDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int stringToInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The star sign of a date written "yyyy-MM-dd ..."; "" when it can't be read.
     */
    public static String getAstro(String birthday) {
        try {
            String[] ymd = birthday.trim().split("[ T]")[0].split("-");
            int month = Integer.parseInt(ymd[1]);
            int day = Integer.parseInt(ymd[2]);
            return ASTRO[day < ASTRO_START[month - 1] ? month - 1 : month];
        } catch (Exception e) {
            return "";
        }
    }
}
