// Stand-in for BlurView (not served by any registry): only the members this app calls.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout drawn over a blurred copy of what lies behind it in the root view, tinted with
 * the overlay colour. setupWith hands back the facade that keeps the settings.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE = 8f;

    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private boolean blurEnabled = true;
    private boolean blurAutoUpdate = true;
    private float blurRadius = 16f;
    private int overlayColor = Color.TRANSPARENT;
    private Bitmap blurred;
    private boolean capturing;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        this.rootView = rootView;
        this.algorithm = algorithm;
        blurred = null;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        blurAutoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        blurred = null;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }

    public boolean isBlurEnabled() {
        return blurEnabled;
    }

    public boolean isBlurAutoUpdate() {
        return blurAutoUpdate;
    }

    public float getBlurRadius() {
        return blurRadius;
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public Drawable getFrameClearDrawable() {
        return frameClearDrawable;
    }

    public BlurAlgorithm getBlurAlgorithm() {
        return algorithm;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return;
        }
        if (blurEnabled && rootView != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            // With auto update on, the blur is captured again inside draw on every frame. BlurView
            // itself refreshes it from a pre-draw listener on the root view, so here a change
            // behind the view shows only when this view is redrawn.
            if (blurred == null || blurAutoUpdate) {
                blurred = capture();
            }
            if (blurred != null) {
                canvas.save();
                canvas.scale(SCALE, SCALE);
                canvas.drawBitmap(blurred, 0, 0, null);
                canvas.restore();
            }
            canvas.drawColor(overlayColor);
        }
        super.draw(canvas);
    }

    /** Draws the root view, shifted to this view's place and scaled down, then blurs it. */
    private Bitmap capture() {
        int w = Math.max(1, (int) Math.ceil(getWidth() / SCALE));
        int h = Math.max(1, (int) Math.ceil(getHeight() / SCALE));
        Bitmap bitmap = Bitmap.createBitmap(w, h, algorithm.getSupportedBitmapConfig());
        Canvas c = new Canvas(bitmap);
        int[] rootLocation = new int[2];
        int[] location = new int[2];
        rootView.getLocationOnScreen(rootLocation);
        getLocationOnScreen(location);
        c.scale(1f / SCALE, 1f / SCALE);
        c.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.draw(c);
        }
        capturing = true;
        try {
            rootView.draw(c);
        } finally {
            capturing = false;
        }
        return algorithm.blur(bitmap, blurRadius / SCALE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        blurred = null;
    }
}
