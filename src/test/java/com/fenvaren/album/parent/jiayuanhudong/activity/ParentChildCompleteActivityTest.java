/*
 * Drives the completion form end to end. openForm signs in, opens parent-child task 1 and taps its
 * hint, then builds the form from the intent the detail started for a result. The static task
 * field keeps that detail screen, so a test can hand it the form's result of 200 and watch it
 * reload. Submissions are checked in the backend's "completions" table and its object store. Tests
 * that store a completion on task 1 delete it again through ClockInViewModel, so later tests see
 * the task as not yet done. The make-up test instead starts from the clock-in detail helpers of
 * ClockInTaskDetailActivityTest.
 */
package com.fenvaren.album.parent.jiayuanhudong.activity;

import static com.fenvaren.album.parent.Backend.toast;
import static com.fenvaren.album.parent.jiayuanhudong.activity.ClockInTaskDetailActivityTest.day;
import static com.fenvaren.album.parent.jiayuanhudong.activity.ClockInTaskDetailActivityTest.indexOf;
import static com.fenvaren.album.parent.jiayuanhudong.activity.ClockInTaskDetailActivityTest.records;
import static com.fenvaren.album.parent.jiayuanhudong.activity.ClockInTaskDetailActivityTest.tapDay;
import static com.fenvaren.album.parent.Backend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.GrowUpPhotoAlbumActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.parent.viewmodel.ClockInViewModel;
import cloud.zallario.CosUploadUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** The completion form (text required, photos through the COS stand-in), a new or edited completion and a make-up clock-in. */
@RunWith(RobolectricTestRunner.class)
public class ParentChildCompleteActivityTest {

    /**
     * Reads the title bar's centre text, which tells a parent-child form from a clock-in form and
     * a new form from an edit.
     */
    static String title(ParentChildCompleteActivity form) {
        return ((TextView) form.binding.titleBar.findViewById(R.id.home_third_text)).getText().toString();
    }

    /**
     * Writes size zero bytes to a file in the app's files directory, so the stored object's length
     * shows which upload it came from. For example, the 4-byte photo and the 6-byte video stay
     * apart. The real path is set so the upload reads this file.
     */
    static LocalMedia media(String name, int size, String mime) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        LocalMedia m = LocalMedia.generateLocalMedia(f.getPath(), mime);
        m.setRealPath(f.getPath());
        return m;
    }

    /**
     * Finds a completion by its exact info text and returns null when none matches; the make-up
     * test relies on that null after the delete.
     */
    static Map<String, Object> stored(String info) {
        return Backend.SERVER.table("completions").stream().filter(c -> info.equals(c.get("info"))).findFirst().orElse(null);
    }

    /** The parent-child task 1 and, from its "add" hint, the completion form. */
    private static ParentChildTaskDetailActivity task;

    /**
     * Both media read permissions are granted before any screen starts, so the picker opens
     * without a permission prompt.
     */
    private static ParentChildCompleteActivity openForm() {
        Backend.signIn("1", "13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ParentChildTaskDetailActivity.class).putExtra("id", "1");
        task = Robolectric.buildActivity(ParentChildTaskDetailActivity.class, open).setup().get();
        // Waits for the detail, the empty state and the completion data together, because the hint
        // tap needs the loaded task and its state.
        Backend.idleRunning(() -> task.detailBean != null && task.taskViewModel.emptyState.getValue() != null
                && task.taskViewModel.completeData.getValue() != null);
        Backend.tap(task.binding.textHint);
        // Only the started intent is kept; the form is built from it so that it gets the task's
        // extras.
        Intent form = shadowOf(task).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ParentChildCompleteActivity.class, form).setup().get();
    }

    @Test
    public void theTextIsRequired() throws Exception {
        ParentChildCompleteActivity form = openForm();
        int before = Backend.SERVER.table("completions").size();
        // Text made only of spaces counts as empty, so the form shows its toast and sends nothing.
        form.binding.editText.setText("   ");
        Backend.tap(form.binding.labelTwo);
        assertEquals("请输入亲子任务内容和要求", toast());
        // Moves the clock a second on, so a submit that was wrongly posted would have reached the
        // table before the count is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before, Backend.SERVER.table("completions").size());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void aCompletionWithPhotoAndVideoGoesThroughCosAndShowsInTheTaskAndTheAlbum() throws Exception {
        ParentChildCompleteActivity form = openForm();
        CosUploadUtil.INSTANCE.init(RuntimeEnvironment.getApplication()); // as StartActivity does when the program starts
        assertEquals("亲子任务", title(form));
        Backend.shot(form, "complete-form");
        LocalMedia photo = media("flower.png", 4, PictureMimeType.ofPNG());
        LocalMedia video = media("watering.mp4", 6, PictureMimeType.ofMP4());
        // the picker takes the video's first frame for its cover (getFrameAtTime(), which reads the frame at 1 µs)
        ShadowMediaMetadataRetriever.addFrame(video.getRealPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Lets the form settle before the media tile is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The tapped view is the grandparent of the preview image, the tile that starts the picker
        // for a result.
        Backend.tap((View) form.findViewById(R.id.previewImage).getParent().getParent());
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // Delivers the photo and then the video as the picker's result, in the form
        // PictureSelector reads back.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(photo, video))));

        form.binding.editText.setText("向日葵发芽了，每天浇水。");
        Backend.tap(form.binding.labelTwo);
        // The form finishes only once every upload and the submit are done, so waiting for finish
        // waits for all of them.
        Backend.idleRunning(form::isFinishing);
        // The form returns the custom code 200 rather than RESULT_OK, and the detail screen reacts
        // to that code.
        assertEquals(200, shadowOf(form).getResultCode());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> saved = stored("向日葵发芽了，每天浇水。");
        // The completion is linked to task 1 and to student 101.
        assertEquals(List.of(1L, 101L), List.of(((Number) saved.get("homeSchoolId")).longValue(), ((Number) saved.get("studentId")).longValue()));
        List<Map<String, Object>> files = (List<Map<String, Object>>) saved.get("files");
        // The video's entry comes first, with type "4", then a type-"2" entry and then the photo
        // with type "1", though the photo was picked first.
        assertEquals(List.of("4", "2", "1"), files.stream().map(f -> f.get("type")).collect(Collectors.toList()));
        // The 6-byte length shows that the first entry's filePath holds the video, and the 4-byte
        // length below shows the photo in the last entry.
        assertEquals(6, Backend.SERVER.object((String) files.get(0).get("filePath")).length);
        assertNotNull(Backend.SERVER.object((String) files.get(0).get("info")));
        assertNotNull(Backend.SERVER.object((String) files.get(1).get("info")));
        assertEquals(4, Backend.SERVER.object((String) files.get(2).get("filePath")).length);

        // The same code 200 given to the detail screen makes it reload, so the new completion
        // shows up first and the hint is hidden.
        shadowOf(task).receiveResult(form.getIntent(), 200, null);
        Backend.idleRunning(() -> !task.adapter.getData().isEmpty() && "向日葵发芽了，每天浇水。".equals(task.adapter.getData().get(0).getInfo())
                && Boolean.TRUE.equals(task.taskViewModel.emptyState.getValue()));
        assertEquals(View.GONE, task.binding.textHint.getVisibility());

        // The growth album must list the same completion in its record tab once the header is
        // tapped.
        GrowUpPhotoAlbumActivity album = Robolectric.buildActivity(GrowUpPhotoAlbumActivity.class).setup().get();
        Backend.idleRunning(() -> album.binding.countText.getText().toString().contains("(")
                && album.binding.nameText.getText().toString().contains("(") && album.binding.statusText.length() > 0);
        Backend.tap(album.binding.headerLayout);
        Backend.idleRunning(() -> album.binding.titleText.getText().toString().contains("(") && album.recordFragment.adapter != null
                && album.recordFragment.adapter.getData().stream().anyMatch(c -> "向日葵发芽了，每天浇水。".equals(c.getInfo())));

        // the next tests find task 1 not yet done, as before this one
        ClockInViewModel model = new ClockInViewModel();
        // The id is stored as a number and sent as a string.
        model.deleteComplete(String.valueOf(((Number) saved.get("id")).longValue()));
        Backend.idleUntil(() -> model.deleteResult.getValue() != null);
    }

    @Test
    public void editingACompletionWithTwoVideosKeepsTheQrCodeOfEach() throws Exception {
        ParentChildCompleteActivity form = openForm();
        CosUploadUtil.INSTANCE.init(RuntimeEnvironment.getApplication());
        LocalMedia rope = media("rope.mp4", 6, PictureMimeType.ofMP4());
        LocalMedia ball = media("ball.mp4", 7, PictureMimeType.ofMP4());
        ShadowMediaMetadataRetriever.addFrame(rope.getRealPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addFrame(ball.getRealPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.tap((View) form.findViewById(R.id.previewImage).getParent().getParent());
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(rope, ball))));
        form.binding.editText.setText("跳绳和拍球。");
        Backend.tap(form.binding.labelTwo);
        Backend.idleRunning(form::isFinishing);
        List<Map<String, Object>> files = (List<Map<String, Object>>) stored("跳绳和拍球。").get("files");
        // Each video gets its own "4" entry followed by a "2" entry, in picked order.
        assertEquals(List.of("4", "2", "4", "2"), files.stream().map(f -> f.get("type")).collect(Collectors.toList()));

        shadowOf(task).receiveResult(form.getIntent(), 200, null);
        Backend.idleRunning(() -> !task.adapter.getData().isEmpty() && "跳绳和拍球。".equals(task.adapter.getData().get(0).getInfo()));
        // The list tab and then row 0's edit button are tapped back to back, which needs taps to
        // be let through.
        Backend.allowTaps();
        Backend.tap(task.binding.btnTaskSubmitted);
        Backend.tap(row(task.binding.recyclerView, 0).findViewById(R.id.btnEdit));
        ParentChildCompleteActivity edit = Robolectric.buildActivity(ParentChildCompleteActivity.class,
                shadowOf(task).getNextStartedActivityForResult().intent).setup().get();
        edit.binding.editText.setText("跳绳和拍球，都学会了。");
        Backend.tap(edit.binding.labelTwo);
        Backend.idleRunning(edit::isFinishing);
        Map<String, Object> saved = stored("跳绳和拍球，都学会了。");
        List<Map<String, Object>> kept = (List<Map<String, Object>>) saved.get("files");
        // After the edit, the type-"2" info values must equal the ones from the first submit, in
        // the same order, so editing the text does not replace them.
        assertEquals(List.of(files.get(1).get("info"), files.get(3).get("info")),
                kept.stream().filter(f -> "2".equals(f.get("type"))).map(f -> f.get("info")).collect(Collectors.toList()));

        ClockInViewModel model = new ClockInViewModel();
        model.deleteComplete(String.valueOf(((Number) saved.get("id")).longValue()));
        Backend.idleUntil(() -> model.deleteResult.getValue() != null);
    }

    @Test
    public void aMakeUpClockInIsStoredAsMakeUpThenEditedAndDeletedFromTheDay() throws Exception {
        ClockInTaskDetailActivity screen = ClockInTaskDetailActivityTest.open("2");
        // Picks the calendar day four days back, which has no record yet, so the button offers a
        // make-up clock-in.
        tapDay(screen, indexOf(screen, day(-4)));
        assertTrue(records(screen).isEmpty());
        assertTrue(screen.binding.textView2.getText().toString().startsWith("立即补卡"));
        Backend.tap(screen.binding.textView2);
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The make-up request carries makeUp "1", and the form titles itself as a clock-in task.
        assertEquals("1", request.getStringExtra("makeUp"));
        ParentChildCompleteActivity form = Robolectric.buildActivity(ParentChildCompleteActivity.class, request).setup().get();
        assertEquals("打卡任务", title(form));
        form.binding.editText.setText("补：读了《小蓝和小黄》。");
        Backend.tap(form.binding.labelTwo);
        Backend.idleRunning(form::isFinishing);
        Map<String, Object> saved = stored("补：读了《小蓝和小黄》。");
        // The stored completion has type "2" and makeUp "1".
        assertEquals(List.of("2", "1"), List.of(saved.get("type"), saved.get("makeUp")));
        // Its clockTime is the selected day, not the moment of submitting.
        assertEquals(day(-4), ((Number) saved.get("clockTime")).longValue());

        shadowOf(screen).receiveResult(request, 200, null);
        Backend.idleRunning(() -> records(screen).equals(List.of("补：读了《小蓝和小黄》。")));
        // After the reload the same day stays selected, so the new record shows under it.
        assertEquals(day(-4), (long) screen.selectedCalendar.getClockTime());
        Backend.tap(row(screen.binding.recyclerView2, 0).findViewById(R.id.btn_edit));
        Intent edit = shadowOf(screen).getNextStartedActivityForResult().intent;
        ParentChildCompleteActivity editForm = Robolectric.buildActivity(ParentChildCompleteActivity.class, edit).setup().get();
        assertEquals("编辑打卡任务", title(editForm));
        // The edit form opens with the stored text already in it.
        assertEquals("补：读了《小蓝和小黄》。", editForm.binding.editText.getText().toString());
        Backend.shot(editForm, "edit-form");
        editForm.binding.editText.setText("补：读了《小蓝和小黄》，还画了画。");
        Backend.tap(editForm.binding.labelTwo);
        Backend.idleRunning(editForm::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(stored("补：读了《小蓝和小黄》，还画了画。"));

        shadowOf(screen).receiveResult(edit, 200, null);
        Backend.idleRunning(() -> records(screen).equals(List.of("补：读了《小蓝和小黄》，还画了画。")));
        Backend.tap(row(screen.binding.recyclerView2, 0).findViewById(R.id.btn_delete));
        // The dialog's second text is the confirm choice; the delete runs only after it.
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.linear_texts_with_view_second_text));
        // Waits for the list to empty and the loading popup to close, so the delete has finished
        // before the table is checked.
        Backend.idleRunning(() -> records(screen).isEmpty() && screen.loadingPopupView.isDismiss());
        assertEquals(null, stored("补：读了《小蓝和小黄》，还画了画。"));
    }
}
