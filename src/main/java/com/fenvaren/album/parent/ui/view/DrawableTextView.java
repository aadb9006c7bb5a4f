/*
 * On finger-up, onTouchEvent checks whether the touch point lies in the strip of a compound
 * drawable that has a listener. If it does, it calls that listener and consumes the event. Sides
 * are tested left, right, top, bottom, so where strips overlap in a corner the left or right side
 * wins. Touches that hit no such drawable go to the normal TextView handling.
 */
package com.fenvaren.album.parent.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that reports taps on its compound drawables, one listener per side.
 */
public class DrawableTextView extends AppCompatTextView {

    /**
     * Each listener stays null until its setter is called, and a null listener turns off
     * hit-testing for that side.
     */
    private DrawableListener.DrawableLeftListener drawableLeftListener;
    private DrawableListener.DrawableTopListener drawableTopListener;
    private DrawableListener.DrawableRightListener drawableRightListener;
    private DrawableListener.DrawableBottomListener drawableBottomListener;

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableLeftListener(DrawableListener.DrawableLeftListener listener) {
        this.drawableLeftListener = listener;
    }

    public void setDrawableTopListener(DrawableListener.DrawableTopListener listener) {
        this.drawableTopListener = listener;
    }

    public void setDrawableRightListener(DrawableListener.DrawableRightListener listener) {
        this.drawableRightListener = listener;
    }

    public void setDrawableBottomListener(DrawableListener.DrawableBottomListener listener) {
        this.drawableBottomListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is tested; down and move events reach super unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Order of getCompoundDrawables(): left, top, right, bottom.
            Drawable[] drawables = getCompoundDrawables();
            // Touch coordinates are relative to this view, so they compare directly with padding
            // and width.
            float x = event.getX();
            float y = event.getY();
            // The left strip runs from the view's left edge to paddingLeft plus the drawable's
            // bounds width, so padding 16 and width 48 give a hit for x up to 64.
            if (drawableLeftListener != null && drawables[0] != null
                    && x <= getPaddingLeft() + drawables[0].getBounds().width()) {
                drawableLeftListener.drawableLeftListener(this);
                // Returning true keeps this up event from super, so no ordinary click fires for
                // the same tap.
                return true;
            }
            // The right strip mirrors the left one from the right edge, so view width 400,
            // paddingRight 16 and drawable width 48 give a hit for x of at least 336.
            if (drawableRightListener != null && drawables[2] != null
                    && x >= getWidth() - getPaddingRight() - drawables[2].getBounds().width()) {
                drawableRightListener.drawableRightListener(this);
                return true;
            }
            // The top and bottom strips use y and heights the same way, and are reached only when
            // neither side strip matched.
            if (drawableTopListener != null && drawables[1] != null
                    && y <= getPaddingTop() + drawables[1].getBounds().height()) {
                drawableTopListener.drawableTopListener(this);
                return true;
            }
            if (drawableBottomListener != null && drawables[3] != null
                    && y >= getHeight() - getPaddingBottom() - drawables[3].getBounds().height()) {
                drawableBottomListener.drawableBottomListener(this);
                return true;
            }
        }
        // Every touch not consumed above, including non-up events, gets the standard TextView
        // behaviour.
        return super.onTouchEvent(event);
    }
}
