/*
 * Shows a student's growth-handbook PDF and drives its generation and download, switching the page
 * between generating, failed and ready layouts. Extras read in initData feed both the header built
 * in initView and the request URL built in startDownload, so those fields must be filled before
 * either runs. startDownload reuses a PDF already in the public Download folder; otherwise it asks
 * FileExternalHelper to fetch the file and learns the outcome through DownloadListener callbacks.
 * Those callbacks, the exit confirmation and onDestroy share state, isGenerating, pdfFile and
 * downloadCall, which lets them cancel an unfinished call and remove a partial file.
 */
package com.fenvaren.album.parent.ui.activity.pay;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.blankj.utilcode.util.LogUtils;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.utils.FileExternalHelper;
import com.fenvaren.album.parent.utils.FileSharingHelper;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.UIHelper;
import com.fenvaren.album.parent.utils.cache.CacheDataManager;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;

import app.binding.TitleBarBinding;
import app.listener.DownloadListener;
import app.listener.SingleClickListener;
import session.UserSession;

import java.io.File;

import okhttp3.Call;

public class ViewDigitalVersionActivity extends BaseActivity<TitleBarBinding> {
    public String semester;
    public String grade;
    public String gradeNo;
    /**
     * Defaults to -1 when the extra is missing; any negative value leaves the title unset and
     * stops startDownload from doing anything.
     */
    public int gradeId;
    /**
     * Null until startDownload runs, so the share button and both cleanup paths check it before
     * touching the file.
     */
    public File pdfFile = null;
    public String picUrl;
    public String studentName;
    public Integer studentId;
    public String pdfFileName;
    public int pageNum;
    public int state = 1;//1 生成中  2 生成失败 3生成成功
    /**
     * Only set in onCallReady and cleared on completion or cancel; it blocks a second
     * startDownload and makes leaving ask for confirmation.
     */
    public boolean isGenerating = false;
    /**
     * Held so confirmExit and onDestroy can cancel a request that is still running.
     */
    public Call downloadCall;

    @Override
    public void initData() {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 for a missing key, so this boxed field is never null once the
            // bundle exists.
            studentId = bundle.getInt("studentId");
            pageNum = bundle.getInt("pageNum");
            studentName = bundle.getString("studentName");
            pdfFileName = bundle.getString("pdfFileName");
            picUrl = bundle.getString("picUrl");
            gradeId = bundle.getInt("gradeId", -1);
            grade = bundle.getString("grade");
            gradeNo = bundle.getString("gradeNo");
            semester = bundle.getString("semester");
        }
    }


    @Override
    public void initView() {
        GlideUtil.loadGifImageWidth(mContext, R.drawable.digital_version_gif, binding.cover, (int) (mContext.getResources().getDimension(R.dimen.digital_version_gif_width)));
        binding.actionText.setText(studentName + "的电子成长手册");
        if (!TextUtils.isEmpty(picUrl)) {
            // A value starting with "http" is used as is, while a relative path gets the image
            // host prefixed; a thumbnail-size parameter is then appended to the query.
            String url = picUrl.startsWith("http") ? picUrl : "https://cos.album-app.example" + picUrl;
            GlideUtil.loadImage(mContext, url + "?imageMogr2/thumbnail/450x", binding.avatar);
        }
        if (gradeId >= 0) {
            binding.titleText.setText(UserSession.getInstance().getGradeName(grade, gradeNo) + " · " + UIHelper.INSTANCE.getSemester(semester) + "成长手册");
        }

        // Registered with this activity as lifecycle owner, so the system back gesture goes
        // through confirmExit just like the title bar back button.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        binding.titleBar.setOnBackClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                confirmExit();
            }
        });
        // hintText is the regenerate button, visible only in the failed state; the isGenerating
        // guard in startDownload ignores taps while a call is running.
        binding.hintText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startDownload();
            }
        });
        binding.subtitleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //分享文件
                if (pdfFile != null && pdfFile.exists()) {
                    FileSharingHelper.shareFile(mContext, pdfFile);
                }
            }
        });

    }

    @Override
    public void initCallback() {

    }

    /**
     * Reached from onCancel, which may run off the main thread. The flag reset and the file delete
     * happen on the calling thread, and only the view change is posted with runOnUiThread.
     */
    public final void handleDownloadFailure() {
        isGenerating = false;
        // 删除不完整的文件
        if (pdfFile != null && pdfFile.exists()) {
            pdfFile.delete();
        }
        runOnUiThread(() -> showFailedState());
    }

    public final void showFailedState() {
        state = 2;
        updateButtons();
    }


    /**
     * 根据状态更新按钮显示
     */
    public final void updateButtons() {
        // States 1 and 2 both hide the result layouts and show the footer. They differ only in
        // whether the progress view or the failure image shows, and whether regenerate appears.
        // State 3 reverses the three layout visibilities.
        if (state != 3) {
            binding.navigationLayout.setVisibility(View.INVISIBLE);
            binding.actionLayout.setVisibility(View.INVISIBLE);
            binding.footerLayout.setVisibility(View.VISIBLE);
            if (state == 1) {
                binding.extraLayout.setVisibility(View.VISIBLE);
                binding.photo.setVisibility(View.GONE);
                binding.valueText.setText(R.string.pdf_generating);
                // 生成中状态 - 隐藏重新生成按钮
                binding.hintText.setVisibility(View.GONE);
            } else {
                binding.extraLayout.setVisibility(View.GONE);
                binding.photo.setVisibility(View.VISIBLE);
                binding.valueText.setText(R.string.pdf_generate_failed);
                // 生成失败状态 - 显示重新生成按钮
                binding.hintText.setVisibility(View.VISIBLE);
            }
        } else {
            binding.navigationLayout.setVisibility(View.VISIBLE);
            binding.actionLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void requestData() {
        startDownload();
    }

    public final void startDownload() {
        // Returns early when either condition holds.
        if (gradeId < 0 || isGenerating) {
            return;
        }
        //存放在 Download 目录
        final File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The name comes from the pdfFileName extra; string concatenation turns a null extra into
        // "null.pdf".
        pdfFile = new File(dir, pdfFileName + ".pdf");
        LogUtils.e("devtag51--> " + pdfFile.getAbsolutePath());
        // Any existing file with that name counts as finished without its contents being checked.
        // For example, pageNum 24 shows "24页 PDF文稿·" followed by the formatted file length.
        if (pdfFile.exists()) {
            binding.infoText.setText(pageNum + "页 PDF文稿·" + CacheDataManager.getFormatSize(pdfFile.length()));
            state = 3;
            updateButtons();
        } else {
            state = 1;
            updateButtons();
            // The grade and student ids are appended as query parameters to the configured server
            // URL.
            final String url = app.config2.AppConfig.serverUrl + "app-api/album/growth-handbook/single-pdf?gradeId=" + gradeId + "&studentId=" + studentId;
            FileExternalHelper.getInstance().onExternalFile(mContext, url, "application/pdf", pdfFileName, pdfFile, new DownloadListener() {
                @Override
                public void onCancel() {
                    isGenerating = false;
                    handleDownloadFailure();
                }

                @Override
                public void onCallReady(Call call) {
                    // isGenerating becomes true only here, once the helper hands back the call, so
                    // the guards elsewhere depend on this callback having fired.
                    isGenerating = true;
                    downloadCall = call;
                }

                @Override
                public void onComplete() {
                    // Completion may arrive off the main thread, so the size label, state and
                    // buttons are updated in a posted block that reads the file length there.
                    isGenerating = false;
                    runOnUiThread(() -> {
                        binding.infoText.setText(pageNum + "页 PDF文稿·" + CacheDataManager.getFormatSize(pdfFile.length()));
                        state = 3;
                        updateButtons();
                    });
                }
            });
        }
    }

    public final void confirmExit() {
        if (isGenerating) {
            ShowDialogKits.showConfirmDialog(mContext, "电子档手册正在生成中，离开会中断进度哦~", "仍要离开", "留下", new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Checked again because the download may have finished while the dialog was
                    // open; in that case the completed file is kept and the activity just closes.
                    if (isGenerating) {
                        if (downloadCall != null) {
                            downloadCall.cancel();
                        }
                        // 删除不完整的文件
                        if (pdfFile != null && pdfFile.exists()) {
                            pdfFile.delete();
                        }
                    }
                    finish();
                }
            }, null);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also covers destruction that never passed through confirmExit; the isCanceled check
        // skips a call that confirmExit already cancelled.
        if (downloadCall != null && !downloadCall.isCanceled()) {
            downloadCall.cancel();
        }
    }

    /**
     * Created enabled, so every back press is intercepted for the activity's whole life.
     */
    public OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            confirmExit();
        }
    };

}
