/*
 * Shows a centered two-button popup with a title line above the message. Texts and listeners come
 * from the constructor or chained setters and are applied once in onCreate. countText shows the
 * title, titleText the message, subtitleText the left button and timeText the right one. Each
 * button calls its listener if set and then dismisses.
 */
package com.fenvaren.album.parent.widgets.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.utils.ScreenUtil;

import androidx.annotation.NonNull;

import app.binding.ItemPageInfoBinding;
import app.listener.SingleClickListener;

public class CenterTitleContentDialog extends CenterPopupView {

    private String titleText, content, rightText, leftText;
    private View.OnClickListener mLeftClickListener, mRightClickListener;
    private ItemPageInfoBinding binding;
    private int leftTextColor;
    private int rightTextColor;

    /**
     * The title can only be set here; the one-argument constructor leaves it null, so the layout's
     * own title text shows.
     */
    public CenterTitleContentDialog(@NonNull Context context, String titleText, String content, String leftText, String rightText,
                                    View.OnClickListener leftClickListener,
                                    View.OnClickListener rightClickListener) {
        super(context);

        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.titleText = titleText;
        this.mLeftClickListener = leftClickListener;
        this.mRightClickListener = rightClickListener;
    }

    /**
     * Starts with every field null; use the setters before the popup is created.
     */
    public CenterTitleContentDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    public int getMaxWidth() {
        return ScreenUtil.getScreenWidth() - ConvertUtils.dp2px(65.0F) * 2;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.centerTitleContentDialog;
    }

    /**
     * Reads the fields once, so setters called after creation have no visible effect.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        applyLightTheme();
        binding = ItemPageInfoBinding.bind(getPopupImplView());
        if (!TextUtils.isEmpty(titleText))
            binding.countText.setText(titleText);

        if (!TextUtils.isEmpty(content))
            binding.titleText.setText(content);

        // An empty left label hides subtitleText and the divider, leaving only the right button.
        if (!TextUtils.isEmpty(leftText))
            binding.subtitleText.setText(leftText);
        else {
            binding.subtitleText.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }

        // Without a right label, the layout's text stays on timeText.
        if (!TextUtils.isEmpty(rightText))
            binding.timeText.setText(rightText);

        // Left listener is optional; dismiss runs either way, after the listener.
        binding.subtitleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mLeftClickListener != null) {
                    mLeftClickListener.onClick(v);
                }
                dismiss();
            }
        });

        binding.timeText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mRightClickListener != null) {
                    mRightClickListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    public CenterTitleContentDialog setLeftColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;

        return this;
    }

    public CenterTitleContentDialog setRightColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;

        return this;
    }

    public CenterTitleContentDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public CenterTitleContentDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    /**
     * Preset for a one-button notice: sets the message and labels the right button "got it".
     */
    public CenterTitleContentDialog gotItDialog(String content) {
        this.content = content;
        this.rightText = "知道了";
        return this;
    }

    public CenterTitleContentDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public CenterTitleContentDialog setLeftClickListener(View.OnClickListener mLeftClickListener) {
        this.mLeftClickListener = mLeftClickListener;
        return this;
    }


    public CenterTitleContentDialog setRightClickListener(View.OnClickListener mRightClickListener) {
        this.mRightClickListener = mRightClickListener;
        return this;
    }


    public CenterTitleContentDialog build() {
        return this;
    }
}
