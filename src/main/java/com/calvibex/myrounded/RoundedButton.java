/*
 * Builds an AppCompat button that hands its corner rounding, blur, stroke and target bitmap to one
 * RoundHelper it owns. The constructor creates the helper and passes it the context, the XML
 * attributes, the view itself and the background the super constructor applied. From then on,
 * every draw pass and size change goes through the helper. Each RoundMethodInterface setter
 * forwards its argument unchanged, so all of this state lives in the helper and not in the button.
 */
package com.calvibex.myrounded;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.Nullable;

import com.calvibex.myrounded.util.RoundHelper;
import com.calvibex.myrounded.util.RoundMethodInterface;

/**
 * Button whose rounding, blur and stroke are all handled by a RoundHelper. Every RoundMethodInterface method
 * only forwards to it.
 */
public class RoundedButton extends AppCompatButton implements RoundMethodInterface {

    /**
     * Kept only so applyRounding can pass them to the helper; attrs stays null when the button is
     * built with the one-argument constructor.
     */
    public Context context;
    public AttributeSet attrs;
    public RoundHelper roundHelper;

    public RoundedButton(Context context) {
        this(context, null);
    }

    public RoundedButton(Context context, @Nullable AttributeSet attrs) {
        // Falls back to the AppCompat theme's button style, so a button made in code without XML
        // still gets the theme's standard button look.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public RoundedButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs , defStyleAttr);
        // The helper has to exist before applyRounding and before any draw or size change, because
        // every override below uses it without a null check.
        roundHelper = new RoundHelper();

        if (this.context == null) {
            this.context = context;
        }
        if (this.attrs == null) {
            this.attrs = attrs;
        }
        // Runs after super, so getBackground() returns whatever background the super constructor
        // already resolved from the attributes and style.
        applyRounding();
    }

    private void applyRounding() {
        roundHelper.init(context, attrs, this, getBackground());
    }

    @Override
    public void draw(Canvas canvas) {
        // The helper gets the canvas just before and just after View.draw paints the background,
        // text and foreground, so its two calls bracket the button's whole rendering.
        roundHelper.beforeDraw(canvas);
        super.draw(canvas);
        roundHelper.afterDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forwarded after super has recorded the new bounds; only the new width and height reach
        // the helper, and the old size is dropped.
        roundHelper.onSizeChanged(w, h);
    }

    @Override
    public void setRadius(float radius) {
        roundHelper.setRadius(radius);
    }

    @Override
    public void setRadius(float radiusTopLeft, float radiusTopRight, float radiusBottomRight, float radiusBottomLeft) {
        roundHelper.setRadius(radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft);
    }

    @Override
    public void setRadiusTopLeft(float radiusTopLeft) {
        roundHelper.setRadiusTopLeft(radiusTopLeft);
    }

    @Override
    public void setRadiusTopRight(float radiusTopRight) {
        roundHelper.setRadiusTopRight(radiusTopRight);
    }

    @Override
    public void setRadiusBottomRight(float radiusBottomRight) {
        roundHelper.setRadiusBottomRight(radiusBottomRight);
    }

    @Override
    public void setRadiusBottomLeft(float radiusBottomLeft) {
        roundHelper.setRadiusBottomLeft(radiusBottomLeft);
    }

    @Override
    public void setRadiusTop(float radiusTop) {
        roundHelper.setRadiusTop(radiusTop);
    }

    @Override
    public void setRadiusLeft(float radiusLeft) {
        roundHelper.setRadiusLeft(radiusLeft);
    }

    @Override
    public void setRadiusRight(float radiusRight) {
        roundHelper.setRadiusRight(radiusRight);
    }

    @Override
    public void setRadiusBottom(float radiusBottom) {
        roundHelper.setRadiusBottom(radiusBottom);
    }

    @Override
    public void setTargetBitmap(Bitmap bitmap) {
        roundHelper.setTargetBitmap(bitmap);
    }

    @Override
    public void setBlur(int blur) {
        roundHelper.setBlur(blur);
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        roundHelper.setStrokeWidth(strokeWidth);
    }

    @Override
    public void setStrokeColor(int strokeColor) {
        roundHelper.setStrokeColor(strokeColor);
    }
}
