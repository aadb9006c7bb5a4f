/*
 * Asks for a line of text under a title and returns it through a Call1<String> callback. onCreate
 * fills the title and writes showEdHintTitle into the tvContent field. The left button only
 * closes; the right button rejects empty input with a toast and otherwise passes the text to the
 * callback before closing.
 */
package com.fenvaren.album.widgets.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.fenvaren.album.R;
import com.fenvaren.album.databinding.DialogCenterTitleContentBinding;
import com.fenvaren.album.utils.ScreenUtil;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.utils.call.Call1;

/**
 * 编辑信息对话框
 */
@SuppressLint({"NonConstantResourceId", "ViewConstructor"})
public class CenterEditInfoDialog extends CenterPopupView {
    private String showTitle;
    // Used as the field's initial text, not as a hint, and also as the toast shown when the field
    // is empty.
    private String showEdHintTitle;

    private DialogCenterTitleContentBinding binding;
    // May be null; the right button then just closes after validation.
    private Call1<String> configClickListener;

    public CenterEditInfoDialog(@NonNull Context context) {
        super(context);
    }
    public CenterEditInfoDialog(Context context, String showTitle, String showEdHintTitle, Call1<String> configClickListener) {
        super(context);
        this.showTitle = showTitle;
        this.showEdHintTitle = showEdHintTitle;
        this.configClickListener = configClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_infoname;
    }

    /**
     * 最大宽度
     *
     * @return int
     */
    @Override
    protected int getMaxWidth() {
        // Screen width minus dp2px(65) on each side, matching the other centred dialogs.
        return ScreenUtil.getScreenWidth() - ( ConvertUtils.dp2px(65) * 2 );
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        applyLightTheme();
        binding = DialogCenterTitleContentBinding.bind(getPopupImplView());
        if (!TextUtils.isEmpty(showTitle)) {
            binding.tvTitle.setText(showTitle);
        }
        if (!TextUtils.isEmpty(showEdHintTitle)) {
            binding.tvContent.setText(showEdHintTitle);
        }
        binding.tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input keeps the dialog open; isEmpty only checks length, so text made of
                // spaces passes.
                if (TextUtils.isEmpty(binding.tvContent.getText().toString())) {
                    ToastKits.showShort(showEdHintTitle);
                    return;
                }
                if (null != configClickListener) {
                    // The text is passed as typed, without trimming.
                    configClickListener.onCallback(binding.tvContent.getText().toString());
                }
                dismiss();
            }
        });
    }


    // Changes both the initial field text and the empty-input toast, since they share this field.
    public CenterEditInfoDialog setContent(String showEdHintTitle) {
        this.showEdHintTitle = showEdHintTitle;
        return this;
    }


    public CenterEditInfoDialog setOnConfigClickListener(Call1<String> configClickListener) {
        this.configClickListener = configClickListener;
        return this;
    }

    // Returns the same instance without further setup.
    public CenterEditInfoDialog build() {
        return this;
    }


}
