/*
 * Drives the clock-in task detail screen against the stub server, signed in as 13800000001. The
 * tests check the date strip's days for a task's frequency and load the records of a day picked in
 * the expanded calendar. They check the button label for today and for a missed day, and a future
 * day that cannot be selected. They complete today's clock-in through ParentChildCompleteActivity
 * and check the row the server stored. The helpers open the screen, build midnight times from
 * CalendarUtils.getTodayStart, find a day's position in the strip and tap it in the grid.
 */
package com.fenvaren.album.parent.jiayuanhudong.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCalendar;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCompleteBean;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.calendar.CalendarUtils;

/** A clock-in task's days by its frequency, the records of the chosen day, clocking in today and the make-up rule. */
@RunWith(RobolectricTestRunner.class)
public class ClockInTaskDetailActivityTest {

    /**
     * Signs in and syncs the emulated clock first, then waits until both the date strip and the
     * completions have loaded, so callers can read either at once.
     */
    static ClockInTaskDetailActivity open(String taskId) {
        Backend.signIn("1", "13800000001");
        // the framework (DateUtils.isToday) reads the emulated clock, the app's own code and the server the wall clock
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClockInTaskDetailActivity.class).putExtra("id", taskId);
        ClockInTaskDetailActivity screen = Robolectric.buildActivity(ClockInTaskDetailActivity.class, intent).setup().get();
        // idleRunning, not idleUntil, because the screen's loading acts after a delay on the
        // emulated clock.
        Backend.idleRunning(() -> !screen.dateAdapter.getData().isEmpty() && screen.viewModel.completeLiveData.getValue() != null);
        return screen;
    }

    /**
     * Calendar.add on DAY_OF_YEAR keeps the time at midnight across a daylight-saving change,
     * where adding 86,400,000 ms per day would not.
     */
    static long day(int offset) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(CalendarUtils.getTodayStart());
        c.add(Calendar.DAY_OF_YEAR, offset);
        return c.getTimeInMillis();
    }

    /**
     * Returns -1 when the day is not in the strip; tapDay would then fail to find a row at that
     * position.
     */
    static int indexOf(ClockInTaskDetailActivity screen, long day) {
        List<Long> days = screen.dateAdapter.getData().stream().map(HomeSchoolCalendar::getClockTime).collect(Collectors.toList());
        return days.indexOf(day);
    }

    /** Taps a day in the expanded calendar (the grid under the date strip, same days), then waits for that day's records. */
    static void tapDay(ClockInTaskDetailActivity screen, int position) {
        // imageBackground is tapped only while the grid is hidden, so a grid that is already open
        // is left as it is.
        if (screen.binding.section4Layout.getVisibility() != View.VISIBLE) {
            Backend.tap(screen.binding.imageBackground);
        }
        Backend.tap(Backend.row(screen.binding.recyclerView3, position));
        // a past day or today asks for its records behind the loading dialog, which their answer closes
        Backend.idleRunning(() -> screen.loadingPopupView == null || screen.loadingPopupView.isDismiss());
    }

    /**
     * The info texts of the selected day's completion records, in adapter order.
     */
    static List<String> records(ClockInTaskDetailActivity screen) {
        return screen.completeAdapter.getData().stream().map(HomeSchoolCompleteBean.ListBean::getInfo).collect(Collectors.toList());
    }

    @Test
    public void daysFollowTheFrequencyAFutureDayIsClosedAndTodaysClockInJoinsTheDay() {
        ClockInTaskDetailActivity screen = open("2");
        assertEquals("每日亲子阅读打卡", screen.binding.textView16.getText().toString());
        Backend.shot(screen, "clock-in-detail");
        // Task 2 is a daily task, and its strip holds 14 days.
        assertEquals(14, screen.dateAdapter.getData().size());
        assertEquals(day(0), (long) screen.selectedCalendar.getClockTime());

        // A past day with no clock-in of its own offers the make-up button, labelled 立即补卡.
        tapDay(screen, indexOf(screen, day(-1)));
        Backend.idleRunning(() -> records(screen).contains("读了《大卫不可以》。"));
        Backend.shot(screen, "clock-in-day");
        assertEquals(View.VISIBLE, screen.binding.textView2.getVisibility());
        assertTrue(screen.binding.textView2.getText().toString().startsWith("立即补卡"));
        // Tapping a future day changes nothing: the selection stays on yesterday.
        tapDay(screen, indexOf(screen, day(1)));
        assertEquals(day(-1), (long) screen.selectedCalendar.getClockTime());

        tapDay(screen, indexOf(screen, day(0)));
        // Waiting for yesterday's record to disappear shows that today's records have replaced it.
        Backend.idleRunning(() -> !records(screen).contains("读了《大卫不可以》。"));
        assertTrue(screen.binding.textView2.getText().toString().startsWith("立即打卡"));
        Backend.tap(screen.binding.textView2);
        // The button opens the completion screen for a result; the asserts below check makeUp "0"
        // and clockDate as today's midnight in milliseconds.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ParentChildCompleteActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("0", request.getStringExtra("makeUp"));
        assertEquals(String.valueOf(day(0)), request.getStringExtra("clockDate"));

        // The completion screen is built from the same intent, so it receives the extras checked
        // above.
        ParentChildCompleteActivity complete = Robolectric.buildActivity(ParentChildCompleteActivity.class, request).setup().get();
        complete.binding.editText.setText("今天读了《猜猜我有多爱你》。");
        Backend.tap(complete.binding.labelTwo);
        Backend.idleRunning(complete::isFinishing);
        assertEquals(200, shadowOf(complete).getResultCode());
        // Robolectric does not pass the result between two separately built activities, so the
        // test feeds result 200 back to the detail screen itself.
        shadowOf(screen).receiveResult(request, 200, null);
        Backend.idleRunning(() -> records(screen).contains("今天读了《猜猜我有多爱你》。"));
        assertEquals(day(0), (long) screen.selectedCalendar.getClockTime());
        // Once today is clocked in, the clock-in button is hidden.
        assertEquals(View.GONE, screen.binding.textView2.getVisibility());

        Map<String, Object> stored = Backend.SERVER.table("completions").stream()
                .filter(c -> "今天读了《猜猜我有多爱你》。".equals(c.get("info"))).findFirst().get();
        // The stored row ties the completion to task 2, student 101 and today's midnight.
        assertEquals(List.of(2L, 101L, day(0)), List.of(((Number) stored.get("homeSchoolId")).longValue(),
                ((Number) stored.get("studentId")).longValue(), ((Number) stored.get("clockTime")).longValue()));
        assertEquals(List.of("2", "0"), List.of(stored.get("type"), stored.get("makeUp")));
    }

    @Test
    public void aTaskWithoutMakeUpOffersNoButtonOnAMissedDay() {
        // Task 3 runs on Monday, Wednesday and Friday; the loop checks that every day in its strip
        // falls on one of these.
        ClockInTaskDetailActivity screen = open("3");
        for (HomeSchoolCalendar d : screen.dateAdapter.getData()) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(d.getClockTime());
            assertTrue(List.of(Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY).contains(c.get(Calendar.DAY_OF_WEEK)));
        }
        assertEquals(View.VISIBLE, screen.binding.textView13.getVisibility());
        // The loop stops at the last strip day whose next day is not before today. For example,
        // with days at −4, −2 and 0, index 1 has −2 next, which is before today, so missed becomes
        // 1; index 2 holds today, so it stops with missed = 1, the −2 day.
        int missed = 0;
        while (screen.dateAdapter.getData().get(missed + 1).getClockTime() < day(0)) {
            missed++;
        }
        tapDay(screen, missed);
        // Confirms that the chosen day is really in the past, which the loop takes for granted
        // about the strip's first day.
        assertTrue(screen.selectedCalendar.getClockTime() < day(0));
        // For a task without make-up, a missed day shows no button at all.
        assertEquals(View.GONE, screen.binding.textView2.getVisibility());
    }

    @Test
    public void aTaskWithoutAnEndTimeStillShowsItsDetail() {
        // The screen is opened directly rather than through open(), and the test waits only for
        // calendarLiveData.
        Backend.signIn("1", "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClockInTaskDetailActivity.class).putExtra("id", "6");
        ClockInTaskDetailActivity screen = Robolectric.buildActivity(ClockInTaskDetailActivity.class, intent).setup().get();
        Backend.idleRunning(() -> screen.viewModel.calendarLiveData.getValue() != null);
        assertEquals("寒假运动打卡", screen.binding.textView16.getText().toString());
        // the make-up label, set after the day count, shows that the whole detail was handled
        assertEquals(View.GONE, screen.binding.textView12.getVisibility());
    }
}
