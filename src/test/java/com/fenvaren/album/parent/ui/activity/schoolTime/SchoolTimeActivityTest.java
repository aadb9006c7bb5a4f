/*
 * Drives the school-time feed under Robolectric using the Backend test helper's data. The test
 * signs in and takes from the server the posts the feed should list: type "1" posts of grade 12
 * for child 101. It then checks a first page of ten rows, a load-more reaching every post, a pull
 * refresh falling back to ten, and that tapping the first row starts the details screen with that
 * post. Each step waits through Backend.idleRunning on the rows and idle helpers, so the adapter
 * size and the refresh state settle before the next action.
 */
package com.fenvaren.album.parent.ui.activity.schoolTime;

import static com.fenvaren.album.parent.Backend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.SchoolTimeDetailsActivity;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The class's teacher posts (在园时光), paged, refreshed, and a row opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTimeActivityTest {

    /**
     * Reads the count from the adapter, so it counts bound items rather than the views on screen.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * The refresh layout returns to RefreshState.None once a refresh or load-more has finished.
     * Waiting on it keeps the next asserted autoLoadMore or autoRefresh from meeting a layout that
     * is still busy.
     */
    private static boolean idle(SchoolTimeActivity activity) {
        return activity.binding.refreshLayout.getState() == RefreshState.None;
    }

    @Test
    public void listsTheClassPostsPageByPageAndOpensOne() {
        Backend.signIn("1", "13800000001");
        // Element 0 is compared with the feed's first row below, so the server's order must match
        // the order the feed shows.
        List<Map<String, Object>> posts = Backend.SERVER.dynamicsOf(101).stream()
                .filter(d -> "1".equals(d.get("type")) && ((Number) d.get("gradeId")).longValue() == 12).collect(Collectors.toList());
        String newest = (String) posts.get(0).get("title");
        SchoolTimeActivity activity = Robolectric.buildActivity(SchoolTimeActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        RecyclerView list = activity.binding.recyclerView;

        // The first page holds exactly ten rows. With ten or fewer matching posts the load-more
        // step below could not grow the list.
        Backend.idleRunning(() -> rows(list) == 10 && idle(activity));
        Backend.shot(activity, "school-time");
        assertTrue(activity.binding.refreshLayout.autoLoadMore());
        // One load-more brings the list to every matching post. With pages of ten, this holds only
        // for 11 to 20 posts: 14 posts would give 10 then 14.
        Backend.idleRunning(() -> rows(list) == posts.size());

        Backend.idleRunning(() -> idle(activity));
        assertTrue(activity.binding.refreshLayout.autoRefresh());
        // A refresh replaces the loaded rows instead of appending to them, so the count drops back
        // from the full list to ten.
        Backend.idleRunning(() -> rows(list) == 10 && idle(activity));

        View first = row(list, 0);
        // The post's title is shown in the view with id count_text.
        assertEquals(newest, ((TextView) first.findViewById(R.id.count_text)).getText().toString());
        Backend.tap(first);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SchoolTimeDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The post travels as the string extra "dynamicsData", which must at least contain its
        // title.
        assertTrue(next.getStringExtra("dynamicsData").contains(newest));

        SchoolTimeDetailsActivity detail = Robolectric.buildActivity(SchoolTimeDetailsActivity.class, next).setup().get();
        // Runs the work queued on the main looper during setup before checking that the detail
        // layout is shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.binding.getRoot().isShown());
    }
}
