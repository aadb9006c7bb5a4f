/*
 * Shows a centred message with up to two buttons, configured through the constructor or chained
 * setters and applied to the layout only in onCreate. Empty text keeps the layout's default, while
 * an empty left label hides the left button and its divider, which gives the single-button form
 * that gotItDialog sets up. Each button runs its optional listener and then dismisses the dialog.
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
import com.fenvaren.album.databinding.DialogCenterContentBinding;
import com.fenvaren.album.utils.ScreenUtil;

/**
 * 居中内容对话框
 */
@SuppressLint({"NonConstantResourceId", "ViewConstructor"})
public class CenterContentDialog extends CenterPopupView {
    private String content;
    private String leftText;
    private String rightText;
    // Color resource ids resolved in onCreate; 0, the default, keeps the layout's color.
    private int leftTextColor;
    private int rightTextColor;

    private DialogCenterContentBinding binding;
    private View.OnClickListener mLeftClickListener;
    private View.OnClickListener mRightClickListener;

    // All texts and listeners stay null, so the layout defaults show until setters fill them.
    public CenterContentDialog(@NonNull Context context) {
        super(context);
    }

    public CenterContentDialog(Context context, String content, String leftText, String rightText, View.OnClickListener mLeftClickListener, View.OnClickListener mRightClickListener) {
        super(context);
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.mLeftClickListener = mLeftClickListener;
        this.mRightClickListener = mRightClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_center_content;
    }

    /**
     * 最大宽度
     *
     * @return int
     */
    @Override
    protected int getMaxWidth() {
        // Same width rule as the other dialogs: screen width minus dp2px(65) on each side.
        return ScreenUtil.getScreenWidth() - ( ConvertUtils.dp2px(65) * 2 );
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        applyLightTheme();
        binding = DialogCenterContentBinding.bind(getPopupImplView());
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }
        // A null or empty left label removes both the button and its divider rather than showing a
        // blank button.
        if (!TextUtils.isEmpty(leftText)) {
            binding.tvLeft.setText(leftText);
        } else {
            binding.tvLeft.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            binding.tvRight.setText(rightText);
        }
        // Treated as resource ids, not color values, so a raw ARGB int passed to setLeftColor or
        // setRightColor would be looked up as a resource.
        if (leftTextColor != 0) {
            binding.tvLeft.setTextColor(getContext().getResources().getColor(leftTextColor, null));
        }
        if (rightTextColor != 0) {
            binding.tvRight.setTextColor(getContext().getResources().getColor(rightTextColor, null));
        }
        binding.tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing.
                if (mLeftClickListener != null) {
                    mLeftClickListener.onClick(v);
                }
                dismiss();
            }
        });
        binding.tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightClickListener != null) {
                    mRightClickListener.onClick(v);
                }
                dismiss();
            }
        });
    }


    // Setters only store values; onCreate reads them, so calls after the popup has been created do
    // not change the visible views.
    public CenterContentDialog setContent(String content) {
        this.content = content;
        return this;
    }


    public CenterContentDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public CenterContentDialog setLeftColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        return this;
    }


    public CenterContentDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public CenterContentDialog setRightColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        return this;
    }

    public CenterContentDialog setLeftClickListener(View.OnClickListener mLeftClickListener) {
        this.mLeftClickListener = mLeftClickListener;
        return this;
    }

    public CenterContentDialog setRightClickListener(View.OnClickListener mRightClickListener) {
        this.mRightClickListener = mRightClickListener;
        return this;
    }

    /**
     * 通知Dialog(没有取消按钮)
     *
     * @param content 通知内容
     */
    public CenterContentDialog gotItDialog(String content) {
        // Sets the content and a fixed right label and leaves leftText alone; if it is still
        // empty, onCreate hides the left button, leaving one acknowledgement button.
        this.content = content;
        this.rightText = "知道了";
        return this;
    }

    // Returns the same instance without further setup.
    public CenterContentDialog build() {

        return this;
    }


}
