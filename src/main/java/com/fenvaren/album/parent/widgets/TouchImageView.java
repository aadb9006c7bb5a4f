/*
 * Lets an image be pinch-zoomed between its fitted size and four times that, panned with one
 * finger while zoomed, and reset by a double tap. Each touch event goes first to a scale detector
 * and a gesture detector, and then to the view's own switch, which handles panning. All three
 * change one shared matrix and the scale value. The first pinch moves the view from its layout
 * scale type into matrix mode, and a double tap puts it back to fit-center.
 */
package com.fenvaren.album.parent.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms with two fingers (1x to 4x), pans while zoomed and goes back to the fitted
 * image on a double tap.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    /**
     * Holds the fitted image transform with every pinch and pan applied on top of it, and is the
     * matrix handed to setImageMatrix.
     */
    private final Matrix zoomMatrix = new Matrix();
    /**
     * The previous touch point; each move pans by the distance from it.
     */
    private final PointF last = new PointF();
    /**
     * Zoom relative to the fitted image, kept between MIN_SCALE and MAX_SCALE.
     */
    private float scale = MIN_SCALE;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The new total zoom is clamped first, and then the step is worked back from it.
                // At scale 3.5 with a factor of 1.5, the target is min(4, 5.25) = 4, so the step
                // becomes 4 / 3.5 ≈ 1.14 and the image stops at exactly 4x.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                scale = target;
                // applyZoom has to run before postScale: on the first pinch it copies the layout's
                // fitted matrix into zoomMatrix, so the scale builds on what is on screen rather
                // than on an identity matrix that would make the image jump.
                applyZoom();
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                resetZoom();
                return true;
            }
        });
    }

    /** Switches to matrix scaling, starting from the image as the layout shows it. */
    private void applyZoom() {
        // Only copies when the view is not yet in matrix mode, so later pinches keep adding to the
        // zoom already applied instead of restarting from the layout.
        if (getScaleType() != ScaleType.MATRIX) {
            zoomMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    private void resetZoom() {
        scale = MIN_SCALE;
        zoomMatrix.reset();
        // Going back to FIT_CENTER lets the layout fit the image again, and the next pinch copies
        // that fresh fit through applyZoom.
        setScaleType(ScaleType.FIT_CENTER);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning needs the image to be zoomed, no pinch in progress and exactly one
                // finger down, so a pinch is not also read as a drag.
                if (scale > MIN_SCALE && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    zoomMatrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    setImageMatrix(zoomMatrix);
                }
                // last is updated on every move, including moves that do not pan, so the first pan
                // after a pinch starts from the current finger position and does not jump.
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, last moves to a finger that stays down: index 1 if the
                // lifted one was index 0, otherwise index 0.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(keep), event.getY(keep));
                break;
            default:
                break;
        }
        // While zoomed the gesture stays here so a parent pager does not take it.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(scale > MIN_SCALE);
        }
        // The event is still passed to the base class, but true is always returned so this view
        // keeps receiving the rest of the gesture.
        super.onTouchEvent(event);
        return true;
    }
}
