/*
 * Turns each calendar day item into a card. convert shows either the today label or the day as
 * month-day, colours the card through getStatusColor, then calls bindStatus for the title text,
 * the icons and the text colours. getStatusColor is the single place that decides a day's state: a
 * checked day wins, a non-positive clockTime marks an empty cell, and any other day is compared
 * with today after both are cut to midnight. bindStatus calls getStatusColor again and branches on
 * the returned constant, so the colour constants also act as state keys.
 */
package ui.homeschool.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCalendar;
import com.fenvaren.album.parent.utils.TimeKits;

import androidx.annotation.NonNull;

import app.binding.HomeSchoolCalendarBinding;

import java.util.Calendar;
import java.util.Date;

public class CalendarAdapter extends BaseQuickAdapter<HomeSchoolCalendar, BaseDataBindingHolder> {
    // 定义统一的颜色常量
    public static final String COLOR_CHECKED = "#FF9500";      // 选中颜色
    public static final String COLOR_PAST_LIGHT = "#33FF8D1A"; // 过去日期浅橙色
    public static final String COLOR_FUTURE = "#EEEEEE";       // 未来日期灰色
    public static final String COLOR_EMPTY = "#FFFFFF";        // 空白日期白色

    public CalendarAdapter() {
        super(R.layout.item_home_school_calendar);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, HomeSchoolCalendar item) {
        ViewDataBinding binding = helper.getDataBinding();
        // A holder whose binding is some other type is left exactly as it was, with nothing bound.
        if (binding instanceof HomeSchoolCalendarBinding) {
            HomeSchoolCalendarBinding calendarBinding = (HomeSchoolCalendarBinding) binding;

            // 使用统一的方法格式化时间
            String formattedTime = TimeKits.INSTANCE.timeStampToStr(
                    String.valueOf(item.getClockTime()),
                    "MM-dd"
            );

            // 使用统一的颜色获取方法
            String bgColor = getStatusColor(item);

            // 今日标注
            if (isToday(item.getClockTime())) {
                // isToday returns false for clockTime <= 0, so empty cells always show the
                // formatted text instead of the today label.
                calendarBinding.subtitleText.setText("今日");
            } else {
                calendarBinding.subtitleText.setText(formattedTime);
            }

            // 设置卡片背景色
            calendarBinding.cardView.setCardBackgroundColor(
                    Color.parseColor(bgColor)
            );

            // 设置状态和UI
            bindStatus(calendarBinding, item);
        }
    }

    /**
     * 统一的状态颜色判断逻辑
     */
    public final String getStatusColor(HomeSchoolCalendar item) {
        long clockTime = item.getClockTime();

        // 已选中 - 橙色
        if (item.isCheck()) {
            // This check runs first, so a checked day gets COLOR_CHECKED even if it is empty or in
            // the future.
            return COLOR_CHECKED;
        }

        // 空白日期 - 白色
        if (clockTime <= 0) {
            return COLOR_EMPTY;
        }

        // Both calendars use the default time zone and have their time of day zeroed, so only the
        // calendar date is compared.
        Date targetDate = new Date(clockTime);
        Calendar today = Calendar.getInstance();

        // 重置时间部分,只比较日期
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        Calendar targetCal = Calendar.getInstance();
        targetCal.setTime(targetDate);
        targetCal.set(Calendar.HOUR_OF_DAY, 0);
        targetCal.set(Calendar.MINUTE, 0);
        targetCal.set(Calendar.SECOND, 0);
        targetCal.set(Calendar.MILLISECOND, 0);

        // 过去和当天 - 浅橙色 #33FF8D1A
        if (targetCal.before(today) || isSameDay(today, targetCal)) {
            return COLOR_PAST_LIGHT;
        }

        // 未来日期 - 灰色
        return COLOR_FUTURE;
    }

    /**
     * 判断是否为同一天
     */
    public final boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Compares year, month and day of month only; the time-of-day fields play no part.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    public final boolean isToday(long timeMillis) {
        if (timeMillis <= 0) return false;

        Date targetDate = new Date(timeMillis);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        Calendar targetCal = Calendar.getInstance();
        targetCal.setTime(targetDate);
        targetCal.set(Calendar.HOUR_OF_DAY, 0);
        targetCal.set(Calendar.MINUTE, 0);
        targetCal.set(Calendar.SECOND, 0);
        targetCal.set(Calendar.MILLISECOND, 0);

        // Example: a clockTime at 23:59 of the current day is cut to 00:00 like today, so the
        // result is true; 00:01 of the next day gives false.
        return isSameDay(today, targetCal);
    }

    public final void bindStatus(HomeSchoolCalendarBinding binding, HomeSchoolCalendar item) {
        String bgColor = getStatusColor(item);

        // 根据颜色判断状态
        if (COLOR_FUTURE.equals(bgColor)) {
            // 灰色 - 未开始
            binding.titleText.setText("未开始");
        } else if (COLOR_EMPTY.equals(bgColor)) {
            // 白色空白 - 未打卡
            binding.titleText.setText("未打卡");
        } else {
            // 其他情况(橙色、浅橙色) - 未打卡
            binding.titleText.setText("未打卡");
        }

        // 统一图标处理
        if (item.getNum() > 0) {
            // Example: num 2 hides the title and shows the left icon; num 0 shows the title and
            // hides the icon.
            binding.titleText.setVisibility(View.GONE);
            binding.imageLeft.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.imageLeft.setVisibility(View.GONE);
            binding.imageLeft.setVisibility(View.GONE);
        }

        // 文字颜色处理
        if (item.isCheck()) {
            // 选中状态 - 白色文字
            binding.subtitleText.setTextColor(Color.WHITE);
            // Checked days get white text and no right icon, and the left icon switches to the
            // checked image.
            binding.titleText.setTextColor(Color.WHITE);
            binding.imageRight.setVisibility(View.GONE);
            binding.imageLeft.setImageResource(R.mipmap.ic_clock_in_checked);
        } else {
            binding.imageLeft.setImageResource(R.mipmap.ic_clock_in_unchecked);

            // 未选中 - 根据背景色设置文字颜色
            String bgColor2 = getStatusColor(item);
            binding.subtitleText.setTextColor(Color.parseColor("#666666"));
            binding.titleText.setTextColor(Color.parseColor("#666666"));

            // 只有灰色背景才显示右侧图标
            if (COLOR_PAST_LIGHT.equals(bgColor2)) {
                binding.imageRight.setVisibility(View.GONE);
            }
            else if (COLOR_FUTURE.equals(bgColor2)) {
                // For an unchecked day, the right icon shows only when the colour is COLOR_FUTURE
                // and is hidden for past, today and empty days.
                binding.imageRight.setVisibility(View.VISIBLE);
            } else {
                binding.imageRight.setVisibility(View.GONE);
            }
        }
    }
}
