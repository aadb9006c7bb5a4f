/*
 * Selects calendar entries whose clock time falls on chosen weekdays. filterByWeekdays parses a
 * comma-separated 1..7 string with parseWeekdays and maps each entry's timestamp to the same
 * Monday-first code with getWeekday. Matching entries are kept in their original order in a new
 * list. runDemo builds entries for today, tomorrow and the day after and prints what a filter
 * keeps.
 */
package app.calendar;

import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 一周内日历筛选工具类
 * 根据星期几参数筛选HomeSchoolCalendar列表
 */
public class WeekdayFilter {



    /**
     * 从日历中筛选指定星期的事件
     *
     * @param calendars 原始日历事件列表
     * @param weekdays 逗号分隔的星期数字字符串，如 "1,3,5"
     * @return 筛选后的日历事件列表
     */
    public static List<HomeSchoolCalendar> filterByWeekdays(List<HomeSchoolCalendar> calendars, String weekdays) {
        List<HomeSchoolCalendar> result = new ArrayList<>();

        // A missing list or blank weekday string returns the empty result list, never null.
        if (calendars == null || calendars.isEmpty() || weekdays == null || weekdays.trim().isEmpty()) {
            return result;
        }

        // 解析星期参数
        List<Integer> weekdaysList = parseWeekdays(weekdays);

        // 筛选符合条件的事件
        for (HomeSchoolCalendar calendar : calendars) {
            // Null entries and entries without a clock time are skipped rather than failing.
            if (calendar != null && calendar.getClockTime() != null) {
                int weekday = getWeekday(calendar.getClockTime());
                if (weekdaysList.contains(weekday)) {
                    result.add(calendar);
                }
            }
        }

        return result;
    }

    /**
     * 解析星期参数字符串
     */
    public static List<Integer> parseWeekdays(String weekdays) {
        List<Integer> result = new ArrayList<>();
        // Keeps duplicates and input order; unparsable tokens are reported on standard error and
        // out-of-range numbers are skipped silently. A null string is not handled here, so callers
        // check first, as filterByWeekdays does.
        String[] parts = weekdays.split(",");
        for (String part : parts) {
            try {
                int weekday = Integer.parseInt(part.trim());
                if (weekday >= 1 && weekday <= 7) {
                    result.add(weekday);
                }
            } catch (NumberFormatException e) {
                System.err.println("无效的星期数字: " + part);
            }
        }
        return result;
    }

    /**
     * 获取时间戳对应的星期几
     */
    public static int getWeekday(Long clockTime) {
        // -1 can never match a parsed code, since every parsed code lies in 1..7.
        if (clockTime == null) return -1;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(clockTime);
        // Remapped below so that, e.g., Wednesday (4) becomes 3 and Sunday (1) becomes 7.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);

        // Calendar: 1=周日, 2=周一, ..., 7=周六
        return weekday == Calendar.SUNDAY ? 7 : weekday - 1;
    }




    /**
     * 简单使用示例
     */
    public static void runDemo(String[] args) {
        // 示例：创建测试数据
        List<HomeSchoolCalendar> testCalendars = new ArrayList<>();

        // 创建一些测试事件
        long currentTime = System.currentTimeMillis();
        HomeSchoolCalendar event1 = new HomeSchoolCalendar();
        event1.setClockTime(currentTime); // 今天

        HomeSchoolCalendar event2 = new HomeSchoolCalendar();
        // Day offsets are exact 24-hour steps in milliseconds; even the two-day product fits in an
        // int.
        event2.setClockTime(currentTime + 24 * 60 * 60 * 1000); // 明天

        HomeSchoolCalendar event3 = new HomeSchoolCalendar();
        event3.setClockTime(currentTime + 2 * 24 * 60 * 60 * 1000); // 后天

        testCalendars.add(event1);
        testCalendars.add(event2);
        testCalendars.add(event3);

        // 示例：筛选周一、周三、周四的事件
        String weekdays = "1,3,4";
        // Which entries survive depends on today's weekday, so the printed size varies between
        // runs.
        List<HomeSchoolCalendar> filtered = filterByWeekdays(testCalendars, weekdays);

        System.out.println("原始列表大小: " + testCalendars.size());
        System.out.println("筛选后列表大小: " + filtered.size());

        for (HomeSchoolCalendar calendar : filtered) {
            int weekday = getWeekday(calendar.getClockTime());
            System.out.println("clockTime: " + calendar.getClockTime() +
                    ", 星期: " + weekday);
        }
    }
}
