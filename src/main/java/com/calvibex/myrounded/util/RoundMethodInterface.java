/*
 * Radius setters address a single corner, one side's two corners or all four at once, with the
 * four-value form going clockwise from top-left; setTargetBitmap and setBlur choose the image
 * drawn behind the content, and the stroke setters style its outline.
 */
package com.calvibex.myrounded.util;

import android.graphics.Bitmap;

/**
 * The setters every Rounded* view offers; each view forwards them to its RoundHelper.
 */
public interface RoundMethodInterface {

    void setRadius(float radius);

    void setRadius(float radiusTopLeft, float radiusTopRight, float radiusBottomRight, float radiusBottomLeft);

    void setRadiusTopLeft(float radiusTopLeft);

    void setRadiusTopRight(float radiusTopRight);

    void setRadiusBottomRight(float radiusBottomRight);

    void setRadiusBottomLeft(float radiusBottomLeft);

    void setRadiusTop(float radiusTop);

    void setRadiusLeft(float radiusLeft);

    void setRadiusRight(float radiusRight);

    void setRadiusBottom(float radiusBottom);

    void setTargetBitmap(Bitmap bitmap);

    void setBlur(int blur);

    void setStrokeWidth(float strokeWidth);

    void setStrokeColor(int strokeColor);
}
