/*
 * Checks the health screen for the seed parent's child. Once the examination list loads, the
 * summary panel shows the seeded exam's name, its height, weight and tooth values with their
 * units, and the doctor's remark. The explanation entry opens the agreement web view with
 * agreementType 4.
 */
package com.fenvaren.album.parent.ui.activity.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.webview.AgreementWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The child's physical examinations in its class, and the explanation page. */
@RunWith(RobolectricTestRunner.class)
public class HealthCheckUpActivityTest {

    @Test
    public void showsTheExaminationOfTheChildsClassAndOpensTheExplanation() {
        Backend.signIn("1", "13800000001");
        HealthCheckUpActivity screen = Robolectric.buildActivity(HealthCheckUpActivity.class).setup().get();
        // exams fills asynchronously, so the labels are read only after at least one exam has
        // arrived.
        Backend.idleUntil(() -> !screen.exams.isEmpty());
        Backend.shot(screen, "health");

        assertEquals(View.VISIBLE, screen.binding.panel2.getVisibility());
        // label1 shows 1 and label20 shows "/1", matching a single seeded exam for the class.
        assertEquals("1", screen.binding.label1.getText().toString());
        assertEquals("/1", screen.binding.label20.getText().toString());
        assertEquals("春季体检", screen.binding.label19.getText().toString());
        // Values arrive formatted: the height with " cm", the weight with " kg" and the tooth
        // count with the suffix 颗.
        assertEquals("108.5 cm", screen.binding.label11.getText().toString());
        assertEquals("18.2 kg", screen.binding.label18.getText().toString());
        assertEquals("20颗", screen.binding.label17.getText().toString());
        assertEquals("生长发育良好，继续保持均衡饮食和适量运动。", screen.binding.label2.getText().toString());

        Backend.tap(screen.binding.section3);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AgreementWebView.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0 here, so a missing extra fails the check instead of passing
        // it.
        assertEquals(4, next.getIntExtra("agreementType", 0));
    }
}
