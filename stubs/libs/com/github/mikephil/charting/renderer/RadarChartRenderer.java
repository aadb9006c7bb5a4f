// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each data set as a (filled) polygon over a web of spokes and polygon rings. */
public class RadarChartRenderer extends DataRenderer {
    protected RadarChart mChart;
    protected Paint mWebPaint;

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWebPaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getWebPaint() {
        return mWebPaint;
    }

    protected static MPPointF pointOnCircle(MPPointF center, float dist, float angle) {
        double rad = Math.toRadians(angle);
        return new MPPointF((float) (center.x + dist * Math.cos(rad)), (float) (center.y + dist * Math.sin(rad)));
    }

    @Override
    public void drawData(Canvas c) {
        RadarData radarData = mChart.getData();
        IRadarDataSet mostEntries = radarData.getMaxEntryCountSet();
        if (mostEntries == null) {
            return;
        }
        int mostEntriesCount = mostEntries.getEntryCount();
        for (IRadarDataSet set : radarData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set, mostEntriesCount);
            }
        }
    }

    protected void drawDataSet(Canvas c, IRadarDataSet dataSet, int mostEntries) {
        float phaseY = mAnimator.getPhaseY();
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF center = mChart.getCenterOffsets();
        Path surface = new Path();
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            RadarEntry e = dataSet.getEntryForIndex(j);
            MPPointF p = pointOnCircle(center, (e.getY() - mChart.getYChartMin()) * factor * phaseY,
                    sliceAngle * j * mAnimator.getPhaseX() + mChart.getRotationAngle());
            if (j == 0) {
                surface.moveTo(p.x, p.y);
            } else {
                surface.lineTo(p.x, p.y);
            }
        }
        if (dataSet.getEntryCount() > mostEntries) {
            surface.lineTo(center.x, center.y);
        }
        surface.close();
        if (dataSet.isDrawFilledEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(dataSet.getFillColor());
            mRenderPaint.setAlpha(dataSet.getFillAlpha());
            c.drawPath(surface, mRenderPaint);
        }
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(dataSet.getColor());
        if (!dataSet.isDrawFilledEnabled() || dataSet.getFillAlpha() < 255) {
            c.drawPath(surface, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF center = mChart.getCenterOffsets();
        for (IRadarDataSet set : mChart.getData().getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize());
            for (int j = 0; j < set.getEntryCount(); j++) {
                RadarEntry e = set.getEntryForIndex(j);
                // The angle here leaves out the animator's X phase that drawDataSet applies,
                // unlike MPAndroidChart, which scales this angle by phaseX as well.
                MPPointF p = pointOnCircle(center, (e.getY() - mChart.getYChartMin()) * factor * mAnimator.getPhaseY(),
                        sliceAngle * j + mChart.getRotationAngle());
                float value = e.getY();
                // The stub formats values itself, so 3.0 prints as "3" and 2.5 as "2.5".
                // MPAndroidChart passes each value through the data set's value formatter instead.
                String text = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
                c.drawText(text, p.x, p.y - set.getValueTextSize() / 2f, mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        drawWeb(c);
    }

    protected void drawWeb(Canvas c) {
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        float rotationAngle = mChart.getRotationAngle();
        MPPointF center = mChart.getCenterOffsets();
        int entries = mChart.getData().getMaxEntryCountSet().getEntryCount();

        mWebPaint.setStrokeWidth(mChart.getWebLineWidth());
        mWebPaint.setColor(mChart.getWebColor());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        for (int i = 0; i < entries; i++) {
            MPPointF p = pointOnCircle(center, mChart.getYRange() * factor, sliceAngle * i + rotationAngle);
            c.drawLine(center.x, center.y, p.x, p.y, mWebPaint);
        }

        mWebPaint.setStrokeWidth(mChart.getWebLineWidthInner());
        mWebPaint.setColor(mChart.getWebColorInner());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        int labelCount = mChart.getYAxis().getLabelCount();
        for (int j = 1; j < labelCount; j++) {
            // Rings are evenly spaced here. For example, with labelCount 6 and yRange 100, j from
            // 1 to 5 gives radii of 20, 40, 60, 80 and 100 times factor. MPAndroidChart instead
            // puts each ring at one of the Y axis's computed label values.
            float r = mChart.getYRange() * factor * j / (labelCount - 1);
            Path ring = new Path();
            for (int i = 0; i < entries; i++) {
                MPPointF p = pointOnCircle(center, r, sliceAngle * i + rotationAngle);
                if (i == 0) {
                    ring.moveTo(p.x, p.y);
                } else {
                    ring.lineTo(p.x, p.y);
                }
            }
            ring.close();
            c.drawPath(ring, mWebPaint);
        }
    }
}
