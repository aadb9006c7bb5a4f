// Stand-in for AndroidPicker (not served by any registry): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates provideLayoutRes() into itself, runs onInit, takes the wheels from provideWheelViews()
 * and listens to each of them.
 */
public abstract class BaseWheelLayout extends LinearLayout implements OnWheelChangedListener {
    private final List<WheelView> wheelViews = new ArrayList<>();

    public BaseWheelLayout(Context context) {
        super(context);
        init(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        View.inflate(context, provideLayoutRes(), this);
        onInit(context);
        wheelViews.clear();
        wheelViews.addAll(provideWheelViews());
        onAttributeSet(context, attrs);
        for (WheelView wheelView : wheelViews) {
            wheelView.setOnWheelChangedListener(this);
        }
    }

    protected void onInit(Context context) {
    }

    protected void onAttributeSet(Context context, AttributeSet attrs) {
    }

    protected abstract int provideLayoutRes();

    protected abstract List<WheelView> provideWheelViews();

    public void setTextColor(int color) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setTextColor(color);
        }
    }

    public void setSelectedTextColor(int color) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setSelectedTextColor(color);
        }
    }

    public void setTextSize(float size) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setTextSize(size);
        }
    }

    public void setSelectedTextSize(float size) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setSelectedTextSize(size);
        }
    }

    public void setSelectedTextBold(boolean bold) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setSelectedTextBold(bold);
        }
    }

    public void setVisibleItemCount(int count) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setVisibleItemCount(count);
        }
    }

    @Override
    public void onWheelScrolled(WheelView view, int offset) {
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
    }

    @Override
    public void onWheelLoopFinished(WheelView view) {
    }
}
