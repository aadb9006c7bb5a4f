/*
 * Measures a CustomRadarChart at exactly 600 by 400, lays it out, and draws it into a bitmap.
 * After those passes it checks that five label children exist and that the first one sits centred
 * above the chart.
 */
package com.fenvaren.album.parent.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.fenvaren.album.parent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The radar chart's five area labels: added, given their text, and placed around the chart. */
@RunWith(RobolectricTestRunner.class)
public class CustomRadarChartTest {

    @Test
    public void theFirstAreaIsLabelledAboveTheCentre() {
        CustomRadarChart chart = new CustomRadarChart(RuntimeEnvironment.getApplication(), null);
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        assertEquals(5, chart.getChildCount());
        View first = chart.getChildAt(0);
        assertEquals("健康", ((TextView) first.findViewById(R.id.radar_label_text)).getText().toString());
        // 70% of half the shorter side (140) plus 20 above the centre (300, 200).
        assertEquals(300, (first.getLeft() + first.getRight()) / 2, 1);
        // 200 minus 140 minus 20 gives the expected centre of 40.
        assertEquals(40, (first.getTop() + first.getBottom()) / 2, 1);
        // A positive width shows the label was measured with its text.
        assertTrue(first.getWidth() > 0);
    }
}
