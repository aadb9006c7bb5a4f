// Stand-in for ENViews (not served by any registry): only the members this app calls.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A round play/pause button: a triangle while paused, two bars while playing. */
public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;
    public static final int DEFAULT_DURATION = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentState = STATE_PAUSE;
    private int mDuration = DEFAULT_DURATION;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void play() {
        if (mCurrentState != STATE_PLAY) {
            mCurrentState = STATE_PLAY;
            invalidate();
        }
    }

    public void pause() {
        if (mCurrentState != STATE_PAUSE) {
            mCurrentState = STATE_PAUSE;
            invalidate();
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * This stub only stores the duration; play() and pause() switch the drawing at once, while the
     * ENViews view animates the change between the two shapes over this duration.
     */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    public int getDuration() {
        return mDuration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f;
        float cx = w / 2f;
        float cy = h / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 10f);
        canvas.drawCircle(cx, cy, r - r / 10f, paint);
        paint.setStyle(Paint.Style.FILL);
        if (mCurrentState == STATE_PLAY) {
            canvas.drawRect(cx - r * 0.3f, cy - r * 0.35f, cx - r * 0.1f, cy + r * 0.35f, paint);
            canvas.drawRect(cx + r * 0.1f, cy - r * 0.35f, cx + r * 0.3f, cy + r * 0.35f, paint);
        } else {
            Path triangle = new Path();
            triangle.moveTo(cx - r * 0.25f, cy - r * 0.4f);
            triangle.lineTo(cx + r * 0.4f, cy);
            triangle.lineTo(cx - r * 0.25f, cy + r * 0.4f);
            triangle.close();
            canvas.drawPath(triangle, paint);
        }
    }
}
