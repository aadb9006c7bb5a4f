/*
 * Drives the post editor's copy-writing library dialog against the stub backend. The test opens
 * the dialog from the editor's image button and waits for the categories and texts to load. It
 * then switches category and checks that confirming with no text chosen only shows a toast.
 * Finally it picks a text and confirms, which fills the post and raises that text's use count in
 * the server's homeLibraries table. The confirm taps must be more than 1.5 s apart to get past the
 * button's double-tap guard.
 */
package app.dialog;

import static com.fenvaren.album.parent.ui.activity.release.Posting.open;
import static com.fenvaren.album.parent.Backend.row;
import static com.fenvaren.album.parent.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.bean.CaseClassificationBean;
import com.fenvaren.album.parent.bean.HomeLibraryBean;
import com.fenvaren.album.parent.ui.activity.release.ReleaseEditDynamicsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** The copy-writing library while posting: categories and texts from the server; a choice fills the post and is counted. */
@RunWith(RobolectricTestRunner.class)
public class LibraryDialogTest {

    /**
     * Reads the num column of the homeLibraries row with this id straight from the server's table;
     * findFirst().get() throws NoSuchElementException when no row has that id.
     */
    static long uses(int libraryId) {
        return Backend.SERVER.table("homeLibraries").stream().filter(l -> ((Number) l.get("id")).intValue() == libraryId)
                .map(l -> ((Number) l.get("num")).longValue()).findFirst().get();
    }

    static List<String> titles(LibraryDialog dialog) {
        return dialog.libraryAdapter.getData().stream().map(HomeLibraryBean::getTitle).collect(Collectors.toList());
    }

    @Test
    public void aChosenCopyFillsThePostAndIsCounted() throws InterruptedException {
        ReleaseEditDynamicsActivity post = open(new Intent());
        Backend.tap(post.binding.imageView1);
        Backend.idleUntil(() -> post.getSupportFragmentManager().findFragmentByTag("alertCopyWritingLibrary") != null);
        // The lookup cannot return null here, because the wait above only ends once the fragment
        // is registered under that tag.
        LibraryDialog dialog = (LibraryDialog) post.getSupportFragmentManager().findFragmentByTag("alertCopyWritingLibrary");
        Backend.idleUntil(() -> !dialog.libraryAdapter.getData().isEmpty());
        assertEquals(List.of("入园适应", "节日祝福", "生活点滴"),
                dialog.categoryAdapter.getData().stream().map(CaseClassificationBean::getName).collect(Collectors.toList()));
        assertEquals(List.of("上幼儿园啦", "交到新朋友"), titles(dialog));
        Backend.shot(post, "library");

        // Tapping category row 1 reloads the texts, so the test waits for a title from that
        // category rather than just a non-empty list, which would already hold the first
        // category's texts.
        Backend.tap(row(dialog.binding.firstList, 1));
        Backend.idleUntil(() -> titles(dialog).contains("母亲节"));
        assertEquals(List.of("新年快乐", "母亲节"), titles(dialog));
        // Nothing in the second list is chosen yet, so confirming must be refused: it shows the
        // toast and the dialog stays showing.
        Backend.tap(dialog.binding.subtitleText);
        assertEquals("请选择文案库", toast());
        assertTrue(dialog.getDialog().isShowing());

        // The count is read before choosing so that the wait below checks exactly one increment;
        // library id 4 is the row expected to be counted for the second text, 母亲节.
        long before = uses(4);
        Backend.tap(row(dialog.binding.secondList, 1));
        Thread.sleep(1600); // the confirm button ignores a second tap within 1.5 s
        Backend.tap(dialog.binding.subtitleText);
        Backend.idleUntil(() -> uses(4) == before + 1);
        // The count can rise before the dialog closes, so the dismissal is checked only after the
        // server shows the new count.
        assertFalse(dialog.isAdded());
        assertEquals("母亲节", post.binding.titleInput.getText().toString());
        assertEquals("宝贝亲手做了一张贺卡送给妈妈。", post.binding.contentInput.getText().toString());
    }
}
