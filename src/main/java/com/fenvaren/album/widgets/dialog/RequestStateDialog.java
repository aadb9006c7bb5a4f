/*
 * Shows a brief status popup with an icon and a line of text that dismisses itself 1500 ms after
 * onCreate and then runs an optional Runnable. With the blur flag set, the background is a live
 * blurred view of the host Activity's content; otherwise it is a plain drawable. Text comes from
 * content when it is non-null, and otherwise from isSuccess, which picks the success or failure
 * icon and message.
 */
package com.fenvaren.album.widgets.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.lxj.xpopup.core.CenterPopupView;
import com.fenvaren.album.R;
import com.fenvaren.album.databinding.DialogRequestStateBinding;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

/**
 * 请求状态对话框
 */
@SuppressLint({"NonConstantResourceId", "ViewConstructor"})
public class RequestStateDialog extends CenterPopupView {
    // Only read when content is null.
    private boolean isSuccess;
    private String content;
    private DialogRequestStateBinding binding;
    private Runnable runnable;
    // Held as an Activity because the blur setup needs its window and decor view.
    private Activity context;
    // Only the four-argument constructor sets this; the others leave it false and use the plain
    // background.
    private boolean GaussianBlur;

    public RequestStateDialog(@NonNull Activity context, boolean isSuccess) {
        super(context);
        this.context = context;
        this.isSuccess = isSuccess;
    }

    // With content set, onCreate always shows the success icon, whatever isSuccess holds.
    public RequestStateDialog(@NonNull Activity context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    public RequestStateDialog(@NonNull Activity context, String content, Runnable runnable) {
        super(context);
        this.context = context;
        this.content = content;
        this.runnable=runnable;
    }

    public RequestStateDialog(@NonNull Activity context, String content, Runnable runnable, boolean GaussianBlur) {
        super(context);
        this.context = context;
        this.content = content;
        this.runnable=runnable;
        this.GaussianBlur=GaussianBlur;

    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_request_state;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogRequestStateBinding.bind(getPopupImplView());
        if (GaussianBlur){
            // 模糊view
            binding.blurview.setClipToOutline(true);
            binding.blurview.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    binding.blurview.getBackground().getOutline(outline);
                    outline.setAlpha(1);
                }
            });
            // RenderEffect blur on API 31 (S) and above, RenderScript blur below.
            BlurAlgorithm algorithm = getBlurAlgorithm(context);
            // The window background is passed as the frame-clear drawable, drawn behind the
            // captured content when the blur source is rendered.
            Drawable windowBackground = context.getWindow().getDecorView().getBackground();
            binding.blurview.setBackground(AppCompatResources.getDrawable(context, R.drawable.rounded));
            // Blurs the Activity's content root behind the popup; auto-update keeps the blur
            // following changes underneath.
            binding.blurview.setupWith(context.getWindow().getDecorView().findViewById(android.R.id.content),algorithm)
                    .setFrameClearDrawable(windowBackground)
                    .setOverlayColor(Color.parseColor("#780C0C0C"))
                    .setBlurEnabled(true)
                    .setBlurAutoUpdate(true)
                    .setBlurRadius(4f);
        }else {
            binding.getRoot().setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_request_state));
        }
        // Any non-null content, even an empty string, takes this branch; only null falls back to
        // isSuccess.
        if (content!=null){
            binding.ivState.setImageResource(R.drawable.select);
            binding.tvState.setText(content);
        }else {
            binding.ivState.setImageResource(isSuccess?R.drawable.select:R.drawable.ic_request_fail);
            binding.tvState.setText(isSuccess?"保存成功":"保存失败");
        }
        // Posted on tvState so it runs on the main thread; dismiss comes before the Runnable.
        binding.tvState.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
                if (runnable!=null){
                    runnable.run();
                }
            }
        },1500);
    }



    // Chooses the implementation by API level, with API 31 as the cut-off.
    private static BlurAlgorithm getBlurAlgorithm(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                new RenderEffectBlur() :
                new RenderScriptBlur(context);
    }
}
