/*
 * Shows a centered confirm popup with a message and one or two text buttons. Content, labels,
 * color resource ids and click listeners come from the constructor or chained setters, and
 * onCreate applies them once to the bound layout. Each button runs its listener if one is set and
 * then dismisses. With no left label, the left button and divider are hidden, leaving a single
 * action.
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

import app.binding.LinearTextsWithViewBinding;
import app.listener.SingleClickListener;

public class CenterContentDialog extends CenterPopupView {

    private String content, rightText, leftText;
    private View.OnClickListener mLeftClickListener, mRightClickListener;
    private Context context;
    private LinearTextsWithViewBinding binding;
    /**
     * Color resource id for the left label; the default 0 keeps the layout's color, because
     * onCreate applies only positive values.
     */
    private int leftTextColor;
    private int rightTextColor;

    /**
     * Either listener may be null; the click handlers check before calling it.
     */
    public CenterContentDialog(@NonNull Context context, String content, String leftText, String rightText ,
                               View.OnClickListener leftClickListener,
                               View.OnClickListener rightClickListener) {
        super(context);
        this.context = context;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.mLeftClickListener = leftClickListener;
        this.mRightClickListener = rightClickListener;
    }

    public CenterContentDialog(@NonNull Context context) {
        super(context);
		this.context = context;
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtil.getScreenWidth() - ConvertUtils.dp2px(65.0F) * 2;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.centerContentDialog;
    }

    /**
     * Fields are read once here, so setters have to be called before the popup is created; later
     * changes don't update a dialog that is already showing.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        applyLightTheme();
        binding = LinearTextsWithViewBinding.bind(getPopupImplView());

        if (!TextUtils.isEmpty(content))
            binding.firstText.setText(content);
	  
	    // Resolved with Resources.getColor(id, theme), which requires API 23 or newer; a value
	    // that is not a color resource throws Resources.NotFoundException.
	    if(leftTextColor>0)
			binding.secondText.setTextColor(context.getResources().getColor(leftTextColor,null));
	
	    if(rightTextColor>0)
			binding.thirdText.setTextColor(context.getResources().getColor(rightTextColor,null));
	  
        // A null or empty left label hides both secondText and the divider, so only thirdText
        // remains.
        if (!TextUtils.isEmpty(leftText))
            binding.secondText.setText(leftText);
        else {
            binding.secondText.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }

        // Without a right label, the text from the layout stays.
        if (!TextUtils.isEmpty(rightText))
            binding.thirdText.setText(rightText);

        // The listener runs before dismiss, so it still sees the popup attached.
        binding.secondText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mLeftClickListener != null) {
                    mLeftClickListener.onClick(v);
                }
                dismiss();
            }
        });

        binding.thirdText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mRightClickListener != null) {
                    mRightClickListener.onClick(v);
                }
                dismiss();
            }
        });
    }
	
	public CenterContentDialog setLeftColor(int leftTextColor){
		this.leftTextColor = leftTextColor;
	
	  return this;
	}
	
	public CenterContentDialog setRightColor(int rightTextColor){
		this.rightTextColor = rightTextColor;
	  
	  return this;
	}

    public CenterContentDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public CenterContentDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }
	
    /**
     * Preset for a one-button notice: sets the message and labels the right button "got it"; leave
     * leftText empty so the left button is hidden.
     */
    public CenterContentDialog gotItDialog(String content) {
        this.content = content;
        this.rightText = "知道了";
        return this;
    }

    public CenterContentDialog setContent(String content) {
        this.content = content;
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

    public CenterContentDialog build() {
        return this;
    }

}
