/*
 * Tests the development-assessment list and one assessment's detail for the child signed in with
 * "1" and 13800000001. A shared helper opens the list, waits for its two entries, taps the first
 * and returns the started intent, which the detail test feeds to the detail activity. The detail
 * checks cover the scored items, the two radar data sets, the result level, the analysis text
 * built from upvoted areas, and a draw through the custom renderer.
 */
package com.fenvaren.album.parent.ui.activity.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.ui.view.CircleRadarChartRenderer;
import com.github.mikephil.charting.data.RadarData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The child's assessments, and one assessment: radar chart, scored items, analysis text. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentTest {

    private static Intent openFirstAssessment() {
        Backend.signIn("1", "13800000001");
        DevelopmentAssessmentMainActivity list = Robolectric.buildActivity(DevelopmentAssessmentMainActivity.class).setup().get();
        // Waits for exactly two assessments, the count the seeded data gives for this child.
        Backend.idleRunning(() -> list.adapter.getData().size() == 2);
        assertEquals("中班下学期发展评估", list.adapter.getData().get(0).getTitle());
        Backend.shot(list, "assessments");
        // Idles so the rows are bound; otherwise findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        Backend.tap(list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AssessmentStudentDetailActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void listsTheChildsAssessmentsOfItsClassesAndOpensOne() {
        Intent next = openFirstAssessment();
        // The ids travel as string extras: assessment 1, student 101 and gradeDevId 2.
        assertEquals("1", next.getStringExtra("assessmentId"));
        assertEquals("101", next.getStringExtra("studentId"));
        assertEquals("2", next.getStringExtra("gradeDevId"));
    }

    @Test
    public void detailDrawsTheRadarOfBothScoreSetsAndNamesTheUpvotedAreas() {
        AssessmentStudentDetailActivity detail = Robolectric.buildActivity(AssessmentStudentDetailActivity.class, openFirstAssessment()).setup().get();
        // Chart data and analysis text arrive separately, so the wait needs both.
        Backend.idleRunning(() -> detail.binding.radarChart.getData() != null && detail.binding.tvAnalysis.getText().length() > 0);

        assertEquals(10, detail.adapter.getData().size());
        Backend.shot(detail, "assessment-detail");
        RadarData data = detail.binding.radarChart.getData();
        // Set 1 has one entry per area, five in all, matching the five areas named in the
        // analysis; its first score is 4.5.
        assertEquals(2, data.getDataSetCount());
        assertEquals(5, data.getDataSetByIndex(1).getEntryCount());
        assertEquals(4.5f, data.getDataSetByIndex(1).getEntryForIndex(0).getY(), 0.001f);
        assertEquals("4", detail.resultLevel);
        assertEquals("宝贝在健康、语言、社会、科学、艺术方面得到了老师的点赞，请多鼓励孩子，继续保持。", detail.binding.tvAnalysis.getText().toString());

        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        // Lays out the chart so it has a size before draw, which exercises
        // CircleRadarChartRenderer on a 400×400 bitmap; the test fails only if drawing throws.
        detail.binding.radarChart.layout(0, 0, 400, 400);
        assertTrue(detail.binding.radarChart.getRenderer() instanceof CircleRadarChartRenderer);
        detail.binding.radarChart.draw(new Canvas(bitmap));
    }
}
