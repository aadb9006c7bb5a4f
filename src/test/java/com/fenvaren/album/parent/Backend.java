package com.fenvaren.album.parent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.bean.LoginPasswordParams;
import com.fenvaren.album.parent.utils.ClickUtils;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.RuntimeEnvironment;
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
        long end = System.currentTimeMillis() + 10_000;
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
