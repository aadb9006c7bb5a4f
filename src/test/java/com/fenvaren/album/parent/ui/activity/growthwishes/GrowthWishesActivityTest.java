/*
 * Checks the parent's growth-wish list for student 101 against the fake server's "messages" table,
 * then opens a past semester's wish and confirms it is read-only. The first message with grade id
 * 11 serves as the past wish, and a row counts as current when its title differs from that wish's
 * title. The index of the past row found during the scan is the one tapped to open the show
 * screen, where the teacher's and parent's texts, the signatures and the refused edit tap are
 * checked.
 */
package com.fenvaren.album.parent.ui.activity.growthwishes;

import static com.fenvaren.album.parent.Backend.row;
import static com.fenvaren.album.parent.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The teachers' growth wishes per semester, and one wish shown with its replies. */
@RunWith(RobolectricTestRunner.class)
public class GrowthWishesActivityTest {

    /**
     * Returns the text of the TextView with this id under parent. It throws ClassCastException if
     * the view is another type and NullPointerException if the id is absent. The edit test uses it
     * as well.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheWishesOfEachSemesterAndShowsAPastOneReadOnly() {
        Backend.signIn("1", "13800000001");
        // Expected rows are all messages for student 101; the list must show exactly that many.
        List<Map<String, Object>> wishes = Backend.SERVER.table("messages").stream()
                .filter(m -> ((Number) m.get("studentId")).longValue() == 101).collect(Collectors.toList());
        Map<String, Object> old = wishes.stream().filter(m -> ((Number) m.get("gradeId")).longValue() == 11).findFirst().get();
        GrowthWishesActivity list = Robolectric.buildActivity(GrowthWishesActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        RecyclerView rows = list.binding.recyclerView;
        Backend.idleUntil(() -> rows.getAdapter().getItemCount() == wishes.size());
        Backend.shot(list, "wishes");

        // This stays -1 only if no row carries the past title, and the tap below depends on a row
        // having been found.
        int past = -1;
        for (int i = 0; i < wishes.size(); i++) {
            View item = row(rows, i);
            // Two wishes sharing the past title would both be checked as past here.
            boolean current = !text(item, R.id.title).equals(old.get("title"));
            assertEquals(current ? View.VISIBLE : View.GONE, item.findViewById(R.id.current_grade_tag).getVisibility());
            if (!current) {
                past = i;
                assertEquals(old.get("teacherMessage"), text(item, R.id.teacher_message));
                // The signature is displayed with a "——" prefix, so the expected text adds that
                // prefix to the stored value.
                assertEquals("——" + old.get("parentSign"), text(item, R.id.parent_sign));
                assertEquals(View.GONE, item.findViewById(R.id.reply_button).getVisibility());
            }
        }

        Backend.tap(row(rows, past));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(GrowthWishesShowActivity.class.getName(), next.getComponent().getClassName());
        GrowthWishesShowActivity show = Robolectric.buildActivity(GrowthWishesShowActivity.class, next).setup().get();
        // Drains pending main-thread work so the show screen's list is bound before its rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Backend.shot(show, "wish-show");
        assertEquals(old.get("title"), text(show.binding.titleBar, R.id.home_first_text));
        assertEquals("张老师", show.binding.actionText.getText().toString());
        // Row 0 holds the teacher's message and row 1 holds the parent's reply, each with its own
        // signature.
        View teacher = row(show.binding.recyclerView, 0);
        View parent = row(show.binding.recyclerView, 1);
        assertEquals(old.get("teacherMessage"), text(teacher, R.id.tv_content));
        assertEquals("——" + old.get("teacherSign"), text(teacher, R.id.tv_author));
        assertEquals(old.get("parentMessage"), text(parent, R.id.tv_content));
        assertEquals("——" + old.get("parentSign"), text(parent, R.id.tv_author));
        // The third title-bar image is hidden for a past semester.
        assertEquals(View.GONE, show.binding.titleBar.findViewById(R.id.home_third_image).getVisibility());

        // On a past wish, tapping the content only shows a toast and starts nothing, whereas on
        // the current wish it opens the editor.
        Backend.tap(show.binding.contentLayout);
        assertEquals("历史学期不能填写成长寄语", toast());
        assertEquals(null, shadowOf(show).getNextStartedActivity());
    }
}
