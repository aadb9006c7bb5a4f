/*
 * A LinearLayout that inflates the confirm-button layout into itself. When the XML sets the
 * confirm attribute to non-empty text, it shows that text on its label instead of the layout's
 * own.
 */
package com.fenvaren.album.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fenvaren.album.R;
import com.fenvaren.album.databinding.ViewConfirmBtnBinding;

public class ButtonConfirmView  extends LinearLayout {
    private ViewConfirmBtnBinding binding;
     private String confirme;

    public ButtonConfirmView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonConfirmView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public ButtonConfirmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the three-argument constructor reads the confirm attribute and inflates the layout.
        // The two-argument constructor reaches it with defStyleAttr 0.
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.ButtonConfirmView);
        confirme=typedArray.getString(R.styleable.ButtonConfirmView_confirm);
        typedArray.recycle();
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.view_confirm_btn,this);
        binding= ViewConfirmBtnBinding.bind(getRootView());
        // A null or empty attribute leaves the text that the inflated layout already sets.
        if (!TextUtils.isEmpty(confirme)){
            binding.tvViewConfirm.setText(confirme);
        }

    }
}
