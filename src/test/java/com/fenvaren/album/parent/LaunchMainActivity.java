/*
 * Launches the package's launch activity under Robolectric, with the stub backend already running.
 * It prints the view tree with ids, texts and bounds, then the tree of a showing dialog. A PNG of
 * the screen is written only when the app.screenshot property is set.
 */
package com.fenvaren.album.parent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a *Test class: run by RunApp. Starts the backend's stand-in, launches the manifest's LAUNCHER activity and
 * prints its screen (with any dialog window on top of it).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMainActivity {

    @Test
    public void launch() throws Exception {
        // Reading SERVER runs Backend's static setup, which starts the server and sets
        // app.server.url before the activity is created.
        System.out.println("Backend stand-in at " + Backend.SERVER.baseUrl());
        android.app.Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest has no launcher activity; the
        // cast below would then fail with a NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Idling runs the work the activity posted during setup, such as dialogs shown on start,
        // before the tree is dumped.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + cls.getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        dump(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already have been dismissed, so its tree is dumped only while it
        // is showing.
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (top != null) {
            System.out.println("Dialog on top (" + top.getWidth() + "x" + top.getHeight() + ")");
            dump(top, "");
        }
        String out = System.getProperty("app.screenshot");
        if (out != null) {
            // Uses Backend's package-private write, which also draws a showing dialog dimmed over
            // the screen.
            Backend.write(activity, new java.io.File(out));
            System.out.println("Screenshot: " + out);
        }
    }

    /**
     * Prints one line per view, indented two spaces per depth; left and top are relative to the
     * parent, not to the screen.
     */
    private static void dump(View v, String indent) {
        String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
