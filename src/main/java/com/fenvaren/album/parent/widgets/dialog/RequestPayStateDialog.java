/*
 * Shows a short payment-result popup: a success or fail icon and a message on a fixed background
 * drawable. It then closes itself 1500 ms after creation.
 */
package com.fenvaren.album.parent.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.lxj.xpopup.core.CenterPopupView;
import com.fenvaren.album.parent.R;

import androidx.annotation.NonNull;

import app.binding.BlurDialogBinding;

import androidx.core.content.ContextCompat;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

public class RequestPayStateDialog extends CenterPopupView {

    private BlurDialogBinding binding;

    private boolean isSuccess;
    private String content;
    private Activity context;

    public RequestPayStateDialog(@NonNull Activity context, boolean isSuccess, String content) {
        super(context);
        this.context = context;
        this.isSuccess = isSuccess;
        this.content = content;
    }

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
        return R.layout.requestPayStateDialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = BlurDialogBinding.bind(getPopupImplView());
        // Uses the stored Activity to resolve the drawable, so the background follows that
        // Activity's theme.
        binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.payDialogBackground));
        binding.imageIcon.setImageResource(isSuccess ? R.drawable.successIcon : R.drawable.failIcon);
        binding.messageText.setText(content);
        // The delayed dismiss is posted through the message view, so it runs on the UI thread 1500
        // ms after onCreate.
        binding.messageText.postDelayed(new Runnable() {
            public void run() {
                dismiss();
            }
        }, 1500);
    }
}
