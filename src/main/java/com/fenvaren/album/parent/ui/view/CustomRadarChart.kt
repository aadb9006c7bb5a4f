/*
 * Radar chart that overlays its own label views around the web: five inflated layouts holding
 * fixed dimension names, placed by hand on a circle just outside the estimated chart radius. The
 * views are laid out directly with layout() instead of through a parent pass. So each is measured
 * once at creation and repositioned on every size change and every draw, which makes them follow
 * rotationAngle.
 */
package com.fenvaren.album.parent.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.charts.RadarChart
import com.fenvaren.album.parent.R

class CustomRadarChart(context: Context, attrs: AttributeSet?) : RadarChart(context, attrs) {

    private var initialized = false // 是否初始化过

    private val labelStrings = listOf("健康", "语言", "社会", "科学", "艺术") // X标签

    private val labelViews  = ArrayList<ConstraintLayout>()

    /**
     * One view per entry in labelStrings, in the same order, showing its text and added to this
     * chart.
     */
    init {
        for (text in labelStrings) {
            // Inflated without attaching, then added explicitly; the unspecified measure gives the
            // content's natural size, which positionLabels needs for centering.
            val labelView = LayoutInflater.from(context).inflate(R.layout.layout_radar_label, this, false) as ConstraintLayout
            labelView.findViewById<TextView>(R.id.radar_label_text).text = text
            labelView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            labelViews.add(labelView)
            addView(labelView)
        }
    }

    private fun positionLabels() {
        if (labelViews.isEmpty()) return

        // The radius is estimated from the view size, not taken from the chart: a 1000x800 view
        // gives 800 / 2 * 0.7 = 280, so labels sit on a 300 px circle around (500, 400).
        val mFact = width.coerceAtMost(height) / 2f * 0.7f // 雷达图半径
        val centerX = width / 2f
        val centerY = height / 2f
        val labelRadius = mFact + 20f // 避免覆盖
        val angleStep = 360f / labelViews.size // 角度

        for (i in labelViews.indices) {
            // 标签角度，从正上方开始
            val angle = Math.toRadians((rotationAngle + i * angleStep).toDouble())
            val x = (centerX + Math.cos(angle) * labelRadius).toFloat()
            val y = (centerY + labelRadius * Math.sin(angle)).toFloat()

            val labelView = labelViews[i]
            val labelWidth = labelView.measuredWidth
            val labelHeight = labelView.measuredHeight

            // Centers the label on the point: a 120x40 label at (500, 100) gets bounds 440, 80,
            // 560, 120; labelWidth / 2 is integer division, so odd sizes lose half a pixel.
            val left = (x - labelWidth / 2).toInt()
            val top = (y - labelHeight / 2).toInt()
            val right = (x + labelWidth / 2).toInt()
            val bottom = (y + labelHeight / 2).toInt()

            labelView.layout(left, top, right, bottom)
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        positionLabels() // 每次绘制时重新布局文字
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        positionLabels()
    }
}
