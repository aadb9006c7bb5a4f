package com.fenvaren.album.parent.widgets.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ProgressItemBinding;
import app.listener.SingleClickListener;

import com.blankj.utilcode.util.ConvertUtils;
import com.liulishuo.okdownload.core.listener.DownloadListener4;
import com.lxj.xpopup.core.CenterPopupView;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.AppVersionInfo;
import com.fenvaren.album.parent.utils.FileUtil;
import com.fenvaren.album.parent.utils.ScreenUtil;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.utils.call.Call1;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;

import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import com.liulishuo.okdownload.core.cause.EndCause;

import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class AppVersionInfoDialog extends CenterPopupView {

    // 默认地址
    private String downLoadUrl = "https://cdn.example/androidPackage/parenthandbook.apk";
    /**
     * Name of the file written inside the apk directory; deleteApk removes any ".apk" file there,
     * this one included.
     */
    private String downLoadFileName = "parenthandbook.apk";

    /**
     * Receives the content URI string once the file is ready; handler case 0 calls it without a
     * null check, so it has to be set (constructor or setOnConfigClickListener) before a download
     * completes.
     */
    private Call1<String> configClickListener;
    private DownloadTask fileTask;
    private AppVersionInfo appVersionInfo;
    private ProgressItemBinding binding;
    /**
     * Used for the FileProvider lookup and by installApk, which casts it to Activity.
     */
    private Context context;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0: {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    // A URI is made only for a file that exists; the authority is the package name
                    // plus ".FileProvider" and must match a provider declared for this app.
                    if (fileTask.getFile() != null && fileTask.getFile().exists()) {
                        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", fileTask.getFile());
                        configClickListener.onCallback(uriForFile.toString());
                        dismiss();
                    }
                    break;
                }
                case 1:
                    binding.progressBar.setIndeterminate(false);
                    // obj was boxed by obtainMessage(1, i) in progress(), where i has already been
                    // limited to 0..100.
                    int progress = (int) msg.obj;
                    binding.progressBar.setProgress(progress);

                    break;
                case 2:
                    binding.progressBar.setIndeterminate(true);
                    break;
            }
        }
    };


    private DownloadTask createTask(String downLoadUrl) {
        // Callbacks arrive on the UI thread, progress at most every 500 ms, and
        // setPassIfAlreadyCompleted(false) makes a file already on disk download again instead of
        // ending at once as completed.
        return new DownloadTask.Builder(downLoadUrl, new File(getApkDir()))
                .setFilename(downLoadFileName)
                .setAutoCallbackToUIThread(true)
                .setMinIntervalMillisCallbackProcess(500)
                .setPriority(1)
                .setPassIfAlreadyCompleted(false)
                .build();
    }

    /**
     * Deletes each file ending in ".apk" directly inside the apk directory on a new thread, so
     * disk work stays off the caller's thread. Any exception, such as the one Collections.addAll
     * throws if listFiles returns null, is printed, and that pass ends.
     */
    public static void deleteApk() {
        new Thread(() -> {
            try {
                File apkDir = new File(getApkDir());
                if (apkDir.exists()) {
                    File[] files = apkDir.listFiles();
                    List<File> fileList = new ArrayList<>();
                    Collections.addAll(fileList, files);
                    for (File file : fileList) {
                        if (file.getName().endsWith(".apk")) {
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * getAppPath() is concatenated directly, so it has to end with a separator for "apk/" to land
     * as a subfolder.
     */
    private static String getApkDir() {
        return FileUtil.getAppPath() + "apk/";
    }

    /**
     * Full constructor; the one-argument form leaves appVersionInfo and the callback null until
     * setOnConfigClickListener is called.
     */
    public AppVersionInfoDialog(@NonNull Context context, AppVersionInfo appVersionInfo, Call1<String> configListener) {
        super(context);
        this.appVersionInfo = appVersionInfo;
        this.configClickListener = configListener;
        this.context = context;
    }

    public AppVersionInfoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getMaxWidth() {
        // Leaves a margin of ConvertUtils.dp2px(65.0F) on each side of the screen.
        return ScreenUtil.getScreenWidth() - ConvertUtils.dp2px(65.0F) * 2;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.appVersionInfoDialog;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        applyLightTheme();
        binding = ProgressItemBinding.bind(getPopupImplView());
        binding.textView1.setText("修复相关问题,进行版本升级");
        fileTask = createTask(downLoadUrl);

        binding.textView2.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The label acts as state: it reads the cancel-download text only after textView3
                // started a download, so before that a click just dismisses.
                if (binding.textView2.getText().toString().equals("取消下载")) {
                    try {
                        if (fileTask != null) {
                            // Cancelling ends the task with EndCause.CANCELED, which taskEnd
                            // answers with a toast; the partial file is then deleted.
                            fileTask.cancel();
                            if (fileTask.getFile() != null) {
                                fileTask.getFile().delete();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dismiss();
            }
        });

        binding.textView3.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Enters download mode: shows the bar, hides the confirm button and divider, and
                // relabels textView2 so its next click cancels.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.textView3.setVisibility(View.GONE);
                binding.dividerView.setVisibility(View.GONE);
                binding.textView2.setText("取消下载");
                toDownLoad();
            }
        });
    }

    public AppVersionInfoDialog setOnConfigClickListener(Call1<String> configListener) {
        this.configClickListener = configListener;
        return this;
    }

    /**
     * Starts FileUtil's install intent for a result with request code 1638; context has to be an
     * Activity or the cast throws ClassCastException.
     */
    public void installApk(File file) {
        Intent installIntent = FileUtil.getInstallIntent(context, file);
        ((Activity) context).startActivityForResult(installIntent, 1638);
    }

    /**
     * Returns this, so a chain of setters can end here; it configures nothing.
     */
    public AppVersionInfoDialog build() {
        return this;
    }

    public void toDownLoad() {
        // Removing the stored breakpoint for this task id throws away saved progress, so each call
        // starts from byte zero rather than resuming.
        OkDownload.with().breakpointStore().remove(fileTask.getId());

        fileTask.enqueue(new DownloadListener4() {
            // Total length from infoReady; it stays 0 until then, and progress() treats 0 as an
            // unknown size.
            long total = 0L;

            @Override
            public void taskStart(@NonNull DownloadTask task) {
                // The bar stays indeterminate until a percentage can be computed.
                handler.sendEmptyMessage(2);
            }

            @Override
            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void infoReady(DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4Assist.Listener4Model model) {
                total = info.getTotalLength();
            }

            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset) {

            }

            @Override
            public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info) {
                // A block that ended short of its content length is treated as broken: every apk
                // in the folder is deleted and the popup closes.
                if (info.getCurrentOffset() != info.getContentLength()) {
                    deleteApk();
                    dismiss();
                }
            }

            @Override
            public void progress(DownloadTask task, long currentOffset) {
                if (total == 0L) {
                    handler.sendEmptyMessage(2);
                } else {
                    //进度超出0~100时显示为不确定状态
                    int i = (int) (currentOffset * 100 / total);
                    // Percent uses long math before the int cast, e.g. offset 500,000 of total
                    // 2,000,000 gives 50,000,000 / 2,000,000 = 25, sent as what 1 with obj 25.
                    if (i < 0 || i > 100) {
                        handler.sendEmptyMessage(2);
                    } else {
                        handler.sendMessage(handler.obtainMessage(1, i));
                    }
                }
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, @Nullable Exception realCause, @NonNull Listener4Assist.Listener4Model model) {
                // Closes the popup for every end cause; for COMPLETED, the queued message 0 later
                // checks the file and delivers the URI.
                dismiss();
                // Posted only for a completed download. The handler hands off the URI only when
                // the file exists.
                if (cause == EndCause.COMPLETED) {
                    handler.sendEmptyMessage(0);
                }
                if (cause == EndCause.CANCELED) {
                    // Only CANCELED and ERROR show a toast; any other non-completed cause ends
                    // silently.
                    ToastKits.showShort("取消更新");
                } else if (cause == EndCause.ERROR) {
                    ToastKits.showShort("下载失败、请重新下载");
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the hardware back key so a download can't be abandoned that way; onBackPressed
        // below blocks the popup's own back handling too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
