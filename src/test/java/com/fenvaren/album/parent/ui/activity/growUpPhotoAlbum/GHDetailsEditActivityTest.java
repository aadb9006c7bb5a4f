/*
 * Drives the handbook page editor through Robolectric against the server tables that Backend
 * exposes. The first test reaches the editor from the preview's left control, on the type "10"
 * page for dynamic 24. It changes the title and text, saves, and checks both the handbookMarks row
 * for student 103 and a freshly opened editor. The second test builds the editor straight from an
 * intent. It checks that an empty text, or a page with no checked photo, is refused with a toast
 * and leaves the mark row unchanged. Each test signs a parent in before it builds any activity.
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.GHPreviewBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** A handbook page's title, text and shown photos, edited from the preview (child 103's home post 24). */
@RunWith(RobolectricTestRunner.class)
public class GHDetailsEditActivityTest {

    /** From the preview, the edit button on the page of dynamic 24. */
    private static GHDetailsEditActivity editFromPreview(GHPreviewActivity p) {
        List<GHPreviewBean> pages = p.previewAdapter.getData();
        int page = -1;
        // Scans every page and keeps the last index that is both type "10" and dynamic 24. The id
        // is a number, so it is compared through String.valueOf. If no page matches, page stays
        // -1.
        for (int i = 0; i < pages.size(); i++) if ("10".equals(pages.get(i).getType()) && "24".equals(String.valueOf(pages.get(i).getDynamicsId()))) page = i;
        GHPreviewActivityTest.turnTo(p, page);
        // The left control starts the editor as a new activity, so the test takes the started
        // intent from the shadow and builds that activity itself.
        Backend.tap(p.binding.layoutLeft);
        Intent intent = shadowOf(p).getNextStartedActivity();
        assertEquals(GHDetailsEditActivity.class.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    private static GHDetailsEditActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume. Callers read the edit
        // fields and photo list at once, so open waits for details to be non-null before it
        // returns.
        GHDetailsEditActivity e = Robolectric.buildActivity(GHDetailsEditActivity.class, intent).setup().get();
        Backend.idleUntil(() -> e.details != null);
        return e;
    }

    private static void save(GHDetailsEditActivity e) {
        // Save is the title bar's home_second_text view. Each call is a single tap, which is why
        // the second test sleeps between two saves.
        Backend.tap(e.binding.titleBar.findViewById(R.id.home_second_text));
    }

    private static Map<String, Object> mark() {
        // Returns the first handbookMarks row for student 103 and dynamic 24, or null when there
        // is none. The ids are read as Number, so Integer and Long values compare alike.
        return Backend.SERVER.table("handbookMarks").stream()
                .filter(m -> ((Number) m.get("studentId")).longValue() == 103 && ((Number) m.get("dynamicsId")).longValue() == 24)
                .findFirst().orElse(null);
    }

    @Test
    public void editingAPageSavesTitleTextAndPhotosAndThePreviewShowsIt() {
        Backend.signIn("1", "13800000003");
        GHPreviewActivity p = GHPreviewActivityTest.openPreview();
        GHDetailsEditActivity e = editFromPreview(p);
        // Before any edit, the title field holds the dynamic's current title and its one photo
        // starts checked, so a save that leaves the photos alone keeps that photo.
        assertEquals("李小华学游泳", e.binding.editText2.getText().toString());
        assertEquals(1, e.binding.photoList.getAllData().size());
        assertTrue(e.binding.photoList.getAllData().get(0).isChecked());
        Backend.shot(e, "edit-page");

        // editText2 is the title and editText1 the body text, matching the title and info columns
        // asserted after the save.
        e.binding.editText2.setText("第一次下水");
        e.binding.editText1.setText("今天学会了憋气。");
        save(e);
        // The update result must arrive before the success dialog can run. Idling 1.6 s then
        // covers its 1.5 s close, after which the editor and the preview beneath it have both
        // finished.
        Backend.idleUntil(() -> e.viewModel.updateResult.getValue() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600)); // "修改成功" closes itself after 1.5 s
        assertTrue(e.isFinishing());
        assertTrue(p.isFinishing());
        assertEquals("第一次下水", mark().get("title"));
        assertEquals("今天学会了憋气。", mark().get("info"));
        // An empty removedFiles list records that no photo was unchecked.
        assertEquals(List.of(), mark().get("removedFiles"));

        // A new preview and a new editor must read the saved values back, which shows the edit
        // reached the server and not only the screens that were open.
        GHDetailsEditActivity again = editFromPreview(GHPreviewActivityTest.openPreview());
        assertEquals("第一次下水", again.binding.editText2.getText().toString());
        assertEquals("今天学会了憋气。", again.binding.editText1.getText().toString());
    }

    @Test
    public void aPageKeepsItsTextAndAtLeastOnePhoto() throws InterruptedException {
        Backend.signIn("1", "13800000003");
        // The intent carries dynamicsId 24, type "2" and class 12, so no preview is needed. before
        // then keeps the mark row as it was at opening, which may be null.
        Intent intent = new Intent().putExtra("dynamicsId", "24").putExtra("type", "2").putExtra("gradeId", "12");
        intent.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), GHDetailsEditActivity.class.getName());
        GHDetailsEditActivity e = open(intent);
        Map<String, Object> before = mark();

        // Clearing the text alone is enough for save to refuse with the content toast.
        e.binding.editText1.setText("");
        save(e);
        assertEquals("请输入内容", Backend.toast());

        e.binding.editText1.setText("只留文字");
        // The grid has no view holders until the main looper lays it out, so the test idles before
        // looking up position 0. Tapping that item's check box unchecks the only photo.
        RecyclerView grid = e.binding.photoList.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        Backend.tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_check));
        assertTrue(!e.binding.photoList.getAllData().get(0).isChecked());
        Thread.sleep(1500); // the save button takes one tap per 1.5 s
        save(e);
        assertEquals("请至少选择一张", Backend.toast());
        // Comparing string forms also covers the case with no mark row, where both sides print
        // null.
        assertEquals(String.valueOf(before), String.valueOf(mark()));
        // A refused save leaves the editor open.
        assertTrue(!e.isFinishing());
    }
}
