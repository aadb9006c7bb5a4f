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

import androidx.fragment.app.b_2;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.webview.AgreementWebView;

import annotation.compat.NonNull;

import listener.SingleClickListener;
import app.listener.ConfirmListener;

import app.binding.TextQuadBinding;

/**
 * 隐私协议对话框
 */
public class PrivacyAgreementDialog extends b_2<TextQuadBinding> {
    /**
     * secondText calls onConfirm and firstText calls onCancel, each after j0().
     */
    public ConfirmListener callback;

    public class AgreementSpan extends ClickableSpan {
        /**
         * agreementType is passed unchanged under the extra key "agreementType" to
         * AgreementWebView.
         */
        public final int agreementType; // 0: 用户协议, 1: 隐私政策, 3: 儿童隐私政策

        public AgreementSpan(int agreementType) {
            this.agreementType = agreementType;
        }

        @Override
        public void onClick(@NonNull View widget) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreementType", agreementType);
            Intent intent = new Intent(E, AgreementWebView.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false); // 去除下划线
            ds.bgColor = E.getResources().getColor(R.color.highlightColor, null); // 设置背景颜色
        }
    }

    @Override
    public void E0() {

    }

    @Override
    public int G0() {
        return R.layout.privacyAgreementDialog;
    }

    @Override
    public void I0() {
        C.secondText.setOnClickListener(
            new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    j0();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            }
        );
        C.firstText.setOnClickListener(
            new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    j0();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            }
        );
    }

    @Override
    public void J0() {
        String redPart = "请仔细阅读完整版";
        String bluePart = "《用户协议》" + "、" + "《隐私政策》" + "和" + "《儿童隐私政策》";

        // The span offsets assume this exact text of 30 characters. redPart fills 0–8, 《用户协议》
        // 8–14, "、" sits at 14, 《隐私政策》 15–21, "和" sits at 21, and 《儿童隐私政策》 22–30. Any edit to the
        // wording must move the offsets too, or the spans will cover the wrong characters or fall
        // past the end.
        String fullText = redPart + bluePart;

        SpannableString spannableString = new SpannableString(fullText);

        AgreementSpan userAgreementSpan = new AgreementSpan(0);
        AgreementSpan privacyPolicySpan = new AgreementSpan(1);
        AgreementSpan childrenPrivacySpan = new AgreementSpan(3);

        // 设置协议点击区域
        spannableString.setSpan(userAgreementSpan, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicySpan, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(childrenPrivacySpan, 22, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置协议文本颜色
        int color = E.getResources().getColor(R.color.linkColor, null);
        spannableString.setSpan(new ForegroundColorSpan(color), 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), 22, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // ClickableSpan receives taps only when LinkMovementMethod is set.
        C.fourthText.setMovementMethod(LinkMovementMethod.getInstance());
        C.fourthText.setText(spannableString);
        // 设置点击背景色
        C.fourthText.setHighlightColor(E.getResources().getColor(R.color.highlightColor, null));
    }

    @Override
    public boolean K0() {
        return false;
    }

    @Override
    public boolean L0() {
        return false;
    }

    @Override
    public boolean M0() {
        return false;
    }

    @Override
    public boolean N0() {
        return false;
    }

    public PrivacyAgreementDialog setCallback(ConfirmListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Back and outside touches are ignored, so the dialog closes only through the two buttons. The
     * existing attributes are edited so that any other window settings are kept.
     */
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = m0();
        if (null != dialog) {
            dialog.setCancelable(false); // 不能取消
            dialog.setCanceledOnTouchOutside(false);
            // 设置对话框
            Window dialogWindow = dialog.getWindow();
            if (null != dialogWindow) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                lp.gravity = Gravity.CENTER;
                lp.width = (int) E.getResources().getDimension(R.dimen.dialogWidth);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度设置
                dialogWindow.setAttributes(lp);
            }
        }
    }
}
