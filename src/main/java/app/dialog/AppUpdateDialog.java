/*
 * Offers an app update in a dialog that back press and outside taps cannot close. It shows the
 * version, the release notes and, unless the update is forced, a button to put it off. That button
 * closes the dialog, stops any running download and stores a key for this version and today in
 * UserSession. The update button asks the host activity for install permission. Once permission is
 * granted, downloadApk fetches the package into the cache directory, shows percent progress on
 * that same button and installs the file when the download finishes. The downloading flag stops a
 * second download from starting while one is running.
 */
package app.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;

import com.blankj.utilcode.util.AppUtils;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.AppVersionInfo;
import com.fenvaren.album.parent.utils.BigDecimalUtil;
import com.fenvaren.album.parent.utils.FileDownloadHelper;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.ToastKits;

import app.binding.TextBinding2;
import app.config2.AppConfig;
import app.listener.DownloadProgressListener;
import app.listener.PermissionListener;
import app.listener.SingleClickListener;
import session.UserSession;

import java.io.File;

/**
 * APP版本升级弹窗
 */
public class AppUpdateDialog extends BaseDialogFragment<TextBinding2> {

    /**
     * Set this before showing the dialog. When it is null, initView leaves the layout defaults in
     * place and downloadApk returns at once.
     */
    public AppVersionInfo versionInfo;
    public boolean downloading = false;
    /**
     * Only chooses the label of the put-off button; it changes no behaviour.
     */
    public boolean postponed = false;

    public AppUpdateDialog setPostponed(boolean postponed) {
        this.postponed = postponed;
        return this;
    }

    public AppUpdateDialog setVersionInfo(AppVersionInfo info) {
        this.versionInfo = info;
        return this;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_app_update;
    }

    @Override
    public void dismissEvent() {

    }

    @Override
    public void initListener() {
        binding.firstText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
                // cancelDownload runs after dismiss, so leaving the dialog also stops a download
                // that is under way.
                FileDownloadHelper.getInstance().cancelDownload();
                if (versionInfo != null) {
                    // The key is the inner code, an underscore and today's date as yyyy-MM-dd. For
                    // example, inner code 35 gives "35_" followed by the date, so the key differs
                    // for each version and each day.
                    UserSession.saveRemindLaterKey(versionInfo.getInnerCode() + "_" + TimeKits.INSTANCE.getCurrentTime("yyyy-MM-dd"));
                }
            }
        });

        binding.secondText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The cast requires the dialog to be shown from a BaseActivity. The listener is
                // registered before the request so that it receives the result.
                BaseActivity ba = (BaseActivity) activity;
                ba.setOnPermissionListener(new PermissionListener() {
                    @Override
                    public void success() {
                        // The permission result decides what happens: success starts downloadApk,
                        // while fail only shows a toast and leaves the dialog open.
                        downloadApk();
                    }

                    @Override
                    public void fail() {
                        ToastKits.showShort("您未同意文件存储或应用安装权限授权，将无法使用上述功能。");
                    }
                });
                ba.requestInstallPermission();
            }
        });
    }

    @Override
    public void initView() {
        if (versionInfo != null) {
            binding.fourthText.setText("v" + versionInfo.getAppVersion());
            // Only the exact string "true" forces the update and hides the put-off button. Null,
            // empty, "TRUE" or "false" all show it.
            if (TextUtils.isEmpty(versionInfo.getForceUpdates()) || !versionInfo.getForceUpdates().equals("true")) {
                binding.firstText.setVisibility(View.VISIBLE);
                binding.firstText.setText(postponed ? "暂不更新" : "稍后提醒");
            } else {
                binding.firstText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(versionInfo.getInfo())) {
                binding.thirdText.setText(versionInfo.getInfo());
            }
        }
    }

    @Override
    public boolean isFullDialog() {
        return false;
    }

    @Override
    public boolean isTranslucentDialog() {
        return false;
    }

    @Override
    public boolean isBottomDialog() {
        return false;
    }

    @Override
    public boolean isTopDialog() {
        return false;
    }

    public final void downloadApk() {
        if (versionInfo == null) {
            return;
        }
        // Repeated taps during a download only show a toast. onError clears the flag, so a failed
        // download can be started again.
        if (downloading) {
            ToastKits.showShort("安装包正在下载，请稍后...");
            return;
        }
        downloading = true;
        // The host part comes from AppConfig.downloadHost, and the fixed package path is appended
        // to it.
        String download = AppConfig.downloadHost("https://cdn.appxy.example") + "/androidPackage/parenthandbook.apk";
        // 取下载地址中的文件名
        String name = download.substring(download.lastIndexOf('/') + 1);
        // The cache path gets a millisecond prefix, giving <cache>/<millis>_parenthandbook.apk.
        String filePath = context.getCacheDir() + "/" + System.currentTimeMillis() + "_" + name;
        File file = new File(filePath);
        // If a file already exists at that path, it is installed directly instead of being
        // downloaded again.
        if (file.exists()) {
            AppUtils.installApp(file);
            return;
        }
        FileDownloadHelper.getInstance().downloadFile(download, filePath, new DownloadProgressListener() {
            @Override
            public void onProgress(int progress, int total) {
                // Shows the percentage on the update button; for example, 512 of 2048 gives 25
                // before BigDecimalUtil formats it. The sum is done in float because of the
                // 100.00f literal, so the product cannot overflow int.
                binding.secondText.setText("下载中" + BigDecimalUtil.keepTwoHalfUpDecimals(progress * 100.00f / total) + "%");
            }

            @Override
            public void onFinish(String path) {
                // Rebuilds the file from the path made above rather than the path passed in, and
                // installs it only if it exists.
                File file = new File(filePath);
                if (file.exists()) {
                    AppUtils.installApp(file);
                }

            }

            @Override
            public void onError() {
                downloading = false;
                ToastKits.showShort("资源异常");
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back press and outside taps do not close this dialog. The window is centered at
            // dialog_width wide.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // 设置弹窗位置为屏幕中央
                window.setGravity(Gravity.CENTER);
                window.setLayout((int) (context.getResources().getDimension(R.dimen.dialog_width)), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
