/*
 * Shows a centered input popup with a title line and a text view prefilled with showEdHintTitle.
 * Its cancel view just dismisses, and its confirm view passes the current text to a Call1<String>
 * callback. Confirming with empty text shows showEdHintTitle as a toast and keeps the popup open.
 */
package com.fenvaren.album.parent.widgets.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.utils.ScreenUtil;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.utils.call.Call1;

import androidx.annotation.NonNull;

import app.binding.ItemPageInfoBinding;
import app.listener.SingleClickListener;

public class CenterEditInfoDialog extends CenterPopupView {

    private String showEdHintTitle;
    private String showTitle;
    private ItemPageInfoBinding binding;
    private Call1<String> configClickListener;

    public CenterEditInfoDialog(@NonNull Context context, String showTitle, String showEdHintTitle, Call1<String> configListener) {
        super(context);
        this.showTitle = showTitle;
        this.showEdHintTitle = showEdHintTitle;
        this.configClickListener = configListener;
    }

    public CenterEditInfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtil.getScreenWidth() - ConvertUtils.dp2px(65.0F) * 2;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.centerEditInfoDialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applyLightTheme();
        binding = ItemPageInfoBinding.bind(getPopupImplView());
        // countText gets showTitle only when it is non-empty; otherwise the layout's text remains.
        if (!TextUtils.isEmpty(showTitle))
            binding.countText.setText(showTitle);

        // The value goes in as text, not as a hint, so the empty check below passes unless the
        // user clears it.
        if (!TextUtils.isEmpty(showEdHintTitle))
            binding.titleText.setText(showEdHintTitle);

        binding.subtitleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        // Acts as the confirm button.
        binding.timeText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With empty text, showEdHintTitle doubles as the prompt toast, and return keeps
                // the popup open.
                if (TextUtils.isEmpty(binding.titleText.getText().toString())) {
                    ToastKits.showShort(showEdHintTitle);
                    return;
                }
                // The callback is optional; without one, confirm only closes the popup.
                if (configClickListener != null) {
                    configClickListener.onCallback(binding.titleText.getText().toString());
                }
                dismiss();
            }
        });
    }


    /**
     * Sets the prefilled text, which is also the empty-input toast.
     */
    public CenterEditInfoDialog setContent(String showEdHintTitle) {
        this.showEdHintTitle = showEdHintTitle;
        return this;
    }

    public CenterEditInfoDialog setOnConfigClickListener(Call1<String> configListener) {
        this.configClickListener = configListener;
        return this;
    }

    public CenterEditInfoDialog build() {
        return this;
    }
}
