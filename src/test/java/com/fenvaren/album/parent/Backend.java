package com.fenvaren.album.parent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.bean.LoginPasswordParams;

import org.robolectric.RuntimeEnvironment;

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

    /**
     * Signs a parent in the way LoginActivity does it (password login through the app's own view model, then the
     * children and the dictionary), without driving the login screen. The seed's password is 123456.
     */
    public static void signIn(String tenantId, String phone) {
        UserSession.setPrivacyAgreed(true);
        ActivityStack.init(RuntimeEnvironment.getApplication());
        UserSession.setTenantId(tenantId);
        UserViewModel model = new UserViewModel();
        model.loginByPassword(new LoginPasswordParams(phone, "123456"));
        idleUntil(() -> UserSession.getInstance().getCurrentChild() != null);
        model.refreshSimpleList();
        idleUntil(() -> !UserSession.getInstance().getDictList().isEmpty());
    }

    private Backend() {}
}
