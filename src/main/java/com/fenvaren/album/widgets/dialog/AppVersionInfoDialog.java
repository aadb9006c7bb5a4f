package com.fenvaren.album.widgets.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ConvertUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;
import com.lxj.xpopup.core.CenterPopupView;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.AppVersionInfo;
import com.fenvaren.album.databinding.DialogAppVersionBinding;
import com.fenvaren.album.utils.FileUtil;
import com.fenvaren.album.utils.ScreenUtil;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.utils.call.Call1;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 版本更新对话框
 */
@SuppressLint({"NonConstantResourceId", "ViewConstructor"})
public class AppVersionInfoDialog extends CenterPopupView {
    // Assigned in onCreate; the click listeners and the handler dereference it, so they rely on
    // onCreate having run first.
    private DialogAppVersionBinding binding;
    // Only read when a finished download fails the file check, to choose between staying open and
    // dismissing, so it must be non-null by then.
    private AppVersionInfo appVersionInfo;
    private Context context;
    // Receives the verified APK's URI as a string; it must be set, through the constructor or
    // setOnConfigClickListener, before a download succeeds.
    private Call1<String> configClickListener;
    private DownloadTask fileTask;
    private String downLoadUrl = "http://updates.example/androidPackage/parenthandbook.apk";
    // File name the APK is saved under inside getApkDir(); because it is fixed, each download
    // targets the same path.
    private String downLoadFileName = "parenthandbook.apk";

    // Leaves appVersionInfo and the callback null; the callback can be supplied later through
    // setOnConfigClickListener.
    public AppVersionInfoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public AppVersionInfoDialog(Context context, AppVersionInfo appVersionInfo, Call1<String> configClickListener) {
        super(context);
        this.appVersionInfo = appVersionInfo;
        this.configClickListener = configClickListener;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_app_version;
    }

    /**
     * 最大宽度
     *
     * @return int
     */
    @Override
    protected int getMaxWidth() {
        // Screen width minus a 65dp margin on each side; on a 1080px-wide screen at density 3,
        // dp2px(65) is 195, so the cap is 1080 - 390 = 690px.
        return ScreenUtil.getScreenWidth() - ( ConvertUtils.dp2px(65) * 2 );
    }



    private DownloadTask createTask(String url) {
        DownloadTask task = new DownloadTask.Builder(url, new File(getApkDir()))
                .setFilename(downLoadFileName)
                //下载过程中回调的回调间隔时间,每隔500ms回调一次进度
                .setMinIntervalMillisCallbackProcess(500)
                //已下载完成的任务直接跳过
                .setPassIfAlreadyCompleted(true)
                .setConnectionCount(1)
                .setAutoCallbackToUIThread(false)
                .build();
        return task;
    }

    /**
     * 获取apk缓存地址
     */
    private static String getApkDir() {
        // createTask downloads into this directory, and deleteApk clears every .apk file in it.
        return FileUtil.getAppPath() + "apk/";
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        applyLightTheme();
        binding = DialogAppVersionBinding.bind(getPopupImplView());
        // The body text is a fixed string and is not taken from appVersionInfo.
        binding.tvContent.setText("修复相关问题,进行版本升级");
        // Built once per onCreate, so every later start, cancel and file check in this dialog
        // refers to the same task and file.
        fileTask = createTask(downLoadUrl);
        binding.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button's label doubles as state: it only shows the cancel text after
                // the right button has started a download, so only then is the task cancelled and
                // its partial file deleted.
                if (binding.tvLeft.getText().toString().equals("取消下载")) {
                    try {
                        if (fileTask != null) {
                            fileTask.cancel();
                            if (fileTask.getFile() != null) {
                                fileTask.getFile().delete();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs whether or not a download was cancelled, so the left button always closes
                // the dialog.
                dismiss();
            }
        });
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the right button and its divider prevents a second enqueue of the same
                // task, and relabelling the left button makes its next tap cancel.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.tvRight.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.GONE);
                binding.tvLeft.setText("取消下载");
                toDownLoad();
            }
        });
    }

    // Turns listener events into UI updates on the main thread: 0 means the task ended, 1 carries
    // a percentage in obj, and 2 switches to indeterminate progress.
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    // taskEnd sends 0 for every end cause, so cancelled and failed downloads also
                    // reach this check and go to the else branch unless a file exists with
                    // matching signatures.
                    if (fileTask.getFile() != null && fileTask.getFile().exists() && hasAppSignature(fileTask.getFile())) {
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= 24) {
                            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", fileTask.getFile());
                        } else {
                            uri = Uri.fromFile(fileTask.getFile());
                        }
                        // Only the URI is handed on; installing the file is left to the callback.
                        configClickListener.onCallback(uri.toString());
                        dismiss();
                    } else {
                        // For a forced update the dialog stays open with a toast; otherwise it
                        // shows a toast and closes.
                        if (appVersionInfo.getForceUpdates()) {
                            ToastKits.showShort("文件异常,请重启App重新下载");
                        } else {
                            ToastKits.showShort("文件异常");
                            dismiss();
                        }
                    }
                    break;
                case 1:
                    binding.progressBar.setIndeterminate(false);
                    // obj was boxed from the int passed to obtainMessage(1, progress), so the cast
                    // unboxes it.
                    int message = (int) msg.obj;
                    binding.progressBar.setProgress(message);
                    break;
                case 2:
                    binding.progressBar.setIndeterminate(true);
                    break;
            }
        }
    };

    /**
     * 校验apk签名是否与当前应用一致
     */
    @SuppressWarnings("deprecation")
    private boolean hasAppSignature(File apk) {
        // Compares the archive's and the installed package's signing certificates as sets, so
        // order and duplicates do not matter: {A, B} against {B, A} passes, and {A} against {A, B}
        // fails.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // A file that cannot be parsed as a package, or an empty signature list on either
            // side, counts as a mismatch.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void toDownLoad() {
        // Removing the stored breakpoint for this task id makes every start download from the
        // first byte instead of resuming an earlier partial file.
        OkDownload.with().breakpointStore().remove(fileTask.getId());
        fileTask.enqueue(new DownloadListener4() {
            // Total length in bytes from infoReady; it stays 0 until then, and progress treats 0
            // as unknown.
            long total = 0;

            @Override
            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

            }


            @Override
            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void taskStart(@NonNull DownloadTask task) {
                // The total length is not known yet, so progress starts as indeterminate.
                handler.sendEmptyMessage(2);
            }


            @Override
            public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4Assist.Listener4Model model) {
                total = info.getTotalLength();

            }

            @Override
            public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset) {

            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset) {
                // Also prevents division by zero when the length is unknown.
                if (total == 0) {
                    handler.sendEmptyMessage(2);
                    return;
                }
                // Multiplied in long before the cast: 3,500,000 of 7,000,000 bytes gives
                // 350,000,000 / 7,000,000 = 50.
                int progress = (int) (currentOffset * 100 / total);
                //百分比超出范围时显示不确定进度
                if (progress >= 0 && progress <= 100) {
                    handler.sendMessage(handler.obtainMessage(1, progress));
                } else {
                    handler.sendEmptyMessage(2);
                }
            }

            @Override
            public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info) {
                // A block that ends short of the total length calls deleteApk, which removes every
                // .apk in the cache directory, not only this task's file.
                if (info.getCurrentOffset() != total) {
                    deleteApk();
                }
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener4Assist.Listener4Model model) {
                // Sent before the cause is inspected, so the handler's file check runs for
                // completed, cancelled and failed downloads alike.
                handler.sendEmptyMessage(0);
                if (cause == EndCause.CANCELED) {
                    ToastKits.showShort("取消更新");
                } else if (cause == EndCause.ERROR) {
                    ToastKits.showShort("下载失败、请重新下载");
                }
            }
        });
    }

    /**
     * 安装apk
     */
    public void installApk(File file) {
        // The cast requires the dialog's context to be an Activity; the intent itself comes from
        // FileUtil.getInstallIntent.
        Intent intent = FileUtil.getInstallIntent(context, file);
        ((Activity) context).startActivityForResult(intent, 1638);


    }


    /**
     * 删除缓存目录中的apk
     */
    public static void deleteApk() {
        // The deletion runs on a new thread and this method returns before it finishes; being
        // static, it can be called without a dialog instance.
        new Thread(() -> {
            try {
                File file = new File(getApkDir());
                if (file.exists()) {
                    File[] files = file.listFiles();
                    List<File> fileList = new ArrayList<>();
                    Collections.addAll(fileList, files);
                    for (File addInfo : fileList) {
                        // Only files ending in .apk are removed; anything else in the directory is
                        // kept.
                        if (addInfo.getName().endsWith(".apk")) {
                            addInfo.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    // Returns this so it can be chained after construction.
    public AppVersionInfoDialog setOnConfigClickListener(Call1<String> configClickListener) {
        this.configClickListener = configClickListener;
        return this;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Together with onBackPressed returning true, this consumes Back, so a download cannot be
        // abandoned that way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Returns the same instance without further setup.
    public AppVersionInfoDialog build() {


        return this;
    }

    @Override
    protected boolean onBackPressed() {
        return true;
    }
}
