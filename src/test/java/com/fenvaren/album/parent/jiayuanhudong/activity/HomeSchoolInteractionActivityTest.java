package com.fenvaren.album.parent.jiayuanhudong.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J43: the class's parent-child and clock-in tasks of the current term; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolInteractionActivityTest {

    /** Lets the answers still on their way land in this test, not in the next one (chained loads end in no flag to wait for). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> titles(List<HomeSchoolPageBean.ListBean> rows) {
        return rows.stream().map(HomeSchoolPageBean.ListBean::getTitle).collect(Collectors.toList());
    }

    @Test
    public void bothTabsListTheTermsTasksAndARowOpensItsDetail() throws Exception {
        Backend.signIn("1", "13800000001");
        HomeSchoolInteractionActivity screen = Robolectric.buildActivity(HomeSchoolInteractionActivity.class).setup().get();
        Backend.idleRunning(() -> !screen.parentAdapter.getData().isEmpty() && !screen.clockInAdapter.getData().isEmpty());

        assertEquals(List.of("端午节包粽子", "和爸爸妈妈一起种一盆花"), titles(screen.parentAdapter.getData()));
        assertEquals(List.of("跳绳打卡", "每日亲子阅读打卡"), titles(screen.clockInAdapter.getData()));
        row(screen.binding.recyclerView, 1).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ParentChildTaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));

        screen.binding.headerLayout.performClick();
        assertEquals(screen.clockInAdapter, screen.binding.recyclerView.getAdapter());
        row(screen.binding.recyclerView, 1).performClick();
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ClockInTaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
        settle();
    }
}
