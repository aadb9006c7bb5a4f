/*
 * Centered, non-cancelable dialog that asks the user to accept the agreements. Its two buttons
 * dismiss it and then report onConfirm or onCancel. The fourthText line holds a sentence in which
 * three bracketed titles are clickable spans, and each one opens AgreementWebView with an
 * "agreementType" extra. onResume turns off back-press and outside-touch cancel, centers the
 * window and sets its width from a dimension resource.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.webview.AgreementWebView;

import androidx.annotation.NonNull;

import app.listener.SingleClickListener;
import app.listener.ConfirmListener;

import app.binding.TextQuadBinding;

/**
 * 隐私协议对话框
 */
public class PrivacyAgreementDialog extends BaseDialogFragment<TextQuadBinding> {
    public ConfirmListener callback;

    /**
     * Inner, non-static class, so onClick and updateDrawState can use the enclosing fragment's
     * context and startActivity.
     */
    public class AgreementSpan extends ClickableSpan {
        public final int agreementType; // 0: 用户协议, 1: 隐私政策, 3: 儿童隐私政策

        public AgreementSpan(int agreementType) {
            this.agreementType = agreementType;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Each click builds a fresh Bundle that carries only the span's type code, then starts
            // the web view activity. The dialog stays open underneath.
            Bundle bundle = new Bundle();
            bundle.putInt("agreementType", agreementType);
            Intent intent = new Intent(context, AgreementWebView.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The link text color comes from the separate ForegroundColorSpan set in initView, not
            // from this paint.
            ds.setUnderlineText(false); // 去除下划线
            ds.bgColor = context.getResources().getColor(R.color.highlightColor, null); // 设置背景颜色
        }
    }

    @Override
    public void dismissEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.privacyAgreementDialog;
    }

    @Override
    public void initListener() {
        // secondText confirms and firstText cancels. Because onResume turns off cancel, these two
        // buttons are the only way this class's own code closes the dialog.
        binding.secondText.setOnClickListener(
            new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            }
        );
        binding.firstText.setOnClickListener(
            new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            }
        );
    }

    @Override
    public void initView() {
        // The span offsets below are fixed to these exact strings. redPart has 8 characters
        // (indices 0–7). 《用户协议》 takes 8–13, so its span is 8..14. "、" is at 14, 《隐私政策》 is 15..21,
        // "和" is at 21, and 《儿童隐私政策》 is 22..30, which ends the 30-character text. Changing any
        // wording means recounting every offset.
        String redPart = "请仔细阅读完整版";
        String bluePart = "《用户协议》" + "、" + "《隐私政策》" + "和" + "《儿童隐私政策》";

        String fullText = redPart + bluePart;

        SpannableString spannableString = new SpannableString(fullText);

        // The type codes are 0, 1 and 3, matching the field comment in AgreementSpan; the
        // receiving activity reads them from the "agreementType" extra.
        AgreementSpan userAgreementSpan = new AgreementSpan(0);
        AgreementSpan privacyPolicySpan = new AgreementSpan(1);
        AgreementSpan childrenPrivacySpan = new AgreementSpan(3);

        // 设置协议点击区域
        spannableString.setSpan(userAgreementSpan, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicySpan, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(childrenPrivacySpan, 22, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置协议文本颜色
        int color = context.getResources().getColor(R.color.linkColor, null);
        // The color spans reuse the click ranges, so exactly the tappable titles are colored and
        // the brackets are included.
        spannableString.setSpan(new ForegroundColorSpan(color), 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), 22, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what sends taps on the TextView to its ClickableSpans; without it
        // the titles would not respond.
        binding.fourthText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.fourthText.setText(spannableString);
        // 设置点击背景色
        binding.fourthText.setHighlightColor(context.getResources().getColor(R.color.highlightColor, null));
    }

    @Override
    public boolean isBottomDialog() {
        return false;
    }

    @Override
    public boolean isFullDialog() {
        return false;
    }

    @Override
    public boolean isTopDialog() {
        return false;
    }

    @Override
    public boolean isTranslucentDialog() {
        return false;
    }

    public PrivacyAgreementDialog setCallback(ConfirmListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Both the dialog and its window are null-checked before being configured, so on a null
        // the method returns without changes.
        if (null != dialog) {
            dialog.setCancelable(false); // 不能取消
            dialog.setCanceledOnTouchOutside(false);
            // 设置对话框
            Window dialogWindow = dialog.getWindow();
            if (null != dialogWindow) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                lp.gravity = Gravity.CENTER;
                // The width comes from the dialogWidth dimension, already converted to pixels, and
                // the height wraps the content.
                lp.width = (int) context.getResources().getDimension(R.dimen.dialogWidth);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度设置
                dialogWindow.setAttributes(lp);
            }
        }
    }
}
