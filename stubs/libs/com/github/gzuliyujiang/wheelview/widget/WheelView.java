// Stand-in for AndroidPicker (not served by any registry): only the members this app calls.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list of items showing the selected one in the middle. Dragging moves the selection
 * one item per item height; on release the listener hears the new position.
 */
public class WheelView extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    protected List<?> data = new ArrayList<>();
    protected WheelFormatter formatter;
    protected Object defaultItem;
    protected int visibleItemCount = 5;
    protected int currentPosition;
    protected int textColor = Color.GRAY;
    protected int selectedTextColor = Color.BLACK;
    protected float textSize;
    protected float selectedTextSize;
    protected boolean selectedTextBold;
    protected OnWheelChangedListener onWheelChangedListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private int downPosition;
    private int dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().scaledDensity;
        textSize = 15 * density;
        selectedTextSize = 15 * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> newData) {
        data = newData == null ? new ArrayList<>() : newData;
        currentPosition = Math.max(0, Math.min(currentPosition, data.size() - 1));
        if (defaultItem != null) {
            setDefaultValue(defaultItem);
        }
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultValue(Object value) {
        defaultItem = value;
        int position = findPosition(value);
        if (position >= 0) {
            setDefaultPosition(position);
        }
    }

    public void setDefaultPosition(int position) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    protected int findPosition(Object item) {
        if (item == null) {
            return -1;
        }
        for (int i = 0; i < data.size(); i++) {
            Object o = data.get(i);
            if (o.equals(item) || formatItem(o).equals(formatItem(item))) {
                return i;
            }
        }
        return -1;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getItem(int position) {
        if (position < 0 || position >= data.size()) {
            return null;
        }
        return (T) data.get(position);
    }

    public <T> T getCurrentItem() {
        return getItem(currentPosition);
    }

    public int getItemCount() {
        return data.size();
    }

    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        return formatter != null ? formatter.formatItem(item) : item.toString();
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count);
        requestLayout();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setTextSize(float size) {
        textSize = size;
        invalidate();
    }

    public void setSelectedTextSize(float size) {
        selectedTextSize = size;
        invalidate();
    }

    public void setSelectedTextBold(boolean bold) {
        selectedTextBold = bold;
        invalidate();
    }

    protected int getItemHeight() {
        return (int) (Math.max(textSize, selectedTextSize) * 2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getItemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        int half = visibleItemCount / 2;
        for (int i = -half; i <= half; i++) {
            int position = currentPosition + i;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            boolean selected = i == 0;
            paint.setColor(selected ? selectedTextColor : textColor);
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setTypeface(selected && selectedTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float y = centerY + i * itemHeight + dragOffset - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(formatItem(data.get(position)), x, y, paint);
        }
    }

    /**
     * Dragging steps the selection one whole item per item height, and release settles at once.
     * This stub has no fling, inertia or animated settling, unlike AndroidPicker's WheelView,
     * which keeps scrolling after a fast swipe before it reports the selection.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        int itemHeight = Math.max(1, getItemHeight());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = currentPosition;
                dragOffset = 0;
                if (onWheelChangedListener != null) {
                    onWheelChangedListener.onWheelScrollStateChanged(this, SCROLL_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - downY;
                int steps = Math.round(-dy / itemHeight);
                currentPosition = Math.max(0, Math.min(data.size() - 1, downPosition + steps));
                dragOffset = (int) (dy + steps * itemHeight);
                if (onWheelChangedListener != null) {
                    onWheelChangedListener.onWheelScrolled(this, (int) dy);
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getY() - downY) < itemHeight / 2f) {
                    int tapped = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    currentPosition = Math.max(0, Math.min(data.size() - 1, downPosition + tapped));
                }
                dragOffset = 0;
                invalidate();
                if (onWheelChangedListener != null) {
                    onWheelChangedListener.onWheelScrollStateChanged(this, SCROLL_STATE_IDLE);
                    if (currentPosition != downPosition) {
                        onWheelChangedListener.onWheelSelected(this, currentPosition);
                    }
                }
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the selection to position and tells the listener, as a finished scroll would. */
    public void scrollTo(int position) {
        if (data.isEmpty()) {
            return;
        }
        int target = Math.max(0, Math.min(data.size() - 1, position));
        boolean changed = target != currentPosition;
        currentPosition = target;
        invalidate();
        if (changed && onWheelChangedListener != null) {
            onWheelChangedListener.onWheelSelected(this, currentPosition);
        }
    }
}
