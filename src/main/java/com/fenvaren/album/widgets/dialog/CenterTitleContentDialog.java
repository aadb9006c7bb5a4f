/*
 * Shows a two-button message dialog with a title line above the content, configured through the
 * constructor or chained setters and applied to the layout in onCreate. Empty title, content or
 * right label keeps the layout's default, and an empty left label hides the left button and its
 * divider. Each button runs its optional listener and then dismisses.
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

/**
 * 带标题的居中内容对话框
 */
@SuppressLint({"NonConstantResourceId", "ViewConstructor"})
public class CenterTitleContentDialog extends CenterPopupView {
    // Only the seven-argument constructor sets this; there is no setter, so dialogs built with the
    // one-argument constructor keep the layout's title.
    private String titleText;
    private String content;
    private String leftText;
    private String rightText;
    // Color resource ids resolved in onCreate; 0, the default, keeps the layout's color.
    private int leftTextColor;
    private int rightTextColor;

    private DialogCenterTitleContentBinding binding;
    private View.OnClickListener mLeftClickListener;
    private View.OnClickListener mRightClickListener;

    public CenterTitleContentDialog(@NonNull Context context) {
        super(context);
    }

    public CenterTitleContentDialog(Context context, String titleText,String content, String leftText, String rightText, View.OnClickListener mLeftClickListener, View.OnClickListener mRightClickListener) {
        super(context);
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.titleText=titleText;
        this.mLeftClickListener = mLeftClickListener;
        this.mRightClickListener = mRightClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_center_title_content;
    }

    /**
     * 最大宽度
     *
     * @return int
     */
    @Override
    protected int getMaxWidth() {
        // Screen width minus dp2px(65) on each side, as in the other centred dialogs.
        return ScreenUtil.getScreenWidth() - ( ConvertUtils.dp2px(65) * 2 );
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        applyLightTheme();
        binding = DialogCenterTitleContentBinding.bind(getPopupImplView());
        // Each text is applied only when non-empty, so null from the one-argument constructor
        // leaves the layout text.
        if (!TextUtils.isEmpty(titleText)) {
            binding.tvTitle.setText(titleText);
        }

        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }
        // Without a left label both the button and its divider are removed, leaving the right
        // button alone.
        if (!TextUtils.isEmpty(leftText)) {
            binding.tvLeft.setText(leftText);
        } else {
            binding.tvLeft.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            binding.tvRight.setText(rightText);
        }
        // getColor resolves a resource id, so these fields must hold ids such as R.color values,
        // not ARGB ints.
        if (leftTextColor != 0) {
            binding.tvLeft.setTextColor(getContext().getResources().getColor(leftTextColor, null));
        }
        if (rightTextColor != 0) {
            binding.tvRight.setTextColor(getContext().getResources().getColor(rightTextColor, null));
        }
        binding.tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs first, then the dialog dismisses regardless of what
                // the listener did.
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


    // Values are read only in onCreate, so setters must be called before the popup is created.
    public CenterTitleContentDialog setContent(String content) {
        this.content = content;
        return this;
    }


    public CenterTitleContentDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public CenterTitleContentDialog setLeftColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        return this;
    }


    public CenterTitleContentDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public CenterTitleContentDialog setRightColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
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

    /**
     * 通知Dialog(没有取消按钮)
     *
     * @param content 通知内容
     */
    public CenterTitleContentDialog gotItDialog(String content) {
        // Leaves leftText unchanged; if it is empty, the left button is hidden and only the fixed
        // right label remains.
        this.content = content;
        this.rightText = "知道了";
        return this;
    }

    // Returns the same instance without further setup.
    public CenterTitleContentDialog build() {

        return this;
    }


}
