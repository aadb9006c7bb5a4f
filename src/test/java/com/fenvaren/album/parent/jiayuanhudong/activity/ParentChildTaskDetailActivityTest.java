/*
 * Submits one completion for task 1 through HomeSchoolViewModel, then opens task 1's detail and
 * waits until its list holds every completion of that task. It checks the task's fields, its one
 * media file and that the new completion comes first. It then deletes that completion through the
 * row's delete button and the confirm dialog. Afterwards the table and the list hold one entry
 * fewer, the empty state turns false and the add hint shows again.
 */
package com.fenvaren.album.parent.jiayuanhudong.activity;

import static com.fenvaren.album.parent.Backend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCompleteBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.parent.viewmodel.HomeSchoolViewModel;

/** A parent-child task with its media and the class's completions; deleting one of mine after the confirm. */
@RunWith(RobolectricTestRunner.class)
public class ParentChildTaskDetailActivityTest {

    private static List<String> infos(ParentChildTaskDetailActivity screen) {
        return screen.adapter.getData().stream().map(HomeSchoolCompleteBean.ListBean::getInfo).collect(Collectors.toList());
    }

    /**
     * Counts straight from the backend table, so the expected list size includes completions that
     * other data adds to task 1.
     */
    private static int completionsOfTask1() {
        return (int) Backend.SERVER.table("completions").stream().filter(c -> ((Number) c.get("homeSchoolId")).longValue() == 1).count();
    }

    @Test
    public void showsTheTaskAndItsCompletionsAndDeletesMineAfterTheConfirm() {
        Backend.signIn("1", "13800000001");
        HomeSchoolViewModel model = new HomeSchoolViewModel();
        Map<String, Object> body = new HashMap<>();
        body.put("gradeId", 12);
        body.put("studentId", 101);
        body.put("homeSchoolId", 1);
        body.put("type", "1");
        body.put("info", "我们种了一盆向日葵。");
        // The body is built by hand, so the completion exists before the screen opens.
        model.submitComplete(body);
        Backend.idleUntil(() -> model.submitResult.getValue() != null);
        int done = completionsOfTask1();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ParentChildTaskDetailActivity.class).putExtra("id", "1");
        ParentChildTaskDetailActivity screen = Robolectric.buildActivity(ParentChildTaskDetailActivity.class, open).setup().get();
        // Waiting for the exact count means the list has loaded in full, not just partly.
        Backend.idleRunning(() -> screen.adapter.getData().size() == done && Boolean.TRUE.equals(screen.taskViewModel.emptyState.getValue()));

        assertEquals("和爸爸妈妈一起种一盆花", screen.binding.textTitle.getText().toString());
        Backend.shot(screen, "task-detail");
        assertEquals("张老师", screen.binding.textSize.getText().toString());
        assertEquals(1, screen.detailBean.getHomeSchoolFileList().size());
        // The completion just submitted is listed first.
        assertEquals("我们种了一盆向日葵。", infos(screen).get(0));
        // A completion from other seed data stays in the list and must survive the delete.
        assertTrue(infos(screen).contains("种了一盆太阳花。"));
        // While a completion of mine exists, the add hint is hidden.
        assertEquals(View.GONE, screen.binding.textHint.getVisibility());

        Backend.tap(screen.binding.btnTaskSubmitted);
        Backend.shot(screen, "task-completions");
        // Row 0 is the completion just submitted, whose delete button is tapped.
        Backend.tap(row(screen.binding.recyclerView, 0).findViewById(R.id.btnDelete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        Backend.shot(screen, "completion-delete-confirm");
        // The second text of the dialog confirms; nothing is deleted before this tap.
        Backend.tap(confirm.findViewById(R.id.linear_texts_with_view_second_text));
        Backend.idleRunning(() -> screen.adapter.getData().size() == done - 1 && Boolean.FALSE.equals(screen.taskViewModel.emptyState.getValue()));

        assertEquals(done - 1, completionsOfTask1());
        assertTrue(!infos(screen).contains("我们种了一盆向日葵。") && infos(screen).contains("种了一盆太阳花。"));
        // With my completion gone, the hint shows again.
        assertEquals(View.VISIBLE, screen.binding.textHint.getVisibility());
    }
}
