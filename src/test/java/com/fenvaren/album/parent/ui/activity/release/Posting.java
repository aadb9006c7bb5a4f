package com.fenvaren.album.parent.ui.activity.release;

import static com.fenvaren.album.parent.Backend.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.DynamicsFilesParamsBean;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.DynamicsUploadParamsBean;
import com.fenvaren.album.parent.ui.activity.MainActivity;
import com.fenvaren.album.parent.ui.activity.StartActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import app.dialog.MemberOptionsDialog;
import app.dynamics.DynamicsFragment;
import app.parent.viewmodel.DynamicsViewModel;
import cloud.zallario.CosUploadUtil;
import session.UserSession;

/** Shared steps of the dynamics tests: the signed-in start, the post form, the picker, the home feed's rows. */
public final class Posting {

    /** Signs 13800000001 in (child 王小明, 101) and runs the start screen, which sets up COS and the files helper. */
    public static void signedIn() {
        Backend.signIn("1", "13800000001");
        Robolectric.buildActivity(StartActivity.class).setup();
    }

    public static ReleaseEditDynamicsActivity open(Intent intent) {
        signedIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        return Robolectric.buildActivity(ReleaseEditDynamicsActivity.class, intent.setClass(app, ReleaseEditDynamicsActivity.class)).setup().get();
    }

    public static void submit(ReleaseEditDynamicsActivity form) {
        Backend.tap(form.binding.titleBar.findViewById(R.id.home_second_text));
    }

    public static LocalMedia media(String name, byte[] bytes, String mime) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        LocalMedia m = LocalMedia.generateLocalMedia(f.getPath(), mime);
        m.setRealPath(f.getPath());
        return m;
    }

    /** Taps the picker's add tile and hands back the selection as PictureSelector does (request 188). */
    public static void pick(Activity form, LocalMedia... picked) {
        Backend.allowTaps();
        Backend.tap((View) form.findViewById(R.id.previewImage).getParent().getParent());
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
    }

    /** Puts a file into the COS stand-in's bucket as an earlier upload would have; answers its path ("/image/..."). */
    public static String stored(String key, byte[] bytes) throws Exception {
        HttpURLConnection put = (HttpURLConnection) new URL(Backend.SERVER.baseUrl() + "cos/" + CosUploadUtil.INSTANCE.getBucket() + "/" + key).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(bytes);
        assertEquals(200, put.getResponseCode());
        return "/" + key;
    }

    /** Publishes a class-visible home dynamic of the current child through the app's view model; answers its id. */
    public static int publish(String info, String... imagePaths) {
        DynamicsUploadParamsBean post = new DynamicsUploadParamsBean();
        post.setGradeId(UserSession.getInstance().getGradeId());
        post.setStudentId(UserSession.getInstance().getStudentId());
        post.setUserId(UserSession.getUserId());
        post.setType("2");
        post.setInfo(info);
        post.setVisibility("1");
        List<DynamicsFilesParamsBean> files = new ArrayList<>();
        for (String path : imagePaths) {
            DynamicsFilesParamsBean f = new DynamicsFilesParamsBean();
            f.setType("1");
            f.setFilePath(path);
            files.add(f);
        }
        post.setDynamicsFiles(files);
        DynamicsViewModel model = new DynamicsViewModel();
        model.publishDynamic(post);
        Backend.idleUntil(() -> Boolean.TRUE.equals(model.saveResult.getValue()));
        return ((Number) Backend.SERVER.dynamicsOf(101).get(0).get("id")).intValue();
    }

    public static Set<Object> dynamicsOf101() {
        return Backend.SERVER.dynamicsOf(101).stream().map(d -> d.get("id")).collect(Collectors.toSet());
    }

    /** Deletes (through the app) what was posted for 101 since, so that other tests' feeds start as the seed has them. */
    public static void deletePostedSince(Set<Object> before) {
        signedIn();
        for (Map<String, Object> d : Backend.SERVER.dynamicsOf(101)) {
            if (before.contains(d.get("id"))) continue;
            DynamicsItemBean item = new DynamicsItemBean();
            item.setId(((Number) d.get("id")).intValue());
            DynamicsViewModel model = new DynamicsViewModel();
            model.deleteDynamic(item);
            Backend.idleUntil(() -> model.operationResult.getValue() != null);
        }
    }

    /** Opens the main screen and waits until the home feed shows the dynamic at its top. */
    public static DynamicsFragment homeFeedWithOnTop(MainActivity[] main, int id) {
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicsFragment home = (DynamicsFragment) main[0].fragments.get(0);
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return !home.dynamicsAdapter.getData().isEmpty() && home.dynamicsAdapter.getData().get(0).getId() == id;
        });
        return home;
    }

    /** Taps the feed row's "more" and answers the options it opens. */
    public static MemberOptionsDialog more(DynamicsFragment home, int position) {
        Backend.tap(row(home.binding.gridView, position).findViewById(R.id.imageMore));
        shadowOf(Looper.getMainLooper()).idle();
        return (MemberOptionsDialog) home.getChildFragmentManager().findFragmentByTag("alertReleaseSelectMore");
    }

    private Posting() {}
}
