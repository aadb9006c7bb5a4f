/*
 * Replaces the radar chart's web drawing with a circular one in light gray: dashed spokes from the
 * center to the outer edge, one per x entry, and concentric circles, one per y-axis label step.
 * drawWeb reads the slice angle, scale factor, center and rotation from the chart on each call, so
 * the web follows rotation and resizing. clearCustomLabels removes any views held in customViews
 * from the chart's parent and empties the list.
 */
package com.fenvaren.album.parent.ui.view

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
import com.github.mikephil.charting.utils.ViewPortHandler

class CircleRadarChartRenderer(val chart: RadarChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) : RadarChartRenderer(chart, animator, viewPortHandler) {
    private val TAG = "CircleRadarChartRendere"

    /**
     * Stroke width in pixels for the outermost circle only; the inner circles use the chart's
     * webLineWidth.
     */
    var outerWebLineWidth = SizeUtils.dp2px(1.8f).toFloat()
    var customLabels = listOf("Label 1", "Label 2", "Label 3", "Label 4", "Label 5")
    private val customViews = ArrayList<View>()

    fun clearCustomLabels() {
        for (view in customViews) {
            (chart.parent as ViewGroup).removeView(view)
        }
        customViews.clear()
    }

    override fun drawWeb(c: Canvas) { // 绘制网格线
        val sliceangle = chart.sliceAngle
        val factor = chart.factor
        val center = chart.centerOffsets

        // paint for yAxis webLines
        val webPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#EEEEEE")
            strokeWidth = chart.webLineWidth
            style = Paint.Style.STROKE
        }

        val axisWebPaint =  Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#EEEEEE") //  方格颜色
            strokeWidth = chart.webLineWidth    //  方格粗细
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        }

        val data = chart.data
        val entries = data.maxEntryCountSet.entryCount // X轴数量

        // draw the web lines that come from the center 绘制连接中心和相邻边线的直线
        for (i in 0 until entries) {
            // Angles are in degrees on the canvas, where y grows downward, so rising angles turn
            // clockwise; with a sliceAngle of 72 (five entries), the spokes lie at the rotation,
            // then +72, +144 and so on.
            val angle = Math.toRadians((i * sliceangle + chart.rotationAngle).toDouble())
            val x = center.x + chart.yRange * factor * Math.cos(angle)
            val y = center.y + chart.yRange * factor * Math.sin(angle)
            Log.e(TAG, "drawWeb: "+center.x +"  "+center.y+"       "+x +"    "+y  )

            c.drawLine(center.x, center.y, x.toFloat(), y.toFloat(), axisWebPaint)
        }
        // draw the inner-web
        var labelCount = chart.yAxis.labelCount
        // Evenly spaced radii: an outer radius of 200 px with 5 labels gives circles at 40, 80,
        // 120, 160 and 200; with labelCount 0 the range 1..0 is empty and no circle is drawn.
        val labelLineSpacing = chart.yRange * factor / labelCount

        for (j in 1..labelCount) {
            val labelLineRadius = labelLineSpacing * j
            if(j == labelCount){
                // A copy keeps webPaint at the normal width for the inner circles.
                val tempWebPaint = Paint(webPaint).apply {
                    strokeWidth = outerWebLineWidth  // 获取外圈粗细
                }
                c.drawCircle(center.x, center.y, labelLineRadius, tempWebPaint)
            }else{
                c.drawCircle(center.x, center.y, labelLineRadius, webPaint)
            }
        }

    }
}
