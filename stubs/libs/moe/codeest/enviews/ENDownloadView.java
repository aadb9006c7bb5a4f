// Stand-in for ENViews (not served by any registry): only the members this app calls.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A loading ring that turns while started and stops on reset. */
public class ENDownloadView extends View {
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_END = 2;
    public static final int STATE_RESET = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int mCurrentState = STATE_PRE;
    private float mSweepStart;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void start() {
        mCurrentState = STATE_DOWNLOADING;
        invalidate();
    }

    public void reset() {
        mCurrentState = STATE_RESET;
        mSweepStart = 0f;
        invalidate();
    }

    public void release() {
        mCurrentState = STATE_END;
        invalidate();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStrokeWidth(r / 8f);
        float inset = r / 8f;
        oval.set(getWidth() / 2f - r + inset, getHeight() / 2f - r + inset,
                getWidth() / 2f + r - inset, getHeight() / 2f + r - inset);
        // This stub draws only a ring, with a 270-degree arc that turns while downloading, where
        // the ENViews view draws its animated download arrow.
        if (mCurrentState == STATE_DOWNLOADING) {
            canvas.drawArc(oval, mSweepStart, 270f, false, paint);
            mSweepStart = (mSweepStart + 12f) % 360f;
            postInvalidateOnAnimation();
        } else {
            canvas.drawArc(oval, 0f, 360f, false, paint);
        }
    }
}
