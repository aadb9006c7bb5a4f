/*
 * Checks that a teacher-type dynamic from the home feed looks the same in the detail screen,
 * whether the screen is opened by tapping its feed row or by an intent that carries only ids and
 * makes the screen fetch the dynamic. The first feed item with type "1" supplies every expected
 * value. The screen built from the fetch is checked against that item and against the screen
 * opened from the row, including the formatted time and the ordered photo list.
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum;

import static com.fenvaren.album.parent.Backend.row;
import static com.fenvaren.album.parent.ui.activity.release.Posting.signedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import app.dynamics.DynamicsFragment;

/** A dynamic's detail, opened from a teacher row of the home feed (its JSON) or by id (fetched). */
@RunWith(RobolectricTestRunner.class)
public class SchoolTimeDetailsActivityTest {

    /**
     * Reads the real path of each entry in the detail screen's photo list, in adapter order, so
     * two screens and the item can be compared as plain string lists.
     */
    static List<String> photos(SchoolTimeDetailsActivity details) {
        return details.binding.photoListView.getAllData().stream().map(LargerBean::getRealPath).collect(Collectors.toList());
    }

    @Test
    public void showsATeacherRowFromTheFeedAndTheSameDynamicFetchedById() {
        signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicsFragment home = (DynamicsFragment) main.fragments.get(0);
        // Each poll advances the main looper 200 ms so the feed's load can post its results. The
        // poll succeeds once any loaded item has type "1".
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return home.dynamicsAdapter.getData().stream().anyMatch(d -> "1".equals(d.getType()));
        });
        // Finds the index of the first type-"1" item; the wait above ends only once such an item
        // exists. That index is both the data position and the grid row tapped below.
        int r = 0;
        while (!"1".equals(home.dynamicsAdapter.getData().get(r).getType())) r++;
        DynamicsItemBean item = home.dynamicsAdapter.getData().get(r);

        Backend.tap(row(home.binding.gridView, r));
        // Under Robolectric the tap only records the intent, so the detail activity is built from
        // that intent by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SchoolTimeDetailsActivity.class.getName(), next.getComponent().getClassName());
        SchoolTimeDetailsActivity fromRow = Robolectric.buildActivity(SchoolTimeDetailsActivity.class, next).setup().get();
        Backend.shot(fromRow, "detail");
        assertEquals(item.getName(), fromRow.binding.tvName.getText().toString());
        assertEquals(item.getTitle(), fromRow.binding.tvTitle.getText().toString());
        assertEquals(item.getInfo(), fromRow.binding.tvInfo.getText().toString());
        // The relationship line for this row is the fixed text "老师", not a field read from the
        // item.
        assertEquals("老师", fromRow.binding.tvRelationship.getText().toString());
        // Expected photos are the item's files minus those of type "2", in their original order;
        // assertEquals compares the lists element by element, so order matters.
        List<String> files = item.getDynamicsFiles().stream().filter(f -> !"2".equals(f.getType()))
                .map(f -> f.getFilePath()).collect(Collectors.toList());
        assertEquals(files, photos(fromRow));

        // Second route: only the dynamic's id, its grade id and type "1" are passed, all as
        // strings, so the screen must load the content itself.
        Intent byId = new Intent(RuntimeEnvironment.getApplication(), SchoolTimeDetailsActivity.class)
                .putExtra("dynamicsId", String.valueOf(item.getId())).putExtra("gradeId", String.valueOf(item.getGradeId())).putExtra("type", "1");
        SchoolTimeDetailsActivity fetched = Robolectric.buildActivity(SchoolTimeDetailsActivity.class, byId).setup().get();
        // Waits on the title because it is filled only after the fetch returns; the remaining
        // fields are then checked without further waiting.
        Backend.idleUntil(() -> item.getTitle().equals(fetched.binding.tvTitle.getText().toString()));
        assertEquals(item.getName(), fetched.binding.tvName.getText().toString());
        assertEquals(item.getInfo(), fetched.binding.tvInfo.getText().toString());
        // The time is compared with the row-opened screen rather than with a raw field, so both
        // routes must format it identically.
        assertEquals(fromRow.binding.tvTime.getText().toString(), fetched.binding.tvTime.getText().toString());
        assertEquals(files, photos(fetched));
    }
}
