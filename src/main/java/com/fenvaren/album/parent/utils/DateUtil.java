/*
 * Static helpers that convert between second or millisecond timestamps, formatted date strings and
 * Date objects, and that compare or measure the gaps between times. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between calls. Second-based timestamps become
 * milliseconds either by appending "000" to the text or by multiplying by 1000L, and a
 * 13-character string is taken as milliseconds. Parse failures are mostly caught and answered with
 * an empty string, a default flag or zero.
 */
package com.fenvaren.album.parent.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class DateUtil {

    private DateUtil() {
    }

    /**
     * 比较时间大小
     */
    public static boolean TimeComparison(String str1, String str2) {
        // Both inputs are second timestamps, formatted and then reparsed at second precision. A
        // null or empty input becomes "" and fails to parse, which leaves the result true.
        boolean flag = true;
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dt1 = df.parse(DateUtil.timeStamp2Date(str1));
            Date dt2 = df.parse(DateUtil.timeStamp2Date(str2));

            long diff = dt2.getTime() - dt1.getTime();//这样得到的差值是毫秒级别
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            long second = ((diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) - minutes * (1000 * 60)) / (1000);
            // The result is false whenever str2 is earlier than str1; equal times give true.
            if (diff < 0) {
                flag = false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * True when startTime's day is the same as or after endTime's day; a parse failure gives
     * false.
     */
    public static boolean TimeComparisonToString(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        boolean flag = false;
        try {
            Date date1 = sdf.parse(startTime);
            Date date2 = sdf.parse(endTime);
            if (date1.getTime() >= date2.getTime()) {
                flag = true;
            } else {
                flag = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 时间差
     */
    public static String TimeDifference(String str1, String str2, String dateFormat) {

        // Splits the millisecond gap into days, hours, minutes and seconds by subtracting each
        // larger unit, and drops zero parts. For example, 90061000 ms gives "1天1小时1分钟1秒". A
        // negative gap makes every part zero or less, so it yields an empty string, as a parse
        // failure does.
        String strtime = "";
        try {
            DateFormat df = new SimpleDateFormat(dateFormat);
            Date dt1 = df.parse(str1);
            Date dt2 = df.parse(str2);
            long diff = dt2.getTime() - dt1.getTime();//这样得到的差值是毫秒级别
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            long second = ((diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) - minutes * (1000 * 60)) / (1000);
            if (days > 0) {
                strtime = days + "天";
            }

            if (hours > 0) {
                strtime += hours + "小时";
            }
            if (minutes > 0) {
                strtime += minutes + "分钟";
            }
            if (second > 0) {
                strtime += second + "秒";
            }
        } catch (Exception e) {
        }
        return strtime;
    }


    /**
     * 计算日期跨越的天数
     */
    public static long calculateIntervalDay(long checkout_date, long time) {
        long days = 0;
        // Taking the absolute difference makes the argument order irrelevant. TimeUnit conversion
        // truncates, so 47 hours gives 1 day.
        long totalCycle = Math.abs(checkout_date - time);
        if (totalCycle > 0) {
            days = TimeUnit.DAYS.convert(totalCycle, TimeUnit.MILLISECONDS);
        }
        return days;
    }

    /**
     * 精确到秒的时间戳
     */
    public static String currentTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 精确到毫秒的时间戳
     */
    public static String currentTimeStamp2() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 指定时间返回格式化字符串
     */
    public static String date2Strtime(Date date, String type) {
        if (date == null) {
            return "";
        }
        if (CheckUtil.isEmpty(type)) {
            type = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat format = new SimpleDateFormat(type);
        return format.format(date);
    }

    /**
     * 10 位或 13 位时间戳转指定格式的日期
     * @return          格式化后的日期
     */
    public static String date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Length 13 is read as milliseconds and any other length as seconds through toInt. A
            // toInt failure, such as a value beyond int range, is caught here and gives an empty
            // string.
            if (date_str.length() == 13) {
                return sdf.format(new Date(toLong(date_str)));
            } else {
                return sdf.format(new Date(toInt(date_str) * 1000L));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getDateStr(Date date, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(format).format(date);
    }

    public static int getWeek(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK counts Sunday as 1 through Saturday as 7. If parsing fails, the Calendar
        // keeps the current date, so today's weekday is returned.
        return c.get(Calendar.DAY_OF_WEEK);
    }

    public static String getNowData() {
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        int month = ca.get(Calendar.MONTH) + 1; //月份从 0 开始，需要 + 1
        // Month and day are not zero-padded, so March 5 comes out with "-3-5" after the year.
        return ca.get(Calendar.YEAR) + "-" + month + "-" + ca.get(Calendar.DATE);

    }

    public static String getStringDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(currentTime);
    }

    public static long getStringToDate(String time, String pattern) {
        DateFormat smdf = new SimpleDateFormat(pattern);
        // Starting from the current time means a string that fails to parse yields now rather than
        // throwing.
        Date dt = new Date();
        try {
            dt = smdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt.getTime();
    }

    public static int getTimeDifferenceDay(String time) {
        String nowTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));//将当前时间转换成yyyy-MM-dd形式
        String pattern = "yyyy-MM-dd";
        long oneTime = getStringToDate(time, pattern);
        long nowTimes = getStringToDate(nowTime, pattern);
        // Both values are midnights in the same pattern, so the quotient counts whole days and is
        // positive when time is in the future; tomorrow gives 1.
        long result = (oneTime - nowTimes) / (1000 * 60 * 60 * 24);
        return (int) result;
    }

    public static String strLongToDate(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(new Date(time));
    }

    public static String strLongToDate(String time) {
        long newTime = Long.parseLong(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(new Date(newTime));
    }

    /**
     * 转换10位时间戳
     */
    public static String timeStamp2Date(String time) {
        if (time == null || time.isEmpty() || time.equals("null")) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Appending "000" to the text turns seconds into milliseconds. A non-numeric string throws
        // NumberFormatException, and it is not caught here.
        return format.format(new Date(Long.parseLong(time + "000")));
    }

    /**
     * 时间戳转制定格式的字符串
     */
    public static String timeStamp2Strtime(String time, String type) {
        if (CheckUtil.isEmpty(time)) {
            return "";
        }
        if (CheckUtil.isEmpty(type)) {
            type = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat format = new SimpleDateFormat(type);
        return format.format(new Date(Long.parseLong(time + "000")));
    }

    public static long toLong(String obj) {
        try {
            // Any parse failure, including a null string, returns 0.
            return Long.parseLong(obj);
        } catch (Exception e) {
        }
        return 0;
    }

    public static int toInt(Object obj) {
        if (obj == null)
            return 0;
        // Only null maps to 0; a non-integer string, or one beyond int range, throws
        // NumberFormatException to the caller.
        return Integer.parseInt(obj.toString());
    }

    //10 位或 13 位时间戳
    public static String timeStamp3Date(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Uses the same 13-versus-other length rule as date2TimeStamp, but nothing is caught, so a
        // toInt failure propagates.
        if (time.length() == 13) {
            return format.format(new Date(toLong(time)));
        } else {
            return format.format(new Date(toInt(time) * 1000L));
        }
    }

    /**
     * 时间戳转比较时间
     */
    public static String timeStampFormat(String time) {
        if (CheckUtil.isEmpty(time)) {
            return "未知";
        }
        long curr = System.currentTimeMillis() / 1000;
        // The input is in seconds. The gap falls into buckets of seconds, minutes, hours, days
        // (under 7), weeks (under 30 days) and 30-day months, each truncated; 90000 s gives "1天前".
        long minus = curr - Long.parseLong(time);
        if (minus < 60) {
            if (minus == -1) {
                return "1秒前";
            }
            return minus + "秒前";
        } else {
            if (minus < 3600) {
                return minus / 60 + "分钟前";
            } else {
                if (minus < 86400) {
                    return minus / 3600 + "小时前";
                }
                if (minus < 604800) {
                    return minus / (60 * 60 * 24) + "天前";
                }
                if (minus < 2592000) {
                    return minus / (60 * 60 * 24 * 7) + "周前";
                }
                return minus / (60 * 60 * 24 * 30) + "个月前";
            }
        }
    }

    /**
     * 时间戳转格式化时间
     */
    public static String timeStampStrtimeType(String time, boolean isTime) {
        if (CheckUtil.isEmpty(time)) {
            return "";
        }
        String type = "yyyy-MM-dd";
        if (isTime) {
            type = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat format = new SimpleDateFormat(type);
        return format.format(new Date(Long.parseLong(time + "000")));
    }

    public static String date2TimeStamp(String date_str) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The result is the millisecond timestamp of local midnight for the given day, as
            // text, or an empty string when parsing fails.
            long time = sdf.parse(date_str).getTime();
            System.out.println("Timestamp: " + time);
            return time + "";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
