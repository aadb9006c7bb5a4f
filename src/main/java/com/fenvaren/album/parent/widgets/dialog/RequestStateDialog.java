/*
 * Shows a self-closing status popup with an icon and a message, optionally over a live blurred
 * copy of the activity content. If content is non-null, it shows the success icon with that text;
 * otherwise isSuccess picks the icon and a "saved"/"save failed" message. onCreate sets up either
 * BlurView or a plain background. 1500 ms later it dismisses and then runs the optional Runnable.
 */
package com.fenvaren.album.parent.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.lxj.xpopup.core.CenterPopupView;
import com.fenvaren.album.parent.R;

import androidx.annotation.NonNull;

import app.binding.BlurDialogBinding;

import androidx.core.content.ContextCompat;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

public class RequestStateDialog extends CenterPopupView {

    /**
     * Follow-up action run after dismiss; null when built with one of the two shorter
     * constructors.
     */
    private Runnable runnable;
    private BlurDialogBinding binding;
    /**
     * True only through the four-argument constructor; it switches onCreate to the blurred
     * background.
     */
    private boolean GaussianBlur;
    private Activity context;
    private boolean isSuccess;
    private String content;

    public RequestStateDialog(@NonNull Activity context, boolean isSuccess) {
        super(context);
        this.context = context;
        this.isSuccess = isSuccess;
    }

    public RequestStateDialog(@NonNull Activity context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    public RequestStateDialog(@NonNull Activity context, String content, Runnable after) {
        super(context);
        this.context = context;
        this.content = content;
        this.runnable = after;
    }

    public RequestStateDialog(@NonNull Activity context, String content, Runnable after, boolean GaussianBlur) {
        super(context);
        this.context = context;
        this.content = content;
        this.runnable = after;
        this.GaussianBlur = GaussianBlur;
    }

    /**
     * Uses RenderEffectBlur from API 31 (S) on and RenderScriptBlur below it.
     */
    @NonNull
    private static BlurAlgorithm getBlurAlgorithm(final Context context) {
        BlurAlgorithm algorithm;

        // Pick blur algorithm based on current SDK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            algorithm = new RenderEffectBlur();
        } else {
            algorithm = new RenderScriptBlur(context);
        }
        return algorithm;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.requestStateDialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = BlurDialogBinding.bind(getPopupImplView());

        if (GaussianBlur) {
            // Clipping to an outline taken from the blur view's background drawable makes the
            // blurred area follow that drawable's shape.
            binding.blurView.setClipToOutline(true);
            binding.blurView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    binding.blurView.getBackground().getOutline(outline);

                    // You can change it to setAlpha(ALPHA /* float in [0f..1f] */)
                    // to give some transparency to the View.
                    outline.setAlpha(1f);
                }
            });

            // Set up the BlurView
            BlurAlgorithm algorithm  = getBlurAlgorithm(context);

            // Initial values
            Drawable windowBackground = context.getWindow().getDecorView().getBackground();
            // #AARRGGBB form, so the first byte is the overlay's alpha over the blurred image.
            int overlayColor = Color.parseColor("#780C0C0C");
            binding.blurView.setBackground(ContextCompat.getDrawable(context, R.drawable.blurDialogBackground));
            // Blurs the activity's android.R.id.content root. The window background is drawn under
            // transparent areas, auto-update re-blurs as the content changes, and the radius is 4.
            binding.blurView.setupWith((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content), algorithm)
                    .setFrameClearDrawable(windowBackground)
                    .setOverlayColor(overlayColor)
                    .setBlurAutoUpdate(true)
                    .setBlurEnabled(true)
                    .setBlurRadius(4f);
        } else
            binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.dialogBackground));

        // Any non-null content takes this branch, which always shows the success icon regardless
        // of isSuccess.
        if (content != null) {
            binding.imageIcon.setImageResource(R.drawable.successIcon);
            binding.messageText.setText(content);
        } else {
            binding.imageIcon.setImageResource(isSuccess ? R.drawable.successIcon : R.drawable.failIcon);
            binding.messageText.setText(isSuccess ? "保存成功" : "保存失败");
        }
        // dismiss runs before the follow-up, so the Runnable runs with the popup already closing.
        binding.messageText.postDelayed(new Runnable() {
            public void run() {
                dismiss();
                if (runnable != null)
                    runnable.run();
            }
        }, 1500);
    }
}
