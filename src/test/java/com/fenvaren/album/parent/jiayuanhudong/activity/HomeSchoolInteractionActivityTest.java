/*
 * Checks the class-interaction screen for one signed-in parent, with both of its lists filled from
 * the backend. The parent-child adapter shows first, and a row tap starts the task detail with the
 * task id as the "id" extra. Tapping the header switches the recycler view to the clock-in
 * adapter, whose rows open the clock-in detail instead. The same recycler view serves both tabs,
 * so the row helper always reads whichever adapter is attached.
 */
package com.fenvaren.album.parent.jiayuanhudong.activity;

import static com.fenvaren.album.parent.Backend.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The class's parent-child and clock-in tasks of the current term; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolInteractionActivityTest {

    /**
     * Keeps each row's title in adapter order, so the assertions also check the order the screen
     * shows.
     */
    static List<String> titles(List<HomeSchoolPageBean.ListBean> rows) {
        return rows.stream().map(HomeSchoolPageBean.ListBean::getTitle).collect(Collectors.toList());
    }

    @Test
    public void bothTabsListTheTermsTasksAndARowOpensItsDetail() {
        Backend.signIn("1", "13800000001");
        HomeSchoolInteractionActivity screen = Robolectric.buildActivity(HomeSchoolInteractionActivity.class).setup().get();
        // Both lists load on their own, so the test waits until each adapter holds data before
        // asserting either one.
        Backend.idleRunning(() -> !screen.parentAdapter.getData().isEmpty() && !screen.clockInAdapter.getData().isEmpty());

        assertEquals(List.of("端午节包粽子", "和爸爸妈妈一起种一盆花"), titles(screen.parentAdapter.getData()));
        assertEquals(List.of("跳绳打卡", "每日亲子阅读打卡"), titles(screen.clockInAdapter.getData()));
        Backend.shot(screen, "tasks");
        // Row 1 of the parent-child tab is the second title above, and it must carry id "1".
        Backend.tap(row(screen.binding.recyclerView, 1));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ParentChildTaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));

        // After this tap the recycler view holds the clock-in adapter, so row 1 now means
        // "每日亲子阅读打卡", with id "2".
        Backend.tap(screen.binding.headerLayout);
        assertEquals(screen.clockInAdapter, screen.binding.recyclerView.getAdapter());
        Backend.shot(screen, "clock-in-tasks");
        // Comes before the second row tap, which follows the first one within the same test.
        Backend.allowTaps();
        Backend.tap(row(screen.binding.recyclerView, 1));
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ClockInTaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
    }
}
