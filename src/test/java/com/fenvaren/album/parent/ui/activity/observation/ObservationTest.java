/*
 * Tests the parent's observation record list, one record's detail, and the home menu's
 * toddler-class gate against the seeded Backend data. openList signs in parent 13800000001 of
 * tenant 1 and returns the list screen once records have arrived. records() reduces the adapter to
 * record ids, so the tests can compare it with List.of. The semester test switches from 下学期 to 上学期
 * through SemesterDialog. The detail test checks the advice list against exactly two expected
 * texts. The menu test picks the second child, whose grade is 1, and expects a toast instead of a
 * started screen.
 */
package com.fenvaren.album.parent.ui.activity.observation;

import static com.fenvaren.album.parent.Backend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.bean.ObservationDetailFactualEntity;
import com.fenvaren.album.parent.bean.ObservationDetailParentAdviceEntity;
import com.fenvaren.album.parent.bean.RecordParentAdviceChildBean;
import com.fenvaren.album.parent.ui.activity.MainActivity;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.SemesterDialog;
import app.dynamics.DynamicsFragment;
import session.UserSession;

/** Observation records per semester, one record laid out by its template, and the 托班 gate of the menu. */
@RunWith(RobolectricTestRunner.class)
public class ObservationTest {

    /**
     * Maps each record in recordAdapter to its id, in adapter order.
     */
    private static List<Integer> records(ObservationEvaluationParentActivity screen) {
        return screen.recordAdapter.getData().stream().map(r -> r.getId()).collect(Collectors.toList());
    }

    private static ObservationEvaluationParentActivity openList() {
        Backend.signIn("1", "13800000001");
        ObservationEvaluationParentActivity screen = Robolectric.buildActivity(ObservationEvaluationParentActivity.class).setup().get();
        // After the data arrives, advances the main looper by one more second, so tasks scheduled
        // up to a second ahead also run before the tests read the screen.
        Backend.idleRunning(() -> !screen.recordAdapter.getData().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    @Test
    public void recordsOfTheChosenSemesterAreListedAndOpenTheirDetail() {
        ObservationEvaluationParentActivity screen = openList();
        // The list opens on 2024 下学期, which holds only record 1.
        assertEquals("2024", screen.binding.subtitleText.getText().toString());
        assertEquals("下学期", screen.binding.titleText.getText().toString());
        assertEquals(List.of(1), records(screen));
        Backend.shot(screen, "observations");

        Backend.tap(screen.binding.toolbarLayout);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its fragment tag; it lists four semesters, and the test picks row
        // 1 and confirms with textSecond.
        SemesterDialog dialog = (SemesterDialog) screen.getSupportFragmentManager().findFragmentByTag("alertGradeYearSemesterSelect");
        assertEquals(4, dialog.semesterAdapter.getData().size());
        Backend.shot(screen, "semester-dialog");
        Backend.tap(row(dialog.binding.recyclerView, 1));
        Backend.tap(dialog.binding.textSecond);
        // Waits until the list holds only record 2, the record of the newly chosen semester.
        Backend.idleRunning(() -> records(screen).equals(List.of(2)));
        assertEquals("上学期", screen.binding.titleText.getText().toString());

        Backend.allowTaps();
        Backend.tap(row(screen.binding.recyclerView, 0));
        // Tapping the row starts the detail with the record id and its template id as int extras.
        // The 0 passed to getIntExtra is the default returned when an extra is missing, so a
        // missing extra fails these checks.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ObservationEvaluationDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("recordId", 0));
        assertEquals(1, next.getIntExtra("templateId", 0));
    }

    @Test
    public void detailShowsTheFactualRecordAndOnlyTheAdviceForThisChildOrTheWholeClass() {
        ObservationEvaluationParentActivity list = openList();
        Backend.tap(row(list.binding.recyclerView, 0));
        Intent next = shadowOf(list).getNextStartedActivity();
        ObservationEvaluationDetailActivity detail = Robolectric.buildActivity(ObservationEvaluationDetailActivity.class, next).setup().get();
        // Two items are expected: the factual record first, then the parent advice group.
        Backend.idleRunning(() -> detail.detailAdapter.getData().size() == 2);
        Backend.shot(detail, "observation-detail");

        assertEquals("美工区观察", detail.headerBinding.nameText.getText().toString());
        assertEquals("张老师", detail.headerBinding.userNameText.getText().toString());
        assertEquals("观察区域：美工区", detail.headerBinding.placeText.getText().toString());
        List<MultiItemEntity> items = detail.detailAdapter.getData();
        ObservationDetailFactualEntity factual = (ObservationDetailFactualEntity) items.get(0);
        assertEquals("观察实录", factual.getName());
        assertEquals("小明用彩泥捏了一朵花，并主动介绍自己的作品。", factual.getInfo());
        // Collects the texts of the advice group's entries, in their order.
        List<String> advice = ((ObservationDetailParentAdviceEntity) items.get(1)).getItemDataList().stream()
                .map(RecordParentAdviceChildBean::getInfo).collect(Collectors.toList());
        assertEquals(List.of("建议在家多提供彩泥、画笔等材料，鼓励孩子表达。", "感谢家长对区域活动的支持。"), advice);
    }

    @Test
    public void theMenuKeepsTheToddlerClassOut() {
        Backend.signIn("1", "13800000001");
        // Makes the second child of the signed-in parent current before MainActivity starts, so
        // the home menu is built for that child, whose grade is 1.
        UserSession.setCurrentChildJson(JsonParser.parseString(UserSession.getChildListJson()).getAsJsonArray().get(1).toString());
        assertEquals("1", UserSession.getInstance().getCurrentChild().getGrade().getGrade());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicsFragment home = (DynamicsFragment) main.fragments.get(0);
        // the home screen's own answers: menu icons, garden, children, feed, notices, grade aliases, version
        Backend.idleRunning(() -> home.menuAdapter.getData().size() == 8 && home.iconLoaded && home.gardenInfoLoaded
                && !main.isRequesting && home.binding.refreshLayout.getState() == RefreshState.None
                && main.homeViewModel.pushNotices.getValue() != null && main.homeViewModel.gradeAliases.getValue() != null
                && main.appViewModel.appVersion.getValue() != null);

        // Drains every activity start queued so far, the guide among them, so the null check below
        // sees only what the menu tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the first-time guide of this child opens on its own
        }
        Backend.allowTaps();
        // Row 6 of the menu list is the entry that must show the toast and start nothing.
        Backend.tap(row(home.binding.listView, 6));
        assertEquals("升级中，托班暂不可用", Backend.toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
