/*
 * Draws a twelve-bar loading spinner that rotates in 30-degree steps. The constructor sets up an
 * endless linear animator; start attaches the drawable as update listener and runs it, and each
 * update snaps the animated value to a multiple of 30, stores it in rotationAngle and asks for a
 * redraw. draw caches one bar shape per bounds size and stamps it twelve times around the center
 * with rising opacity.
 */
package app.widget.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class LoadingSpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public Path circlePath;
    public ValueAnimator animator;
    public int rotationAngle;
    public int cachedWidth = 0;
    public int cachedHeight = 0;

    public LoadingSpinnerDrawable() {
        rotationAngle = 0;
        circlePath = new Path();
        // Runs from 30 to 3600 over 10 seconds, one full turn per second; a null interpolator
        // makes the progress linear.
        animator = ValueAnimator.ofInt(30, 360 * 10);
        animator.setDuration(10000L);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        final int width = rect.width();
        final int height = rect.height();
        // Bar radius scales with width but never drops below 1; a 44-pixel-wide bounds gives r =
        // 2.
        final float r = Math.max(1, width / 22f);

        // Rebuild the bar shape only when the bounds change
        if (cachedWidth != width || cachedHeight != height) {
            circlePath.reset();
            // The bar is a rectangle from width-5r to width-r with a round cap at each end,
            // centered vertically at the right edge; with r = 2 and width 44 it spans x = 32 to
            // 44.
            circlePath.addCircle(width - r, height / 2f, r, Path.Direction.CW);
            circlePath.addRect(width - r * 5, height / 2f - r, width - r, height / 2f + r, Path.Direction.CW);
            circlePath.addCircle(width - r * 5, height / 2f, r, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.save();
        // The whole set is turned by the current step, then each bar adds 30 degrees, so the first
        // bar sits at rotationAngle + 30.
        canvas.rotate(rotationAngle, width / 2f, height / 2f);
        final int baseAlpha = paint.getAlpha();
        for (int index = 0; index < 12; index++) {
            // Opacity rises by 17 per bar from 85, capped at 255 and scaled by the drawable's
            // alpha, which gives the fading tail.
            paint.setAlpha(baseAlpha * Math.min(255, (index + 5) * 17) / 255);
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(circlePath, paint);
        }
        // Restoring keeps the drawable's own alpha unchanged between frames.
        paint.setAlpha(baseAlpha);
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // The listener is added only on a fresh start, and stop removes every listener, so a
            // restart never registers it twice.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        int animatorValue = (Integer) animation.getAnimatedValue();
        // Snap the rotation to whole 30-degree steps
        rotationAngle = animatorValue / 30 * 30;
        invalidateSelf();
    }
}
