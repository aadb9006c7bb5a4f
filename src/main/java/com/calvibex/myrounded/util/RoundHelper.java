/*
 * The owning view calls init once, onSizeChanged whenever its size changes, and beforeDraw and
 * afterDraw around each draw pass. Every setter changes state and then calls refresh, which
 * rebuilds the path and invalidates the view. The one path serves both as the clip for the content
 * and as the outline for the stroke. The blurred bitmap is cached and rebuilt lazily on the next
 * draw after the bitmap or the blur level changes. Width and height stay 0 until onSizeChanged, so
 * until then the path is built from zero-sized bounds.
 */
package com.calvibex.myrounded.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

/**
 * Does the work of the Rounded* views: clips the view to a rectangle with rounded corners, draws
 * an optional (blurred) target bitmap behind the content and an optional stroke along the edge.
 * The corner radii and the stroke come from the framework attributes android:radius,
 * android:topLeftRadius, android:topRightRadius, android:bottomRightRadius,
 * android:bottomLeftRadius, android:strokeWidth and android:strokeColor, or from the setters.
 */
public class RoundHelper {

    /**
     * The order here does not matter: init sorts a copy, as obtainStyledAttributes expects
     * ascending ids, and finds each index with binarySearch.
     */
    private static final int[] ATTRS = {
            android.R.attr.radius,
            android.R.attr.topLeftRadius,
            android.R.attr.topRightRadius,
            android.R.attr.bottomRightRadius,
            android.R.attr.bottomLeftRadius,
            android.R.attr.strokeWidth,
            android.R.attr.strokeColor,
    };

    private View view;
    /**
     * Two values per corner, x then y; setCorner always writes both alike, so every corner is a
     * circular arc.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private float strokeWidth;
    private int strokeColor = Color.WHITE;
    private int blur;
    private Bitmap targetBitmap;
    /**
     * Cache of the downscaled target bitmap; null means it must be rebuilt, and with blur 0 it is
     * the target bitmap itself.
     */
    private Bitmap blurredBitmap;
    private int width;
    private int height;

    public void init(Context context, AttributeSet attrs, View view, Drawable background) {
        this.view = view;
        // A ViewGroup without a background skips draw(); the helper needs it called.
        view.setWillNotDraw(false);
        strokePaint.setStyle(Paint.Style.STROKE);
        if (attrs != null) {
            int[] sorted = ATTRS.clone();
            Arrays.sort(sorted);
            TypedArray a = context.obtainStyledAttributes(attrs, sorted);
            // Each corner falls back to android:radius, which falls back to 0; with radius 8dp and
            // topLeftRadius 0, only the top-left corner is square.
            float radius = a.getDimension(Arrays.binarySearch(sorted, android.R.attr.radius), 0f);
            setCorner(0, a.getDimension(Arrays.binarySearch(sorted, android.R.attr.topLeftRadius), radius));
            setCorner(1, a.getDimension(Arrays.binarySearch(sorted, android.R.attr.topRightRadius), radius));
            setCorner(2, a.getDimension(Arrays.binarySearch(sorted, android.R.attr.bottomRightRadius), radius));
            setCorner(3, a.getDimension(Arrays.binarySearch(sorted, android.R.attr.bottomLeftRadius), radius));
            // A missing strokeWidth resets the width to 0, while a missing strokeColor keeps the
            // current color.
            strokeWidth = a.getDimension(Arrays.binarySearch(sorted, android.R.attr.strokeWidth), 0f);
            strokeColor = a.getColor(Arrays.binarySearch(sorted, android.R.attr.strokeColor), strokeColor);
            a.recycle();
        }
        // Runs outside the attrs check so the paint matches the fields even when no attributes are
        // given.
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
    }

    public void onSizeChanged(int w, int h) {
        width = w;
        height = h;
        updatePath();
    }

    public void beforeDraw(Canvas canvas) {
        // This save is undone only by the restore in afterDraw, so the two calls must always be
        // paired.
        canvas.save();
        canvas.clipPath(path);
        if (targetBitmap != null) {
            if (blurredBitmap == null) {
                blurredBitmap = blur(targetBitmap, blur);
            }
            // The bitmap is stretched to the full view bounds, not the inset rectangle; the clip
            // trims it to the rounded shape.
            canvas.drawBitmap(blurredBitmap, null, new Rect(0, 0, width, height), bitmapPaint);
        }
    }

    public void afterDraw(Canvas canvas) {
        // Restoring first lifts the clip, so the stroke, centred on the path, is drawn in full.
        canvas.restore();
        if (strokeWidth > 0) {
            canvas.drawPath(path, strokePaint);
        }
    }

    public void setRadius(float radius) {
        setRadius(radius, radius, radius, radius);
    }

    public void setRadius(float radiusTopLeft, float radiusTopRight, float radiusBottomRight, float radiusBottomLeft) {
        setCorner(0, radiusTopLeft);
        setCorner(1, radiusTopRight);
        setCorner(2, radiusBottomRight);
        setCorner(3, radiusBottomLeft);
        refresh();
    }

    public void setRadiusTopLeft(float radiusTopLeft) {
        setCorner(0, radiusTopLeft);
        refresh();
    }

    public void setRadiusTopRight(float radiusTopRight) {
        setCorner(1, radiusTopRight);
        refresh();
    }

    public void setRadiusBottomRight(float radiusBottomRight) {
        setCorner(2, radiusBottomRight);
        refresh();
    }

    public void setRadiusBottomLeft(float radiusBottomLeft) {
        setCorner(3, radiusBottomLeft);
        refresh();
    }

    public void setRadiusTop(float radiusTop) {
        setCorner(0, radiusTop);
        setCorner(1, radiusTop);
        refresh();
    }

    public void setRadiusLeft(float radiusLeft) {
        setCorner(0, radiusLeft);
        setCorner(3, radiusLeft);
        refresh();
    }

    public void setRadiusRight(float radiusRight) {
        setCorner(1, radiusRight);
        setCorner(2, radiusRight);
        refresh();
    }

    public void setRadiusBottom(float radiusBottom) {
        setCorner(2, radiusBottom);
        setCorner(3, radiusBottom);
        refresh();
    }

    public void setStrokeWidth(float strokeWidth) {
        // Width sets the path's inset, which is why refresh must rebuild the path here.
        this.strokeWidth = strokeWidth;
        strokePaint.setStrokeWidth(strokeWidth);
        refresh();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        strokePaint.setColor(strokeColor);
        refresh();
    }

    public void setBlur(int blur) {
        // Negative values become 0, which blur treats as no blur; clearing the cache makes the
        // next beforeDraw rebuild it.
        this.blur = Math.max(0, blur);
        blurredBitmap = null;
        refresh();
    }

    public void setTargetBitmap(Bitmap bitmap) {
        targetBitmap = bitmap;
        blurredBitmap = null;
        refresh();
    }

    /** corner 0..3 = top-left, top-right, bottom-right, bottom-left (Path's radii order). */
    private void setCorner(int corner, float radius) {
        // Corner n fills indices 2n and 2n+1; for bottom-right (2) that is radii[4] and radii[5].
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
    }

    private void updatePath() {
        path.reset();
        // Half the stroke lies inside the bounds so it is not clipped at the edges.
        float inset = strokeWidth / 2f;
        // For a 100 by 50 view with a 4-pixel stroke, the inset is 2 and the rectangle is (2, 2,
        // 98, 48).
        rect.set(inset, inset, width - inset, height - inset);
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }

    private void refresh() {
        updatePath();
        // view is null until init, so setters called earlier only update state.
        if (view != null) {
            view.invalidate();
        }
    }

    /** Blurs by scaling down by (blur + 1) and letting the filtered draw scale it back up. */
    private static Bitmap blur(Bitmap source, int blur) {
        if (blur <= 0) {
            return source;
        }
        // For a 400 by 300 bitmap and blur 3 the copy is 100 by 75; Math.max keeps each side at
        // least 1, and the filtered drawBitmap scales it back up, smoothing detail.
        int w = Math.max(1, source.getWidth() / (blur + 1));
        int h = Math.max(1, source.getHeight() / (blur + 1));
        return Bitmap.createScaledBitmap(source, w, h, true);
    }
}
