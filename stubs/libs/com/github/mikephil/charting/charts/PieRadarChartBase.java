// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected float mRotationAngle;
    protected float mRawRotationAngle;
    protected float mMinOffset;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRotationAngle = 270f;
        mRawRotationAngle = 270f;
        mMinOffset = 0f;
    }

    protected abstract void calcMinMax();

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        calculateOffsets();
    }

    /** The extra room needed around the web (e.g. for x-axis labels). */
    protected float getRequiredBaseOffset() {
        return 0f;
    }

    /**
     * This stub leaves the legend out of the offsets. In MPAndroidChart, notifyDataSetChanged also
     * computes the legend, and calculateOffsets reserves room for it around the content.
     */
    @Override
    protected void calculateOffsets() {
        float offset = Utils.convertDpToPixel(mMinOffset) + getRequiredBaseOffset();
        mViewPortHandler.restrainViewPort(offset, offset, offset, offset);
    }

    public void setRotationAngle(float angle) {
        mRawRotationAngle = angle;
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public float getRawRotationAngle() {
        return mRawRotationAngle;
    }

    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    /** @param minOffset in dp */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public float getRadius() {
        return Math.min(mViewPortHandler.getContentRect().width() / 2f, mViewPortHandler.getContentRect().height() / 2f);
    }
}
