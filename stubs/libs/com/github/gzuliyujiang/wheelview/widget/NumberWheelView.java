// Stand-in for AndroidPicker (not served by any registry): only the members this app calls.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/** A wheel of the integers from min to max, step apart. */
public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(int min, int max, int step) {
        int lo = Math.min(min, max);
        int hi = Math.max(min, max);
        List<Integer> items = new ArrayList<>();
        for (int i = lo; i <= hi; i += Math.max(1, step)) {
            items.add(i);
        }
        setData(items);
    }

    public void setRange(float min, float max, float step) {
        float lo = Math.min(min, max);
        float hi = Math.max(min, max);
        List<Float> items = new ArrayList<>();
        for (float f = lo; f <= hi; f += step > 0 ? step : 1f) {
            items.add(f);
        }
        setData(items);
    }
}
