/*
 * Converts between epoch milliseconds, strings and Date objects for display, and builds short
 * Chinese labels relative to now. Each call creates its own SimpleDateFormat or Calendar with the
 * device's default time zone. Most formatters return an empty string for a zero or null time
 * instead of printing the epoch. The parsers return 0 or null on bad input instead of throwing.
 */
package com.galdelin.hzb.driver.common.util;

import android.util.Log;

import com.galdelin.hzb.driver.common.http.DateTypeAdapter;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class TimeUtils {

    /**
     * time is in seconds. Only values above 3600 get an hours field: 3725 gives "01:02:05", but
     * exactly 3600 gives "60:00". An empty string is returned if formatting throws.
     */
    public static String formatWaitTime(long time) {
        String beginTime = "";
        try {
            if (time > 60 * 60) {
                beginTime = String.format(Locale.CHINA, "%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60);
            } else {
                beginTime = String.format(Locale.CHINA, "%02d:%02d", time / 60, time % 60);
            }
        } catch (Exception e) {
        }
        return beginTime;
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String formatCurrentTime() {
        Date c = new Date(System.currentTimeMillis());
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(c);
    }


    /**
     * 获取当前时间
     *
     * @return
     */
    public static String formatCurrentToYYYYMMDDHHMMSS() {
        Date c = new Date(System.currentTimeMillis());
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        return df.format(c);
    }

    public static String formatCurrentToYYYYMM() {
        Date c = new Date(System.currentTimeMillis());
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
        return df.format(c);
    }

    public static String formatCurrentToYYYY_MM_DD(Long time) {
        // A null or zero value gives an empty string; any other value is treated as epoch
        // milliseconds.
        return time == null ? "" : time == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(time);
    }

    /**
     * Zero is treated as "no time" and gives an empty string rather than the epoch.
     */
    public static String formatOrderTime(long time) {
        if (time == 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
    }

    public static String formatTime_yyyyMMdd(long time) {
        if (time == 0) {
            return "";
        }
        return new SimpleDateFormat("yyyyMMdd").format(time);
    }

    public static String formatTime_HHmm(long time) {
        if (time == 0) {
            return "";
        }
        return new SimpleDateFormat("HH:mm").format(time);
    }

    /**
     * leftTime is in milliseconds and is added to now. If the result falls on today's day of year,
     * only "HH:mm" is returned. Otherwise it is "明天 HH:mm" when leftTime is at most 24 hours, and
     * a month/day label when it is more. For example, at 23:00 with 2 hours left the result is "明天
     * 01:00".
     */
    public static String getArriveEndTime(long leftTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        long currentTime = System.currentTimeMillis() + leftTime;
        Calendar calendarAfter = Calendar.getInstance();
        calendarAfter.setTime(new Date(currentTime));
        String strTime = formatHourMinute(calendarAfter.get(Calendar.HOUR_OF_DAY)) + ":" + formatHourMinute(calendarAfter.get(Calendar.MINUTE));
        if (calendarAfter.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
            return strTime;
        } else {
            if (leftTime > 24 * 60 * 60 * 1000) {
                return (calendarAfter.get(Calendar.MONTH) + 1) + "月" + calendarAfter.get(Calendar.DATE) + "日 " + strTime;
            }
            return "明天 " + strTime;
        }
    }

    /**
     * Times outside the current year give an empty string. Today gives "今天-" plus an unpadded
     * hour, e.g. 9:05 gives "今天-9:05". Other days add month, day and weekday.
     */
    public static String formatTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        Calendar calendarAfter = Calendar.getInstance();
        calendarAfter.setTime(new Date(time));
        if (calendarAfter.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            if (calendarAfter.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
                return "今天-" + calendarAfter.get(Calendar.HOUR_OF_DAY) + ":" + formatHourMinute(calendarAfter.get(Calendar.MINUTE));
            } else {
                return (calendarAfter.get(Calendar.MONTH) + 1) + "月" + calendarAfter.get(Calendar.DATE) + "日-" + getWeek(calendarAfter.get(Calendar.DAY_OF_WEEK)) + "-" + calendarAfter.get(Calendar.HOUR_OF_DAY) + ":" + formatHourMinute(calendarAfter.get(Calendar.MINUTE));
            }
        } else {
            return "";
        }
    }

    /**
     * Any value that is not a known Calendar weekday also falls through to 周六.
     */
    private static String getWeek(int week) {
        switch (week) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
            default:
                return "周六";
        }
    }

    /**
     * Pads values below 10 with a leading zero, e.g. 7 gives "07" and 12 gives "12".
     */
    public static String formatHourMinute(int tempValue) {
        String value;
        if (tempValue < 10) {
            value = "0" + tempValue;
        } else {
            value = tempValue + "";
        }
        return value;
    }

    /**
     * Converts seconds to hours with one decimal place, e.g. 5400 gives "1.5h".
     */
    public static String formatOnlineTime(int seconds) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(seconds * 1F / (60 * 60)) + "h";
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss". A ParseException is reported as 0, the same value as the
     * epoch.
     */
    public static long getTime(String strTime) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = df.parse(strTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
        return time;
    }

    /**
     * Expects the compact yyyyMMdd form and returns null when it cannot be parsed.
     */
    public static Date parseDate(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
        return date;
    }

    /**
     * Chooses the pattern by length: longer than 10 characters is read as a full date-time,
     * exactly 10 as dash-separated yyyy-MM-dd, and shorter as compact yyyyMMdd. Failures are
     * logged under the DateTypeAdapter class name and give null.
     */
    public static Date toDate(String dateString) {
        if (StringUtils.isEmpty(dateString)) {
            return null;
        }
        SimpleDateFormat format = null;
        if (dateString.length() > 10) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else if (dateString.length() == 10) {
            format = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            format = new SimpleDateFormat("yyyyMMdd");
        }
        try {
            return format.parse(dateString);
        } catch (ParseException ex) {
            Log.e(DateTypeAdapter.class.getName(), "日期格式不合法: " + dateString);
            return null;
        }
    }

    /**
     * Empty or unparsable input gives 0.
     */
    public static long getTime_yyyyMMdd(String birthString) {
        if (Utils.isEmpty(birthString)){
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        try {
            return format.parse(birthString).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String formatTimeTo_yyyy_MM_dd(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }

    /**
     * Null and zero both give an empty string rather than the epoch date.
     */
    public static String formatTimeTo_yyyy_MM_dd(Long date) {
        if (date == null) {
            return "";
        }
        if (date == 0) {
            return "";
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        return df.format(date);
    }

    /**
     * The string holds epoch milliseconds in decimal. Non-numeric text falls into the catch and
     * gives an empty string, as empty or zero input does.
     */
    public static String formatTimeTo_yyyy_MM_dd(String created) {
        if (Utils.isEmpty(created)){
            return "";
        }else {
            try {
                long time = Long.parseLong(created);
                if (time == 0){
                    return "";
                }
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                return df.format(time);
            } catch (Exception e){
                return "";
            }
        }
    }
}
