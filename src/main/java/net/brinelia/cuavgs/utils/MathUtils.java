/*
 * Stateless static helpers for display and conversion. They cover date strings and epoch
 * milliseconds, second counts as clock text, metres and bytes as short labels, dp to pixels, array
 * differences, a UTC shift, fixed-width binary strings and stick-to-PWM mapping. Each date helper
 * creates its own SimpleDateFormat in the default locale.
 */
package net.brinelia.cuavgs.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.maps.utils.LatLong;

public class MathUtils {

    /**
     * Parse errors are swallowed and give 0, so a result of 0 can also mean the text could not be
     * parsed.
     */
    public static long dataToStamp(String time, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        long stamp = 0;
        try {
            stamp = dateFormat.parse(time).getTime();
        } catch (ParseException e) {
        }
        return stamp;
    }

    public static String stampToData(Long stamp, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(new Date(stamp));
    }

    /**
     * Example: 3725 s splits into 1 h, 2 min, 5 s, giving "01:02:05"; 125 gives "02:05", 7 gives
     * "00:07", and negative input gives an empty string.
     */
    public static String dataSwitching(long time) {//根据sec算格式化的时间  hh:mm:ss(h只在大于0的时候显示、sec一直会显示)
        if (time < 0){
            return "";
        }
        String date;
        long hours = time / 3600;//小时
        long mm = (time - hours * 3600) / 60;//分钟
        long ss = time - hours * 3600 - mm * 60;//秒
        String sec;
        if (ss < 10) sec = "0" + ss;
        else sec = "" + ss;
        String min;
        if (mm < 10) min = "0" + mm;
        else min = "" + mm;
        String hour;
        if (hours < 10) hour = "0" + hours;
        else hour = "" + hours;
        if (hours != 0) date = hour + ":" + min + ":" + sec;
        else if (mm != 0) date = min + ":" + sec;
        else date = "00:" + sec;
        return date;
    }


    /**
     * A plain average of the degree values rather than a great-circle midpoint; a null for either
     * point returns null.
     */
    public static LatLong getCenterPoint(LatLong homePoint, LatLong wp) {
        if (homePoint != null && wp != null) {
            double homeLatitude = homePoint.getLatitude();
            double homeLongitude = homePoint.getLongitude();
            double wpLatitude = wp.getLatitude();
            double wpLongitude = wp.getLongitude();
            double lat = (homeLatitude + wpLatitude) / 2;
            double lng = (homeLongitude + wpLongitude) / 2;
            return new LatLong(lat, lng);
        }
        return null;
    }

    /**
     * Below 1000 the metres are truncated to an integer; otherwise kilometres are rounded to three
     * decimals, so 1234.5 gives 1.235Km.
     */
    public static String mFromKm(double meters) {
        if (meters < 1000) {
            return (int) meters + "m";
        } else {
            return (float) (Math.round(meters / 1000 * 1000) / 1000.0) + "Km";
        }
    }

    /**
     * Each step divides by 1024 with truncation, so 1536 reports 1 KB, and 1024 TB or more still
     * ends in TB.
     */
    public static String formatDataSize(long size) {
        long b = 1024;
        //小于1KB则转化成B
        if (size < b) {
            return size + " B";
        } else {
            size /= b;
            //小于1MB则转化成KB
            if (size < b) {
                return size + " KB";
            } else {
                size /= b;
                //小于GB则转化成MB
                if (size < b) {
                    return size + " MB";
                } else {
                    size /= b;
                    //转化成GB
                    if (size < b) {
                        return size + " GB";
                    } else {
                        size /= b;
                        return size + " TB";
                    }
                }
            }
        }
    }


    /**
     * 根据上下文，将dp转换为相应设备上的像素值。
     */
    public static double scaleDpToPixels(Context context, double dp) {
        if (context == null) {
            return -1;
        }
        //返回屏幕设备密度
        float scale = context.getResources().getDisplayMetrics().density;
        // Multiplies dp by the screen density and rounds to the nearest whole pixel; the -1 above
        // marks a missing context.
        return Math.round(dp * scale);
    }

    /**
     * Returns the elements of arr2 that are absent from arr1 by equals, in arr2's order and
     * keeping its duplicates.
     */
    public static <T> List<T> compare(T[] arr1, T[] arr2) {
        if (arr1 == null || arr2 == null) {
            return null;
        }
        List<T> list1 = Arrays.asList(arr1);
        List<T> list2 = new ArrayList<>();
        for (T str : arr2) {
            if (!list1.contains(str)) {
                list2.add(str);
            }
        }
        return list2;
    }

    /**
     * UTC时间戳转换为本地时间戳
     */
    public static long UTCTimeToLocalTime(long utcStamp) {
        //时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        //毫秒数转标准时间（utc）
        String utcDateStr = sdf.format(utcStamp);
        //以 utc 时区解析 标准时间（utc）得到date对象
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The stamp was formatted in the default zone and that wall-clock text is re-read as UTC,
        // shifting the result by the zone offset: at UTC+8 it comes out eight hours later. The
        // pattern drops milliseconds, and a parse failure returns the input unchanged.
        try {
            Date date = sdf.parse(utcDateStr);
            //恢复默认时区
            sdf.setTimeZone(TimeZone.getDefault());
            //返回时间戳
            return date.getTime();
        } catch (ParseException e) {
            Logger.w("FTPLog", "UTC时间戳转换异常: " + utcStamp, e);
        }
        return utcStamp;
    }

    /**
     * 转化成按位的二进制
     *
     * @param value    值
     * @param bitCount 位数
     * @return
     */
    public static String toBinary(int value, int bitCount) {
        // Setting bit bitCount keeps leading zeros, and substring(1) drops that marker bit: value
        // 5 with 4 bits gives 10101, then 0101. A value needing more than bitCount bits comes back
        // longer.
        return Integer.toBinaryString((1 << bitCount) | value).substring(1);
    }

    /**
     * 摇杆值转换成pwm值
     *
     * @param input    映射值
     * @param pwm_min  最小值
     * @param pwm_max  最大值
     * @return
     */
    public static float toPwm(float input, float pwm_min, float pwm_max) {
        // Maps −1..1 linearly around the midpoint: with 1000–2000 and input 0.5 the result is
        // 1750, and ±1 reach the two ends because max − half equals half − min.
        float half = (pwm_min + pwm_max) / 2;
        if (input == 0){
            return half;
        }
        return half + (pwm_max - half) * input;
    }
}
