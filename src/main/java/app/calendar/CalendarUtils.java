/*
 * Converts millisecond timestamps into local calendar-day counts, progress state and Chinese
 * display text for a date range, and turns weekday selections into labels or comma-separated
 * codes. Day counting snaps both ends to local midnight with getStartOfDay and divides the gap by
 * one day in milliseconds. getProgressInfo and getProgressText build on countDaysBetween and
 * getEndOfDay and compare them against the current clock. Weekdays are coded 1 for Monday through
 * 7 for Sunday, matching getWeekdayName. All methods are static and keep no state, and each
 * Calendar is created per call in the device's default time zone.
 */
package app.calendar;

import android.text.TextUtils;

import com.fenvaren.album.parent.jiayuanhudong.bean.SelcetDayBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 日历工具类-时间处理
 * 处理跨天范围内的日期计算
 */
public class CalendarUtils {

    /**
     * 计算两个时间戳（包含）之间的天数总数
     * 包含起始日和结束日，以天为单位
     *
     * @param startTime 开始时间戳
     * @param endTime   结束时间戳
     * @return 天数总数（包含起始日和结束日）
     */
    public static long countDaysInclusive(long startTime, long endTime) {
        // Equal timestamps pass this check and count as one day; only a strictly earlier end gives
        // 0.
        if (endTime < startTime) {
            return 0;  // 结束时间早于开始时间，返回0
        }

        // 获取开始日期的0点时间戳
        long startDayStart = getStartOfDay(startTime);
        // 获取结束日期的0点时间戳
        long endDayStart = getStartOfDay(endTime);

        // 计算天数差（包含起始日和结束日）
        long dayDiff = (endDayStart - startDayStart) / (24 * 60 * 60 * 1000) + 1;

        // dayDiff is the gap between the two midnights divided by 86,400,000 ms, plus one; e.g.
        // start Monday 22:00 and end Wednesday 06:00 give 2 + 1 = 3 days.
        return Math.max(1, dayDiff);  // 确保至少为1天
    }

    /**
     * 计算两个时间戳（包含）之间的天数总数
     * 开始时间不早于结束时间时返回0
     *
     * @param startTime 开始时间戳
     * @param endTime   结束时间戳
     * @return 天数总数（包含起始日和结束日）
     */
    public static long countDaysBetween(long startTime, long endTime) {
        // Unlike countDaysInclusive, equal timestamps give 0 here, while any strictly later end on
        // the same date still counts as one day, e.g. 09:00 to 18:00 on one date gives 0 + 1 = 1.
        if (startTime >= endTime) {
            return 0;  // 开始时间晚于或等于结束时间，返回0
        }

        // 获取开始日期的0点时间戳
        long startDayStart = getStartOfDay(startTime);
        // 获取结束日期的0点时间戳
        long endDayStart = getStartOfDay(endTime);

        // 计算天数差（包含起始日和结束日）
        long dayDiff = (endDayStart - startDayStart) / (24 * 60 * 60 * 1000) + 1;

        return Math.max(1, dayDiff);  // 确保至少为1天
    }

    /**
     * 使用Calendar类逐日计算天数（忽略时间部分）
     *
     * @param startTime 开始时间戳
     * @param endTime   结束时间戳
     * @return 天数总数
     */
    public static long countCalendarDays(long startTime, long endTime) {
        // Both ends are zeroed to local midnight and the start is stepped forward a day at a time,
        // so the result counts day boundaries crossed rather than days inclusive: Monday 23:00 to
        // Wednesday 01:00 gives 2, where countDaysInclusive gives 3.
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        startCal.setTimeInMillis(startTime);
        endCal.setTimeInMillis(endTime);

        // 设置为当天0点
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);

        endCal.set(Calendar.HOUR_OF_DAY, 0);
        endCal.set(Calendar.MINUTE, 0);
        endCal.set(Calendar.SECOND, 0);
        endCal.set(Calendar.MILLISECOND, 0);

        long days = 0;
        // Takes one iteration per day, so cost grows with the span; a start on or after the end's
        // date skips the loop and yields 1.
        while (startCal.before(endCal)) {
            startCal.add(Calendar.DAY_OF_YEAR, 1);
            days++;
        }

        // 如果开始和结束在同一天，至少算1天
        return days == 0 ? 1 : days;
    }

    /**
     * 计算两个时间戳之间的进度信息
     *
     * @param startTime 开始时间戳
     * @param endTime  结束时间戳
     * @return 进度信息对象
     */
    public static ProgressInfo getProgressInfo(long startTime, long endTime) {
        // The clock is read once so that all three branches compare against a single instant.
        long currentTime = System.currentTimeMillis();
        ProgressInfo info = new ProgressInfo();

        // totalDays comes from countDaysBetween, so a range whose start equals its end reports 0
        // days.
        long totalDays = countDaysBetween(startTime, endTime);
        info.setTotalDays(totalDays);

        // 获取结束日期的23:59:59时间戳
        long endDayEnd = getEndOfDay(endTime);

        // Started-ness compares with the raw startTime, but the finished check uses the end of
        // endTime's date, so the range stays in progress until 23:59:59.999 of its last date.
        if (currentTime < startTime) {
            info.setStatus("未开始");
            info.setCurrentDay(0);
            info.setProgressText("未开始");
        } else if (currentTime > endDayEnd) {
            info.setStatus("已结束");
            info.setCurrentDay(totalDays);
            info.setProgressText("已结束");
        } else {
            info.setStatus("进行中");
            // The current date counts as a day: start Monday 09:00 and now Wednesday 08:00 give
            // day 3, shown as "已进行 3/7天" for a Monday-to-Sunday range.
            long currentDay = countDaysBetween(startTime, currentTime);
            info.setCurrentDay(currentDay);
            info.setProgressText("已进行 " + currentDay + "/" + totalDays + "天");
        }

        return info;
    }

    /**
     * 格式化多选星期字符串
     * @param selectWeekday 逗号分隔的数字字符串（如 "1,3"）
     * @return 格式化后的字符串（如 "周一、周三"）
     */
    public static String formatWeekdays(String selectWeekday) {
        // Null, empty or blank input yields "" before any parsing.
        if (selectWeekday == null || selectWeekday.trim().isEmpty()) {
            return "";
        }

        String[] parts = selectWeekday.split(",");
        // TreeSet drops duplicates and orders ascending, so "3,1,3" becomes {1,3} and formats as
        // "周一、周三".
        Set<Integer> weekdaySet = new TreeSet<>(); // 去重并排序

        for (String part : parts) {
            try {
                // Tokens that fail to parse or fall outside 1..7 are dropped silently, so "0,x,2"
                // formats as "周二".
                int day = Integer.parseInt(part.trim());
                if (day >= 1 && day <= 7) {
                    weekdaySet.add(day);
                }
            } catch (NumberFormatException e) {
                // 忽略无效数字
            }
        }

        if (weekdaySet.isEmpty()) {
            return "";
        }

        // 如果全部选中，返回"每天"
        if (weekdaySet.size() == 7) {
            // Seven distinct codes within 1..7 can only be the whole week, so it collapses to
            // "每天".
            return "每天";
        }

        // 构建星期名称字符串
        StringBuilder result = new StringBuilder();
        for (Integer day : weekdaySet) {
            result.append(getWeekdayName(day)).append("、");
        }

        // 移除末尾的顿号
        if (result.length() > 0) {
            // Each day appended a trailing "、", which is a single char, so dropping the last
            // character leaves no separator at the end.
            result.deleteCharAt(result.length() - 1);
        }

        return result.toString();
    }

    /**
     * 将选中的星期列表转换为逗号分隔的 1–7 字符串（1=周一 … 7=周日）。
     * @param calendars 星期选项列表
     * @return 如 "1,3"，无选中时返回空字符串
     */
    public static String joinCheckedDayIndexes(List<SelcetDayBean> calendars) {
        // A null or empty list returns "" without iterating.
        if (calendars == null || calendars.isEmpty()) {
            return "";
        }
        List<String> parts = new ArrayList<>();
        for (SelcetDayBean calendar : calendars) {
            if (calendar.isCheck()) {
                // getIndex is offset by one to get the 1..7 code, so index 0 becomes "1" (周一), the
                // form formatWeekdays and WeekdayFilter read.
                parts.add(String.valueOf(calendar.getIndex() + 1));
            }
        }
        // Checked items keep list order, e.g. checked indexes 0 and 2 give "1,3"; none checked
        // gives "".
        return parts.isEmpty() ? "" : TextUtils.join(",", parts);
    }
    /**
     * 获取星期名称
     */
    public static String getWeekdayName(int dayOfWeek) {
        // Codes follow the Monday-first 1..7 scheme; anything else maps to "", which
        // formatWeekdays never passes because it filters to 1..7.
        switch (dayOfWeek) {
            case 1: return "周一";
            case 2: return "周二";
            case 3: return "周三";
            case 4: return "周四";
            case 5: return "周五";
            case 6: return "周六";
            case 7: return "周日";
            default: return "";
        }
    }

    /**
     * 获取进度
     */
    public static String getProgressText(long startTime, long endTime) {

        // The not-started and finished branches count whole local days relative to now,
        // subtracting one to turn countDaysBetween's inclusive count into a distance.
        long currentTime = System.currentTimeMillis();

        // 获取结束日期的23:59:59时间戳
        long endDayEnd = getEndOfDay(endTime);


        if (currentTime < startTime) {
            // 未开始，计算距离开始还有多少天
            long daysUntilStart = countDaysBetween(currentTime, startTime) - 1;
            if (daysUntilStart == 1) {
                return "明天开始";
            } else {
                return daysUntilStart  + "天后开始";
            }
        } else if (currentTime > endDayEnd) {
            // 已结束，计算已结束多少天
            long daysFromEnd = countDaysBetween(endDayEnd, currentTime) - 1;
            if (daysFromEnd == 1) {
                return "昨天已结束";
            } else {
                return "已结束" + daysFromEnd  + "天";
            }
        } else {
            // 进行中
            ProgressInfo info = getProgressInfo(startTime, endTime);
            if(info.getCurrentDay() == 1){
                return "第" + 1 + "天/" + info.getTotalDays() + "天";
            }
            return "第" + info.getCurrentDay() + "天/" + info.getTotalDays() + "天";
        }

    }

    /**
     * 判断时间是否在指定时间之前
     *
     * @param timestamp1 时间戳1
     * @param timestamp2 时间戳2
     * @return 时间戳1是否在时间戳2之前
     */
    public static boolean isBefore(long timestamp1, long timestamp2) {
        // The comparison is strict, so equal timestamps are not "before".
        return timestamp1 < timestamp2;
    }


    /**
     * 获取选中天数的显示文本
     */
    public static String getSelectedDaysText(List<SelcetDayBean> calendars) {
        // A null or empty list and a list with nothing checked both return the prompt "请选择".
        if (calendars == null || calendars.isEmpty()) {
            return "请选择";
        }

        // 简化显示，如果全选显示"每天"
        boolean hasCheck = false;
        // hasCheck ends true only when every item is checked, because it is reset and the loop
        // stops at the first unchecked item.
        for (SelcetDayBean calendar : calendars) {
            if (calendar.isCheck()) {
                hasCheck = true;
            }else {
                hasCheck = false;
                break;
            }
        }

        if (hasCheck) return "每天";

        // 显示具体的选中天数
        List<String> checkedDays = new ArrayList<>();
        // Uses each item's own getName rather than getWeekdayName, joined with "、" in list order.
        for (SelcetDayBean calendar : calendars) {
            if (calendar.isCheck()) {
                checkedDays.add(calendar.getName());
            }
        }

        if (checkedDays.isEmpty()) {
            return "请选择";
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < checkedDays.size(); i++) {
                if (i > 0) {
                    sb.append("、");
                }
                sb.append(checkedDays.get(i));
            }
            return sb.toString();
        }
    }

    /**
     * 获取指定时间戳当天的23:59:59时间戳
     *
     * @param timestamp 时间戳
     * @return 当天的23:59:59时间戳（毫秒）
     */
    public static long getEndOfDay(long timestamp) {
        // Uses the device's default time zone, so the instant returned depends on the zone the
        // device is set to.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        // 设置为当天的23:59:59
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // Millisecond 999 makes this the last representable instant of the day, so callers can use
        // > to mean after that day.
        calendar.set(Calendar.MILLISECOND, 999);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取指定时间戳当天的0点时间戳
     *
     * @param timestamp 时间戳
     * @return 当天的0点时间戳（毫秒）
     */
    public static long getStartOfDay(long timestamp) {
        // Uses the same default time zone as getEndOfDay; the day-counting methods rely on both
        // ends being snapped the same way.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        // 设置为当天的0点
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }


    /**
     * 获取当前时间的当天0点时间戳
     */
    public static long getTodayStart() {
        // Equivalent to getStartOfDay applied to the current time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Null or empty gives false, so an empty list does not count as every day; otherwise the
     * result is true only if no item is unchecked.
     */
    public static boolean allDaysChecked(List<SelcetDayBean> daysOfTheWeek) {
        if (daysOfTheWeek == null || daysOfTheWeek.isEmpty()) {
            return false;
        }
        for (SelcetDayBean calendar : daysOfTheWeek) {
           if (!calendar.isCheck()){
               return false;
           }
        }
        return true;
    }

    /**
     * 进度信息数据类
     */
    public static class ProgressInfo {
        /**
         * Result holder filled by getProgressInfo; the fields are public alongside their getters
         * and setters, and status and progressText hold the same label except while in progress.
         */
        public String status;        // 状态：未开始/进行中/已结束
        public String progressText;  // 进度文本，如"已进行 1/7天"
        public long totalDays;       // 总天数
        /**
         * currentDay is 0 before the start, totalDays after the end, and the inclusive day number
         * in between.
         */
        public long currentDay;      // 当前天数

        // Getter 和 Setter 方法
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }

        public String getProgressText() { return progressText; }
        public void setProgressText(String progressText) { this.progressText = progressText; }

        public long getTotalDays() { return totalDays; }
        public void setTotalDays(long totalDays) { this.totalDays = totalDays; }

        public long getCurrentDay() { return currentDay; }
        public void setCurrentDay(long currentDay) { this.currentDay = currentDay; }

        @Override
        public String toString() {
            return "ProgressInfo{" +
                    "status='" + status + '\'' +
                    ", progressText='" + progressText + '\'' +
                    ", totalDays=" + totalDays +
                    ", currentDay=" + currentDay +
                    '}';
        }
    }

}
