/*
 * Drives the child profile screen against the Backend server and checks each edit in two places:
 * the server's students row for child 201, read by child(), and the matching text view of the
 * binding. The helpers popup() and choose() read the dialog shown last, so each call must follow
 * the tap that opens that dialog. The long test changes the name, sex, birth date, hobby and photo
 * in turn, then sets the name back to its first value. The short test checks the earliest birth
 * date the picker offers.
 */
package com.fenvaren.album.parent.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.activity.guide.UpDateLikeActivity;
import com.fenvaren.album.parent.widgets.datePicker.DataSelectWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cloud.zallario.CosUploadUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** The child profile (child 201 of 13800000001 in tenant 2); each field is saved on the server at once. */
@RunWith(RobolectricTestRunner.class)
public class ChildrenInfoActivityTest {

    /**
     * Looks up the students row with id 201 again on every call, so a lambda given to
     * Backend.idleUntil sees each later server write. get() throws NoSuchElementException if that
     * row is absent.
     */
    private static Map<String, Object> child() {
        return Backend.SERVER.table("students").stream().filter(s -> ((Number) s.get("id")).longValue() == 201).findFirst().get();
    }

    /**
     * Returns the dialog Robolectric recorded last and fails the test unless it is showing, so
     * calling it before any tap has opened a popup fails instead of reading a closed dialog.
     */
    private static Dialog popup() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    /** Taps a row of the bottom select popup (sex, photo source). */
    private static void choose(int row) {
        RecyclerView list = popup().findViewById(R.id.recyclerList);
        // Idles the main looper so the RecyclerView lays out its rows; until then
        // findViewHolderForAdapterPosition can return null for the requested row.
        shadowOf(Looper.getMainLooper()).idle();
        Backend.tap(list.findViewHolderForAdapterPosition(row).itemView);
    }

    /**
     * Opens the name dialog from layoutThree, types the new name into its title_text field and
     * confirms with time_text. It only sends the edit, so callers wait on the server and the
     * screen themselves.
     */
    private static void editName(ChildrenInfoActivity a, String name) {
        Backend.tap(a.binding.layoutThree);
        Dialog d = popup();
        Backend.shot(a, "name-dialog");
        ((TextView) d.findViewById(R.id.title_text)).setText(name);
        Backend.tap(d.findViewById(R.id.time_text));
    }

    /**
     * Scrolling the year wheel to position 0 and confirming must store, as the birth millis,
     * midnight in local time of today's month and day ten years back. If the picker offered an
     * earlier year, position 0 would give a smaller value and the wait condition would not be met.
     */
    @Test
    public void theBirthPickerOffersNoDayBeforeItsTenYearsBack() {
        Backend.signIn("2", "13800000001");
        ChildrenInfoActivity a = Robolectric.buildActivity(ChildrenInfoActivity.class).setup().get();
        Calendar first = Calendar.getInstance();
        // If today is in year Y, this is year Y-10 with the same month and day at 00:00:00. The
        // milliseconds are cleared on the next line because Calendar.getInstance keeps the current
        // ones.
        first.set(first.get(Calendar.YEAR) - 10, first.get(Calendar.MONTH), first.get(Calendar.DATE), 0, 0, 0);
        first.set(Calendar.MILLISECOND, 0);
        Backend.tap(a.binding.layoutFour);
        WheelView year = popup().findViewById(R.id.date_wheel).findViewById(R.id.year_wheel);
        year.scrollTo(0);
        Backend.tap(popup().findViewById(R.id.date_second_text));
        Backend.idleUntil(() -> ((Number) child().get("birth")).longValue() == first.getTimeInMillis());
    }

    @Test
    public void eachFieldIsSavedAtOnceAndTheScreenRedrawsFromTheServer() throws Exception {
        Backend.signIn("2", "13800000001");
        CosUploadUtil.INSTANCE.init(RuntimeEnvironment.getApplication()); // as StartActivity does on every start
        // Grants the media permissions before the activity starts, for the photo step later in
        // this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ChildrenInfoActivity a = Robolectric.buildActivity(ChildrenInfoActivity.class).setup().get();
        // The seeded child starts with this name and sex; later steps change them, and the last
        // step restores the name.
        assertEquals("王小乐", a.binding.textFive.getText().toString());
        assertEquals("男", a.binding.textSeven.getText().toString());
        Backend.shot(a, "child-profile");

        editName(a, "王乐乐");
        // Both conditions are checked: the server row proves the save, and the text view proves
        // the screen was refreshed.
        Backend.idleUntil(() -> "王乐乐".equals(child().get("name")) && "王乐乐".equals(a.binding.textFive.getText().toString()));

        Backend.tap(a.binding.layoutFive);
        Backend.shot(a, "sex-dialog");
        // Row 1 of the sex popup; the server stores it as "2" and the screen shows 女.
        choose(1);
        Backend.idleUntil(() -> "2".equals(child().get("sex")) && "女".equals(a.binding.textSeven.getText().toString()));

        // The old birth value and the displayed date are captured before the change, so the wait
        // can tell when both of them differ.
        Object birth = child().get("birth");
        String shown = a.binding.textOne.getText().toString();
        Backend.tap(a.binding.layoutFour);
        Backend.shot(a, "child-date-dialog");
        DataSelectWheelView wheels = popup().findViewById(R.id.date_wheel);
        WheelView year = wheels.findViewById(R.id.year_wheel);
        // Moves one step back on the year wheel, so the new birth must be earlier; the assertion
        // after the wait checks this.
        year.scrollTo(year.getCurrentPosition() - 1);
        Backend.tap(popup().findViewById(R.id.date_second_text));
        Backend.idleUntil(() -> !birth.equals(child().get("birth")) && !shown.equals(a.binding.textOne.getText().toString()));
        assertTrue(((Number) child().get("birth")).longValue() < ((Number) birth).longValue());

        Backend.tap(a.binding.layoutTwo);
        // The hobby row starts UpDateLikeActivity for a result and passes the current hobby 运动 as
        // likeSelectData. That screen is built from the same intent, and its result is fed back by
        // hand with receiveResult.
        Intent like = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(UpDateLikeActivity.class.getName(), like.getComponent().getClassName());
        assertEquals("运动", like.getStringExtra("likeSelectData"));
        UpDateLikeActivity hobby = Robolectric.buildActivity(UpDateLikeActivity.class, like).setup().get();
        Backend.shot(hobby, "hobbies");
        // Ticking agreeBox and typing 搭积木 into search enters a hobby of the user's own; the title
        // bar's home_second_text confirms it.
        Backend.tap(hobby.binding.agreeBox);
        hobby.binding.search.setText("搭积木");
        Backend.shot(hobby, "hobbies-own");
        Backend.tap(hobby.binding.titleBar.findViewById(R.id.home_second_text));
        shadowOf(a).receiveResult(like, shadowOf(hobby).getResultCode(), shadowOf(hobby).getResultIntent());
        Backend.idleUntil(() -> "搭积木".equals(child().get("hobby")) && "搭积木".equals(a.binding.textThree.getText().toString()));

        // Writes four bytes to a file in the app's files dir, so the picker result below has a
        // real path.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        Backend.allowTaps();
        // the photo's host (files.example) is not served here, so the avatar draws no image for Backend.tap to see
        a.binding.imageViewFour.performClick();
        Backend.shot(a, "photo-dialog");
        // Row 1 of the photo-source popup starts the picker for a result. The test answers it with
        // a LocalMedia for the file, packed by PictureSelector.putIntentResult.
        choose(1);
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        LocalMedia media = LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg");
        media.setRealPath(photo.getPath());
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // The wait ends once headPath no longer equals the seeded path; the next line checks that
        // the server stores an object at the new path.
        Backend.idleUntil(() -> !"/image/head_201.jpg".equals(child().get("headPath")));
        assertNotNull(Backend.SERVER.object(String.valueOf(child().get("headPath"))));

        Thread.sleep(1500); // the name row takes one tap per 1.5 s
        // Sets the name back to its starting value.
        editName(a, "王小乐");
        Backend.idleUntil(() -> "王小乐".equals(child().get("name")) && "王小乐".equals(a.binding.textFive.getText().toString()));
    }
}
