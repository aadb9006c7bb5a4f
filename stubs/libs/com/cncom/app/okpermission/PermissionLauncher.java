// Stand-in for OkPermission (not served by any registry): only the members this app calls.
package com.cncom.app.okpermission;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions: granted when all are held, else denied with the ones missing.
 * The hint is shown while the system asks; the setting hint, when a permission can no longer be
 * asked for, offers the app's settings page.
 */
public class PermissionLauncher {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private ComponentActivity activity;
    private PermissionSuccess success;
    private PermissionFail fail;

    public interface PermissionSuccess {
        void onGranted();
    }

    public interface PermissionFail {
        void onDenied(List<String> deniedList);
    }

    public PermissionLauncher with(ComponentActivity activity) {
        this.activity = activity;
        return this;
    }

    public PermissionLauncher granted(PermissionSuccess success) {
        this.success = success;
        return this;
    }

    public PermissionLauncher denied(PermissionFail fail) {
        this.fail = fail;
        return this;
    }

    public void request(String[] permissions, String[] hint, String[] settingHint) {
        List<String> missing = denied(permissions);
        if (missing.isEmpty()) {
            onGranted();
            return;
        }
        String hintText = join(hint);
        if (!TextUtils.isEmpty(hintText)) {
            Toast.makeText(activity, hintText, Toast.LENGTH_LONG).show();
        }
        List<ActivityResultLauncher<String[]>> holder = new ArrayList<>();
        holder.add(activity.getActivityResultRegistry().register(
                "okpermission#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder.get(0).unregister();
                    onResult(permissions, settingHint);
                }));
        holder.get(0).launch(missing.toArray(new String[0]));
    }

    private void onResult(String[] permissions, String[] settingHint) {
        List<String> missing = denied(permissions);
        if (missing.isEmpty()) {
            onGranted();
            return;
        }
        boolean blocked = false;
        for (String p : missing) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                blocked = true;
            }
        }
        String settingText = join(settingHint);
        if (blocked && !TextUtils.isEmpty(settingText) && !activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setMessage(settingText)
                    .setNegativeButton(android.R.string.cancel, (d, w) -> onDenied(missing))
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                        onDenied(missing);
                    })
                    .setCancelable(false)
                    .show();
        } else {
            onDenied(missing);
        }
    }

    private List<String> denied(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing;
    }

    private void onGranted() {
        if (success != null) {
            success.onGranted();
        }
    }

    private void onDenied(List<String> missing) {
        if (fail != null) {
            fail.onDenied(missing);
        }
    }

    private static String join(String[] texts) {
        if (texts == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String t : texts) {
            if (!TextUtils.isEmpty(t)) {
                sb.append(sb.length() == 0 ? "" : "\n").append(t);
            }
        }
        return sb.toString();
    }
}
