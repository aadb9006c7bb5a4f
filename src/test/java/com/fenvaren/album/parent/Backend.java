package com.fenvaren.album.parent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.bean.LoginPasswordParams;
import com.fenvaren.album.parent.utils.ClickUtils;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.parent.viewmodel.UserViewModel;
import session.UserSession;
import stubserver.BackendServer;

/** The backend's stand-in, started once per test JVM, and the one setting that points the app at it. */
public final class Backend {
    public static final BackendServer SERVER = start();

    private static BackendServer start() {
        try {
            BackendServer server = BackendServer.start(0);
            System.setProperty("app.server.url", server.baseUrl());
            return server;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds: the app's requests answer on other threads. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000; // generous: a loaded machine answers slowly
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** Like idleUntil, but lets the clock run as well: refresh layouts, dialogs and pickers act after a delay. */
    public static void idleRunning(BooleanSupplier condition) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The latest toast's text; ToastKits' toasts (utilcode's ToastUtils) carry it in their own view. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView text = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Forgets the last accepted tap of the app's and PictureSelector's static double-tap guards, as a user who waited
     * would find them: they outlive a test (ClickUtils on the wall clock, DoubleUtils on the device clock, which each
     * test starts again near 0).
     */
    public static void allowTaps() {
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
    }

    /**
     * Taps a view as a person could: it is shown, has a size where it is drawn, lies inside the screen, and shows a
     * word or an image (itself or a view inside it).
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        Rect drawn = new Rect();
        assertTrue(name + " has no size on the screen", view.getGlobalVisibleRect(drawn) && !drawn.isEmpty());
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        assertTrue(name + " lies outside the screen: " + drawn, drawn.right <= screen.widthPixels && drawn.bottom <= screen.heightPixels);
        assertTrue(name + " shows no word", showsWord(view));
        view.performClick();
    }

    /** The list's row at the position, laid out in its window and scrolled onto the screen as a user would. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleRunning(() -> !list.isAnimating());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    private static boolean showsWord(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) return false;
        if (view instanceof TextView && (((TextView) view).getText().length() > 0 || view instanceof CompoundButton)) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (showsWord(group.getChildAt(i))) return true;
        }
        return false;
    }

    /** With -Dapp.screens=DIR, writes the activity's screen (a dialog on top of it dimmed over it) as DIR/NAME.png. */
    public static void shot(Activity activity, String name) {
        String dir = System.getProperty("app.screens");
        if (dir == null) return;
        new File(dir).mkdirs();
        write(activity, new File(dir, name + ".png"));
    }

    static void write(Activity activity, File out) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs a parent in the way LoginActivity does it (password login through the app's own view model, then the
     * children and the dictionary), without driving the login screen. The seed's password is 123456.
     */
    public static void signIn(String tenantId, String phone) {
        UserSession.clear();
        UserSession.setPrivacyAgreed(true);
        ActivityStack.init(RuntimeEnvironment.getApplication());
        ActivityStack.getInstance().getActivityStack().clear();
        allowTaps();
        UserSession.setTenantId(tenantId);
        UserViewModel model = new UserViewModel();
        model.loginByPassword(new LoginPasswordParams(phone, "123456"));
        idleUntil(() -> UserSession.getInstance().getCurrentChild() != null);
        model.refreshSimpleList();
        idleUntil(() -> !UserSession.getInstance().getDictList().isEmpty());
    }

    private Backend() {}
}
