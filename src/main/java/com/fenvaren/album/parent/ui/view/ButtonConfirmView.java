/*
 * Compound LinearLayout that inflates view_button_confirm into itself and puts the XML "confirm"
 * attribute text on the label of a TextLabelBinding. Both XML constructors read that attribute and
 * recycle the TypedArray before calling init, so the label text is known when the layout is
 * inflated. When the attribute is absent or empty the label keeps the text from the layout.
 */
package com.fenvaren.album.parent.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.binding.TextLabelBinding;

import com.fenvaren.album.parent.R;

/**
 * 确定的按钮
 */
public class ButtonConfirmView extends LinearLayout {

    private TextLabelBinding binding;
    /**
     * Text read from the confirm attribute; null when the attribute is not set.
     */
    private String confirme;

    public ButtonConfirmView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonConfirmView, defStyleAttr, defStyleRes);
        this.confirme = typedArray.getString(R.styleable.ButtonConfirmView_confirm);
        typedArray.recycle();
        init();
    }

    /**
     * Passes defStyleAttr 0, so the three-argument constructor does the attribute reading and
     * inflation.
     */
    public ButtonConfirmView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonConfirmView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This overload passes no defStyleAttr or defStyleRes to obtainStyledAttributes, so it
        // reads only the XML attributes and theme, unlike the four-argument form.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonConfirmView);
        this.confirme = typedArray.getString(R.styleable.ButtonConfirmView_confirm);
        typedArray.recycle();
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.view_button_confirm, this);
        // While still under construction the view has no parent, so getRootView() returns this
        // view and the binding finds label among the children just inflated.
        this.binding = TextLabelBinding.bind(getRootView());
        if (!TextUtils.isEmpty(confirme))
            this.binding.label.setText(confirme);
    }

}
