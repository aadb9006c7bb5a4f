/*
 * Drives the login screen's update check against a stub server in Robolectric. Each test publishes
 * a version on the server, opens the login screen, waits for the "alertAppVersionUpdate" dialog
 * and taps its buttons. The tests then check the install intent, the downloaded file, the retry
 * after a failed download, or the muting that "later" applies. Every published version is
 * withdrawn in a finally block, so the next test sees only the versions it publishes itself.
 */
package app.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.config2.AppConfig;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.ui.activity.LoginActivity;
import com.fenvaren.album.parent.ui.activity.LoginActivityTest;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import session.UserSession;

/** The login screen's update check, and the update's download. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateDialogTest {

    /**
     * The system's part in a download: it runs the service that FileDownloader binds (Robolectric runs none), in a
     * process of its own with its own message flow (here one process: the app's flow goes on feeding the app), and
     * FileDownloader, set up once a process, holds this test's application.
     */
    static void runDownloadService(Application app) {
        // setup has to run before the service is bound, so that FileDownloader holds this test's
        // application.
        FileDownloader.setup(app);
        Class<FileDownloadService.SeparateProcessService> service = FileDownloadService.SeparateProcessService.class;
        // Binding to the separate-process service now returns the binder of a service that
        // Robolectric builds inside the test.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service), Robolectric.setupService(service).onBind(new Intent()));
        // The message flow is pointed back at the app's own receiver, so download progress reaches
        // the dialog within this single process.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    @Test
    public void updatingDownloadsTheApkFromTheServerAndHandsItToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true); // the user let this app install packages
        runDownloadService(app);
        Backend.SERVER.publishVersion("1.2.0", 23, false, "新版本"); // another than the next test's, which "later" mutes for the day
        try {
            LoginActivity login = LoginActivityTest.open();
            // The dialog appears only after the version check returns, so the test waits for its
            // fragment tag before using it.
            Backend.idleUntil(() -> login.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate") != null);
            // secondText is the button that starts the download.
            Backend.tap(((AppUpdateDialog) login.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate")).binding.secondText);
            // idleRunning keeps the loopers running until the download finishes and an activity is
            // started.
            Backend.idleRunning(() -> shadowOf(app).peekNextStartedActivity() != null);
            Backend.shot(login, "update-downloaded");
            // The started intent carries the APK MIME type, which shows the file was handed to the
            // package installer.
            assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
            // The download is saved in the cache directory under a name ending in
            // "_parenthandbook.apk"; its bytes must match the file the stub server serves.
            File[] apk = app.getCacheDir().listFiles((dir, name) -> name.endsWith("_parenthandbook.apk"));
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/media/androidPackage/parenthandbook.apk")), Files.readAllBytes(apk[0].toPath()));
        } finally {
            Backend.SERVER.withdrawVersion(23);
        }
    }

    @Test
    public void aFailedDownloadCanBeTriedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        runDownloadService(app);
        Backend.SERVER.publishVersion("1.2.1", 24, false, "新版本");
        // The real server address is kept so it can be restored both for the retry and in finally.
        String server = AppConfig.serverUrl;
        try {
            LoginActivity login = LoginActivityTest.open();
            Backend.idleUntil(() -> login.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate") != null);
            AppUpdateDialog dialog = (AppUpdateDialog) login.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate");
            AppConfig.serverUrl = "http://127.0.0.1:1/"; // nothing answers there: the download fails
            Backend.tap(dialog.binding.secondText);
            // Waits for the error toast that the failed download shows.
            Backend.idleRunning(() -> "资源异常".equals(Backend.toast()));
            // The address is restored before the second tap, so the retry reaches the stub server
            // and succeeds.
            AppConfig.serverUrl = server;
            Thread.sleep(1500); // SingleClickListener takes no second tap within 1.5 s
            Backend.tap(dialog.binding.secondText);
            Backend.idleRunning(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        } finally {
            AppConfig.serverUrl = server;
            Backend.SERVER.withdrawVersion(24);
        }
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogAndLaterMutesItForTodayUnlessForced() {
        LoginActivity current = LoginActivityTest.open();
        // Waits until the version check has returned, so the missing dialog means no newer version
        // was found, not that the check was still running.
        Backend.idleUntil(() -> current.loginViewModel.appVersion.getValue() != null);
        assertNull(current.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate"));

        Backend.SERVER.publishVersion("1.1.9", 22, false, "新版本");
        try {
            LoginActivity activity = LoginActivityTest.open();
            Backend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate") != null);
            AppUpdateDialog dialog = (AppUpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate");
            Backend.shot(activity, "update");
            // fourthText shows the published version name with a "v" in front.
            assertEquals("v1.1.9", dialog.binding.fourthText.getText().toString());
            assertEquals("稍后提醒", dialog.binding.firstText.getText().toString());
            Backend.tap(dialog.binding.firstText);
            // The main looper is run so that saving the muted version finishes before the stored
            // key is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The muted key starts with the version code 22.
            assertTrue(UserSession.getIgnoredVersion().startsWith("22_"));

            LoginActivity later = LoginActivityTest.open();
            Backend.idleUntil(() -> later.loginViewModel.appVersion.getValue() != null);
            // With the same version muted, opening the screen again shows no dialog.
            assertNull(later.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate"));

            Backend.SERVER.withdrawVersion(22);
            // The same version, republished as forced, must show the dialog despite the muted key.
            Backend.SERVER.publishVersion("1.1.9", 22, true, "必须更新");
            LoginActivity forced = LoginActivityTest.open();
            Backend.idleUntil(() -> forced.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate") != null);
            AppUpdateDialog must = (AppUpdateDialog) forced.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate");
            Backend.shot(forced, "update-forced");
            // A forced update hides the "later" button, so the user cannot put it off.
            assertEquals(View.GONE, must.binding.firstText.getVisibility());
        } finally {
            Backend.SERVER.withdrawVersion(22);
        }
    }
}
