/*
 * Centered consent dialog whose tip text holds two tappable titles, the user agreement and the
 * privacy policy, each opening AgreementWebview with agreementType 0 or 1. Confirm and cancel both
 * dismiss the dialog and then report to the optional OnSubmitListener. onResume makes the dialog
 * impossible to cancel with back or an outside touch, so the user must press one of the two
 * buttons.
 */
package com.fenvaren.album.ui.alert;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.BaseDialogFragment;

import com.fenvaren.album.R;
import com.fenvaren.album.callbacks.OnSingleClickListener;
import com.fenvaren.album.callbacks.OnSubmitListener;
import com.fenvaren.album.databinding.AlertUserNoticeBinding;
import com.fenvaren.album.webview.AgreementWebview;

/**
 * 用户协议提示
 */
public class AlertUserNotice  extends BaseDialogFragment<AlertUserNoticeBinding> {
    private OnSubmitListener onSubmitListener;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_user_notice;
    }

    @Override
    protected boolean isTopDialog() {
        return false;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected boolean isTranslucentDialog() {
        return false;
    }

    @Override
    protected boolean isFullDialog() {
        return false;
    }

    @Override
    protected void initView() {
        SpannableString ss = new SpannableString("请仔细阅读完整版《用户协议》和《隐私政策》");
        ClickableSpan clickSpanUserAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                //用户协议
                Bundle bundle = new Bundle();
                // 0 selects the user agreement page; the privacy span below sends 1.
                bundle.putInt("agreementType", 0);
                Intent intent = new Intent(context, AgreementWebview.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
                // The getColor overload with a theme argument needs API 23, so the transparent
                // background is set only on that level and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ds.bgColor = context.getResources().getColor(R.color.transparent, null);//设置背景色
                }
            }
        };
        ClickableSpan clickSpanPrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                //隐私政策
                Bundle bundle = new Bundle();
                bundle.putInt("agreementType", 1);
                Intent intent = new Intent(context, AgreementWebview.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        // The prefix before the first title is 8 characters long, so this span runs from 8 to 14
        // and covers 《用户协议》 with its brackets. The privacy span is computed the same way, from 15
        // (after 和) to 21.
        ss.setSpan(clickSpanUserAgreement, 8, "请仔细阅读完整版《用户协议》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickSpanPrivacyPolicy, "请仔细阅读完整版《用户协议》和".length(), "请仔细阅读完整版《用户协议》和《隐私政策》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Uses the same ranges as the clickable spans, and is colored only on API 23 and up
        // because of the getColor overload used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c_4B8F28, null)), 8, "请仔细阅读完整版《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c_4B8F28, null)), "请仔细阅读完整版《用户协议》和".length(), "请仔细阅读完整版《用户协议》和《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod, the TextView does not pass touches on to the ClickableSpans.
        binding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTip.setText(ss);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A transparent highlight stops a pressed link from showing a colored box.
            binding.tvTip.setHighlightColor(context.getResources().getColor(R.color.transparent, null));
        }
    }

    @Override
    protected void initListener() {
        binding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Dismiss runs before the listener, so the dialog is already closing when
                // onConfirm acts.
                dismiss();
                if (onSubmitListener != null) {
                    onSubmitListener.onConfirm();
                }
            }
        });

        binding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
                if (onSubmitListener != null) {
                    onSubmitListener.onCancel();
                }
            }
        });
    }

    /**
     * Returns this for chaining; with no listener set, both buttons only close the dialog.
     */
    public AlertUserNotice setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
        return this;
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // getDialog can return null in a DialogFragment, so the dialog and its window are checked
        // before use.
        if (dialog != null) {
            // Back presses and outside taps are disabled, so only confirm or cancel can close the
            // dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                int gravity = Gravity.CENTER;
                params.gravity = gravity;
                // Width comes from a dimension resource, the height wraps the content, and the
                // window is centered.
                params.width = (int) context.getResources().getDimension(R.dimen.size_560px);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }
}
