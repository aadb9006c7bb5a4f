/*
 * Replaces the radar chart's polygon web with dashed spokes and concentric circles drawn around
 * the chart centre. drawWeb reads the slice angle, scale factor, centre and value range from the
 * chart on each call, so the web follows rotation and data changes. The outermost circle uses
 * outerWebLineWidth, while the spokes and inner circles use the chart's own web line width.
 */
package com.fenvaren.album.ui.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.renderer.RadarChartRenderer
import com.github.mikephil.charting.util.ViewPortHandler
import kotlin.math.cos
import kotlin.math.sin

class CircleRadarChartRenderer(
    val chart: RadarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : RadarChartRenderer(chart, animator, viewPortHandler) {

    private val TAG = "CircleRadarChartRendere"
    var outerWebLineWidth: Float = SizeUtils.dp2px(1.8f).toFloat()


    var customLabels: List<String> = listOf("Label 1", "Label 2", "Label 3", "Label 4", "Label 5")
    private val customViews = mutableListOf<View>()



    override fun drawWeb(c: Canvas) {
        val innerWebLineWidth = chart.webLineWidth
        val sliceAngle = chart.sliceAngle
        val factor = chart.factor
        val center = chart.centerOffsets


        val webPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#EEEEEE")

            strokeWidth = innerWebLineWidth

            style = Paint.Style.STROKE
        }
        val webPaintOuter = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#EEEEEE")
            pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
            strokeWidth = innerWebLineWidth
            style = Paint.Style.STROKE
        }

        // Draw lines on rotated web
        val jLen = chart.data.maxEntryCountSet.entryCount
        // Draws one spoke per entry of the largest data set; with five entries the slice angle is
        // 72 degrees, so spokes leave at 0, 72, 144, 216 and 288 degrees plus the rotation.
        for (j in 0 until jLen) {
            val angle = sliceAngle * j + chart.rotationAngle
            // The spoke ends at the full value range scaled to pixels, the same distance as the
            // outermost circle.
            val x = (chart.yRange * factor * cos(Math.toRadians(angle.toDouble())) + center.x)
            val y = (chart.yRange * factor * sin(Math.toRadians(angle.toDouble())) + center.y)
            Log.e(TAG, "drawWeb: ${center.x}  ${center.y}       $x    $y")
            c.drawLine(center.x, center.y, x.toFloat(), y.toFloat(), webPaintOuter)
        }

        // Draw circular web
        val labelCount = chart.yAxis.labelCount
        // Rings are evenly spaced: with five y-axis labels, each ring adds one fifth of the full
        // radius, and a count of zero runs the loop no times.
        val radius = chart.yRange * factor / labelCount
        for (k in 1..labelCount) {
            val currentRadius = radius * k
            val paint = if (k == labelCount) {
                // Copying leaves webPaint itself untouched at the inner width.
                Paint(webPaint).apply {
                    strokeWidth = outerWebLineWidth
                }
            } else {
                webPaint
            }
            c.drawCircle(center.x, center.y, currentRadius, paint)
        }
    }



    fun clearCustomLabels() {
        customViews.forEach {
            (chart.parent as ViewGroup).removeView(it)
        }
        customViews.clear()
    }
}
