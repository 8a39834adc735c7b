/*
 * Static helpers for an Android app. They join bean lists into delimited strings and split comma
 * strings back into image, album-file or tag lists. They also format and parse dates with
 * SimpleDateFormat, size byte counts, check phone numbers, and drive a few UI pieces: centered
 * toasts, edit-text alignment, a call intent and a countdown label. Most methods stand alone, but
 * some date helpers chain: getStoreTime builds each day through getAssignDate, stringForMD and
 * stringForWeek, getMDHMDate goes through string2Milliseconds, and countDown formats its ticks
 * with getTime. The only mutable state is lastClickTime, read and written by isFastClick, and each
 * formatter is created fresh per call.
 */
package com.lanrotix.jojo.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrotix.jojo.App;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.StoreTime;
import com.lanrotix.jojo.bean.TagBean;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lzy.ninegrid.ImageInfo;
import com.yanzhenjie.album.AlbumFile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PublicMethod {
    /**
     * Epoch milliseconds of the last click that isFastClick let through. It starts at 0 and is
     * shared by every caller in the process.
     */
    private static long lastClickTime;
    public static String DATE_TO_STRING_SHORT_PATTERN = "yyyy-MM-dd";

    /**
     * Reads the status bar height by reflection: it loads the internal dimen class, reads its
     * status_bar_height field as a resource id, then resolves that id to pixels through the
     * context's resources. Any exception along the way is printed and -1 is returned, so callers
     * must handle a negative height.
     */
    public static int getStatusHeight(Context context) {
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }


    /**
     * Reports a click as fast only when the gap since the last accepted click is strictly between
     * 0 and millsecond. Example with millsecond 500: last 1000, now 1300 gives a gap of 300, so it
     * returns true and keeps the stored time, so a burst of taps is measured from its first
     * accepted one. Then now 1600 gives 600, which returns false and stores 1600. A gap of 0 or
     * less (same millisecond, or the clock moved back) counts as not fast and resets the stored
     * time.
     */
    public static boolean isFastClick(int millsecond) {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (0 < timeD && timeD < millsecond) {
            flag = true;
        } else {
            lastClickTime = currentTime;
            flag = false;
        }
        return flag;
    }


    /**
     * 将 TagBean 集合转换为字符串
     *
     * @param tagBeanList
     * @return
     */
    public static String listToString(List<TagBean> tagBeanList) {
        // Joins tag names with "," and no trailing separator. A null or empty list gives "", and a
        // null name is appended as the text "null" by string concatenation.
        StringBuilder stringBuilder = new StringBuilder();
        if (tagBeanList != null && tagBeanList.size() > 0) {
            for (int i = 0; i < tagBeanList.size(); i++) {
                if (i < tagBeanList.size() - 1) {
                    stringBuilder.append(tagBeanList.get(i).getTagName() + ",");
                } else {
                    stringBuilder.append(tagBeanList.get(i).getTagName());
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 获取限购总数
     *
     * @param limitsBeanList
     * @return
     */
    public static int sumLimit(List<ActivityListBean.LimitsBean> limitsBeanList) {
        // No null check here, unlike the join helpers, so a null list throws. An empty list sums
        // to 0, and the int sum wraps silently on overflow.
        int count = 0;
        for (int i = 0; i < limitsBeanList.size(); i++) {
            count += Integer.valueOf(limitsBeanList.get(i).getNumber());
        }
        return count;
    }

    /**
     * 将 AlbumFile 集合转换为字符串
     *
     * @param albumFileList
     * @return
     */
    public static String listToAlbumFileString(List<AlbumFile> albumFileList) {
        // Same joining rule as listToString, using each file's path.
        StringBuilder stringBuilder = new StringBuilder();
        if (albumFileList != null && albumFileList.size() > 0) {
            for (int i = 0; i < albumFileList.size(); i++) {
                if (i < albumFileList.size() - 1) {
                    stringBuilder.append(albumFileList.get(i).getPath() + ",");
                } else {
                    stringBuilder.append(albumFileList.get(i).getPath());
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 将 获取酒水列表 集合转换为字符串
     *
     * @param albumFileList
     * @return
     */
    public static String listToWinListString(List<ActivityListBean.ActivityBean.WineListBean> albumFileList) {
        // Joins wine names with the ideographic comma "、" instead of ",".
        StringBuilder stringBuilder = new StringBuilder();
        if (albumFileList != null && albumFileList.size() > 0) {
            for (int i = 0; i < albumFileList.size(); i++) {
                if (i < albumFileList.size() - 1) {
                    stringBuilder.append(albumFileList.get(i).getName() + "、");
                } else {
                    stringBuilder.append(albumFileList.get(i).getName());
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 将 获取酒水列表 集合转换为字符串
     *
     * @param albumFileList
     * @return
     */
    public static String listToWinNumberListString(List<ActivityListBean.ActivityBean.WineListBean> albumFileList) {
        // Each entry is name, then quantity, then the unit "瓶". For example, names A and B with
        // quantities 2 and 3 give "A2瓶、B3瓶".
        StringBuilder stringBuilder = new StringBuilder();
        if (albumFileList != null && albumFileList.size() > 0) {
            for (int i = 0; i < albumFileList.size(); i++) {
                if (i < albumFileList.size() - 1) {
                    stringBuilder.append(albumFileList.get(i).getName() + albumFileList.get(i).getQuantity() + "瓶、");
                } else {
                    stringBuilder.append(albumFileList.get(i).getName() + albumFileList.get(i).getQuantity() + "瓶");
                }
            }
        }
        return stringBuilder.toString();
    }

    public static String listToStringString(List<String> tagBeanList) {
        // Joins the strings themselves with ","; null or empty input yields "".
        StringBuilder stringBuilder = new StringBuilder();
        if (tagBeanList != null && tagBeanList.size() > 0) {
            for (int i = 0; i < tagBeanList.size(); i++) {
                if (i < tagBeanList.size() - 1) {
                    stringBuilder.append(tagBeanList.get(i) + ",");
                } else {
                    stringBuilder.append(tagBeanList.get(i));
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * A null message shows nothing, but an empty string still shows an empty toast. The toast is
     * centered on screen and shown for the short duration.
     */
    public static void showMessage(Context mContext, String message) {
        if (null == message) {
            return;
        } else {
            Toast toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * 内容为空时文字靠起始端，有内容时靠末端
     *
     * @param editText
     */
    public static void setEditTextRight(final EditText editText) {
        // The initial gravity and direction match the empty-text branch below, so the view looks
        // the same before the first edit as after clearing it.
        editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        editText.setTextDirection(View.TEXT_DIRECTION_RTL);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including programmatic setText, switching between
                // start/right-to-left when empty and end/left-to-right when it has text.
                if (TextUtils.isEmpty(s.toString())) {
                    editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    editText.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    editText.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }
        });
    }

    //价格
    public static String NumberDouble(double i) {
        // Rounds to two decimals in the default locale, so 3.456 gives "3.46", and the decimal
        // separator can be a comma in some locales.
        return String.format("%.2f", i);
    }

    /**
     * 打电话
     *
     * @param con
     * @param tell
     */
    public static void callPhone(Context con, String tell) {
        // Skips blank numbers via RxDataTool and trims the rest before building the tel: URI.
        // ACTION_CALL dials directly, so the app needs the CALL_PHONE permission at runtime.
        if (!RxDataTool.isNullString(tell)) {
            String num = tell.trim();
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + num));
            con.startActivity(callIntent);
        }
    }

    /**
     * 将 图片字符串 转换为 ImageInfo 集合
     *
     * @param files
     * @return
     */
    public static List<ImageInfo> getImageListForImages(String files) {
        // Never returns an empty list: null or empty input yields one blank ImageInfo.
        List<ImageInfo> imageInfoList = new ArrayList<>();
        if (TextUtils.isEmpty(files)) {
            imageInfoList.add(new ImageInfo());
        } else if (files.contains(",")) {
            // String.split drops trailing empty pieces, so "a,b," gives two entries, while ",a"
            // keeps a leading empty entry. Each piece becomes both the thumbnail and the
            // large-image URL.
            String f[] = files.split(",");
            for (int i = 0; i < f.length; i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(f[i]);
                info.setBigImageUrl(f[i]);
                imageInfoList.add(info);
            }
        } else {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(files);
            info.setBigImageUrl(files);
            imageInfoList.add(info);
        }
        return imageInfoList;
    }

    /**
     * 将 字符串 转换为 AlbumFile 集合
     *
     * @param files
     * @return
     */
    public static ArrayList<AlbumFile> getAlbumFileListForImages(String files) {
        // Unlike getImageListForImages, empty input gives an empty list. Every file is marked
        // checked and uses its path as its own thumbnail.
        ArrayList<AlbumFile> albumFileList = new ArrayList<>();
        if (!TextUtils.isEmpty(files)) {
            if (files.contains(",")) {
                String f[] = files.split(",");
                for (int i = 0; i < f.length; i++) {
                    AlbumFile file = new AlbumFile();
                    file.setPath(f[i]);
                    file.setThumbPath(f[i]);
                    file.setChecked(true);
                    // The video check is a case-sensitive substring match anywhere in the path, so
                    // ".MP4" is missed and "clip.mp4.jpg" counts. Matches get media type 2; others
                    // keep AlbumFile's default type.
                    if (f[i].contains(".mp4")
                            || f[i].contains(".avi")
                            || f[i].contains(".3gp")
                            || f[i].contains(".flv")) {
                        file.setMediaType(2);
                    }
                    albumFileList.add(file);
                }
            } else {
                AlbumFile file = new AlbumFile();
                file.setPath(files);
                file.setChecked(true);
                file.setThumbPath(files);
                if (files.contains(".mp4")
                        || files.contains(".avi")
                        || files.contains(".3gp")
                        || files.contains(".flv")) {
                    file.setMediaType(2);
                }
                albumFileList.add(file);
            }
        }
        return albumFileList;
    }

    /**
     * 将 Tag 转换为字符串列表
     *
     * @param tags
     * @return
     */
    public static List<String> getTagStrings(String tags) {
        // Splits on "," with the same split behavior as the image helpers. Null or empty input
        // gives an empty list.
        List<String> imageInfoList = new ArrayList<>();
        if (!TextUtils.isEmpty(tags)) {
            if (tags.contains(",")) {
                String f[] = tags.split(",");
                for (int i = 0; i < f.length; i++) {
                    imageInfoList.add(f[i]);
                }
            } else {
                imageInfoList.add(tags);
            }
        }
        return imageInfoList;
    }

    /**
     * 根据生日 计算年龄
     */
    public static int getAgeFromBirthTime(String birthTimeString) {
        // Any failure, whether null input, a missing "-" part or a non-number, is caught and
        // returns 0.
        try {
            // Only the part before the first space is used, so "yyyy-MM-dd HH:mm:ss" input works
            // like a bare date.
            if (birthTimeString.contains(" ")) {
                birthTimeString = birthTimeString.split(" ")[0];
            }
            birthTimeString = birthTimeString.trim();
            String times[] = birthTimeString.split("-");
            // 年,月,日
            int YEAR = Integer.parseInt(times[0]);
            int MONTH = Integer.parseInt(times[1]);
            int DAY = Integer.parseInt(times[2]);
            Calendar cal = Calendar.getInstance();
            int yearNow = cal.get(Calendar.YEAR);
            int monthNow = cal.get(Calendar.MONTH) + 1;
            int dayNow = cal.get(Calendar.DATE);
            // Computes the difference field by field, then subtracts one year if this year's
            // birthday has not come yet.
            int year = yearNow - YEAR;
            int month = monthNow - MONTH;
            int day = dayNow - DAY;
            // A year difference of zero or less always returns 0, whatever the month and day.
            if (year < 0) {
                return 0;
            } else if (year == 0) {
                if (month < 0) {
                    return 0;
                } else if (month == 0) {
                    if (day < 0) {
                        return 0;
                    } else if (day >= 0) {
                        return 0;
                    }
                } else if (month > 0) {
                    return 0;
                }
            } else if (year > 0) {
                // Example: born in month 8, day 15, with the current year 34 later and the current
                // month 3, gives year 34 and month -5, so the result is 33. In month 8 on day 15
                // itself the day difference is 0, so it returns 34.
                if (month < 0) {
                    return year - 1;
                } else if (month == 0) {
                    if (day < 0) {
                        return year - 1;
                    } else if (day >= 0) {
                        return year;
                    }
                } else if (month > 0) {
                    return year;
                }
            }
            return year;
        } catch (final Exception e) {
            return 0;
        }
    }

    /**
     * Same output as getDate(Date). Each formatter uses the default time zone.
     */
    public static String getStringDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    public static String getYMDHMSDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }

    public static String getYMDHMDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(date);
    }

    public static String getMDHMDate(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
        // An unparseable input makes string2Milliseconds return -1, which is formatted as that
        // instant just before the epoch rather than raising an error.
        return formatter.format(new Date(PublicMethod.string2Milliseconds(date)));
    }

    public static String getDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    public static String getDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // DateFormat.format accepts the boxed long as a Number of epoch milliseconds.
        return formatter.format(System.currentTimeMillis());
    }

    /**
     * 将 "yyyy-MM-dd HH:mm:ss" 格式的时间转为毫秒，解析失败返回 -1
     *
     * @param strDate string date
     * @return milliseconds
     */
    public static long string2Milliseconds(final String strDate) {
        // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
        // over instead of failing. Text after the matched pattern is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date strtodate = sdf.parse(strDate);
            return strtodate.getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * 传入时间应该与当前时间相隔n天，返回得的，就是该日期的"yyyy-MM-dd 00:00:00"的格式,
     * 假如传入的时间为负数，就是往前推，例如-1，就是前一天，
     * 假如传入的时间为正数，就是往后推，例如1，就是明天
     */
    public static String getAssignDate(int time) {
        // Calendar.add handles month and year rollover, so 1 on a month's last day gives the first
        // of the next month.
        Calendar Cal = Calendar.getInstance();
        Cal.add(Calendar.DATE, time);
        // The pattern ends in a space and "00:00:00" is appended, so the result is midnight in the
        // same "yyyy-MM-dd HH:mm:ss" shape that the parsing helpers expect.
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd ");
        return Sdf.format(Cal.getTime()) + "00:00:00";
    }

    /**
     * 获取昨天
     */
    public static String getPreDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Subtracts a fixed 86,400,000 ms rather than one calendar day, so it can differ from
        // getAssignDate(-1) around a daylight-saving change.
        long currentTime = System.currentTimeMillis() - (long) 1 * 24 * 60 * 60 * 1000;
        return formatter.format(currentTime);
    }


    /**
     * 验证手机
     *
     * @param str 手机号码
     * @return
     */
    public static boolean isPhoneNumberValid(String str) {
        boolean isValid = false;
        // Matches exactly 11 digits, starting with 1 and with a second digit from 3 to 8. For
        // example, "13800000000" passes, while "12800000000" and anything with a "+" prefix fail.
        // The whole string must match.
        String expression = "^[1][345678]\\d{9}$";
        CharSequence inputStr = str;

        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }


    public static final int KB = 1024;

    public static final int MB = KB * 1024;

    /**
     * 1024^3 is 1,073,741,824, which still fits in an int.
     */
    public static final int GB = MB * 1024;

    /**
     * bytes自动转成合适的内存大小
     *
     * @param bytes ：bytes数
     * @return String：计算结果
     */
    public static String byte2FitSize(final long bytes) {
        // Negative input returns a message string instead of a number. Otherwise it picks the
        // largest unit not above the value and prints three decimals: 1536 gives "1.500KB".
        if (bytes < 0) {
            return "shouldn't be less than zero!";
        } else if (bytes < KB) {
            return String.format(Locale.getDefault(), "%.3fB", (double) bytes);
        } else if (bytes < MB) {
            return String.format(Locale.getDefault(), "%.3fKB", (double) bytes / KB);
        } else if (bytes < GB) {
            return String.format(Locale.getDefault(), "%.3fMB", (double) bytes / MB);
        } else {
            return String.format(Locale.getDefault(), "%.3fGB", (double) bytes / GB);
        }
    }


    /**
     * @param time "yyyy-MM-dd HH:mm:ss" 格式的时间
     * @return 该日期对应的星期
     * @throws Exception
     */
    public static String stringForWeek(String time) throws Exception {
        // The array is Sunday-first, indexes 0 to 6, with labels fetched through
        // App.getInstance().getString.
        String[] weekDays = {App.getInstance().getString(R.string.chat_time_sun), App.getInstance().getString(R.string.chat_time_mon),
                App.getInstance().getString(R.string.chat_time_tues),
                App.getInstance().getString(R.string.chat_time_wed),
                App.getInstance().getString(R.string.chat_time_thur),
                App.getInstance().getString(R.string.chat_time_fri),
                App.getInstance().getString(R.string.chat_time_sat)};
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        // A parse failure propagates to the caller as an exception.
        cal.setTime(simpleDateFormat.parse(time));
        // Calendar numbers Sunday as 1 through Saturday as 7, so subtracting 1 gives the array
        // index. The Sunday branch yields the same 0 that subtraction would.
        int w = cal.get(Calendar.DAY_OF_WEEK);
        if (w == 1) {
            w = 0;
        } else {
            w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        }
        return weekDays[w];
    }

    /**
     * Returns today's weekday as Monday 1 through Sunday 7, because Sunday's 1 is remapped to 7.
     */
    public static int stringForWeek() throws Exception {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(System.currentTimeMillis()));
        int w = cal.get(Calendar.DAY_OF_WEEK);
        if (w == 1) {
            w = 7;
        } else {
            w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        }
        return w;
    }

    /**
     * @param time "yyyy-MM-dd HH:mm:ss" 格式的时间
     * @return "MM-dd" 格式的日期
     * @throws Exception
     */
    public static String stringForMD(String time) throws Exception {
        // Parses the full timestamp, then reprints only month and day as "MM-dd".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        cal.setTime(simpleDateFormat.parse(time));
        simpleDateFormat = new SimpleDateFormat("MM-dd");
        return simpleDateFormat.format(cal.getTime());
    }

    public static String stringForMMDD(String time) throws Exception {
        // Same as stringForMD but prints "MM.dd".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        cal.setTime(simpleDateFormat.parse(time));
        simpleDateFormat = new SimpleDateFormat("MM.dd");
        return simpleDateFormat.format(cal.getTime());
    }

    /**
     * Builds one entry per day starting today. Each holds the midnight timestamp, its "MM-dd" form
     * and a label, and storeOpenDays of zero or less gives an empty list.
     */
    public static List<StoreTime> getStoreTime(int storeOpenDays) throws Exception {
        List<StoreTime> strings = new ArrayList<>();
        for (int x = 0; x < storeOpenDays; x++) {
            // Day 0 is labeled with the literal "今天"; later days use the weekday name from
            // stringForWeek.
            if (x == 0) {
                strings.add(new StoreTime(getAssignDate(x), PublicMethod.stringForMD(getAssignDate(x)), "今天"));
            } else {
                // getAssignDate reads the clock on each call, so the three values for one day
                // could disagree if the loop runs across midnight.
                strings.add(new StoreTime(getAssignDate(x), PublicMethod.stringForMD(getAssignDate(x)), PublicMethod.stringForWeek(PublicMethod.getAssignDate(x))));
            }
        }
        return strings;
    }

    public static String stringForYMDHHMMSS(String time, String YMDDate) throws Exception {
        // Keeps only the date part of time and appends YMDDate plus ":00". For example,
        // "yyyy-MM-dd 00:00:00" with "18:30" gives "yyyy-MM-dd 18:30:00". YMDDate is not checked.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        cal.setTime(simpleDateFormat.parse(time));
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(cal.getTime());
        return format + " " + YMDDate + ":00";
    }

    public static String getMMDDString(long millSeond) {
        // Formats epoch milliseconds in the default time zone; this and the next three helpers
        // differ only in pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        return simpleDateFormat.format(millSeond);
    }

    public static String getHHMMString(long millSeond) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(millSeond);
    }

    public static String getYYMMDDString(long millSeond) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(millSeond);
    }

    public static String getYYMMDDHHMMString(long millSeond) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(millSeond);
    }

    public static long getDataLong(String str) {
        // Only hour and minute are parsed, so the date fields default to the epoch day. The result
        // is that local time on the epoch day, shifted by the zone offset: under UTC, "01:30"
        // gives 5400000. It returns -1 on failure.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date date = null;
        try {
            date = format.parse(str);
            return date.getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * millisInFuture is the total duration and countDownInterval the tick interval, both in
     * milliseconds. The view stays disabled until the timer finishes and its text is then set to
     * finishText.
     */
    public static void countDown(final TextView textView, final long millisInFuture, final long countDownInterval, final String finishText) {
        // The view stays disabled for the whole run. The timer is not returned, so callers cannot
        // cancel it, and it runs on to onFinish.
        textView.setEnabled(false);
        final CountDownTimer timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are truncated to whole seconds before formatting, so
                // 59,999 ms shows as "00:59".
                textView.setText("支付剩余时间" + getTime(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(finishText);
            }
        };
        timer.start();
    }

    /**
     * Zero-pads each field to two digits and adds the hour field only from 3600 seconds up. For
     * example, 9 gives "00:09", 75 gives "01:15" and 3725 gives "01:02:05". Hours of 100 or more
     * print with all their digits.
     */
    public static String getTime(long second) {
        if (second < 10L) {
            return "00:0" + second;
        } else if (second < 60L) {
            return "00:" + second;
        } else if (second < 60 * 60L) {
            long minute = second / 60L;
            long ss = second - minute * 60;

            if (minute < 10L) {
                if (ss < 10L) {
                    return "0" + minute + ":0" + ss;
                } else {
                    return "0" + minute + ":" + ss;
                }
            } else {
                if (ss < 10L) {
                    return minute + ":0" + ss;
                } else {
                    return minute + ":" + ss;
                }
            }
        } else {
            // Splits the seconds into hours, leftover minutes and leftover seconds; 3725 gives
            // hour 1, minute 2 and ss 5.
            long hour = second / (60 * 60L);
            long minute = (second - (hour * 60 * 60)) / 60L;
            long ss = second - (hour * 60 * 60) - (minute * 60);

            if (hour < 10L) {
                if (minute < 10L) {
                    if (ss < 10L) {
                        return "0" + hour + ":0" + minute + ":0" + ss;
                    } else {
                        return "0" + hour + ":0" + minute + ":" + ss;
                    }
                } else {
                    if (ss < 10L) {
                        return "0" + hour + ":" + minute + ":0" + ss;
                    } else {
                        return "0" + hour + ":" + minute + ":" + ss;
                    }
                }
            } else {
                if (minute < 10L) {
                    if (ss < 10L) {
                        return hour + ":0" + minute + ":0" + ss;
                    } else {
                        return hour + ":0" + minute + ":" + ss;
                    }
                } else {
                    if (ss < 10L) {
                        return hour + ":" + minute + ":0" + ss;
                    } else {
                        return hour + ":" + minute + ":" + ss;
                    }
                }
            }
        }
    }

    public static String getWantToGoStoreString(List<StoreDetailBean.StorePeoplesBean.WantToGoStore> wantToGoStoreList) {
        // Joins store names with "," and no trailing separator. A null or empty list gives "".
        StringBuilder stringBuilder = new StringBuilder();
        if (wantToGoStoreList != null && wantToGoStoreList.size() > 0) {
            for (int i = 0; i < wantToGoStoreList.size(); i++) {
                if (i < wantToGoStoreList.size() - 1) {
                    stringBuilder.append(wantToGoStoreList.get(i).getStoreName() + ",");
                } else {
                    stringBuilder.append(wantToGoStoreList.get(i).getStoreName());
                }
            }
        }
        return stringBuilder.toString();
    }
}
