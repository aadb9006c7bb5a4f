/*
 * A radar chart that adds one inflated label view per fixed category and places the labels on a
 * circle around the chart centre. Labels are created and measured once at construction. They are
 * then laid out by hand on every size change and every draw, so they follow the chart's rotation
 * angle.
 */
package com.fenvaren.album.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.charts.RadarChart
import com.fenvaren.album.R
import kotlin.math.cos
import kotlin.math.sin

class CustomRadarChart(context: Context, attrs: AttributeSet?) : RadarChart(context, attrs) {

    private val labelStrings = listOf("健康", "语言", "社会", "科学", "艺术")
    private val labelViews = mutableListOf<ConstraintLayout>()
    private var initialized = false

    init {
        // 初始化标签视图
        labelStrings.forEach { labelText ->
            val labelView = LayoutInflater.from(context)
                .inflate(R.layout.radar_label, this, false) as ConstraintLayout
            labelView.findViewById<TextView>(R.id.radar_label_text).text = labelText
            // Each label is measured once here with unspecified specs; positionLabels relies on
            // these measured sizes to centre each label on its point.
            labelView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            labelViews.add(labelView)
            addView(labelView)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        positionLabels()
    }

    private fun positionLabels() {
        if (labelViews.isEmpty()) return

        // Example: a 1000 by 800 view gives a radius of 280, so labels sit 300 px from the centre
        // at (500, 400).
        val radius = minOf(width, height) / 2f * 0.7f  // 调整半径系数
        val centerX = width / 2f
        val centerY = height / 2f

        // Labels are spread evenly by count, in 72-degree steps for five, starting from the
        // chart's rotation angle.
        val angleStep = 360f / labelViews.size
        labelViews.forEachIndexed { i, label ->
            val angle = Math.toRadians((angleStep * i + mRotationAngle).toDouble())
            val xPos = centerX + (radius + 20) * cos(angle).toFloat() // 增加20像素间距
            val yPos = centerY + (radius + 20) * sin(angle).toFloat()

            label.layout(
                (xPos - label.measuredWidth / 2).toInt(),
                (yPos - label.measuredHeight / 2).toInt(),
                (xPos + label.measuredWidth / 2).toInt(),
                (yPos + label.measuredHeight / 2).toInt()
            )
        }
    }



    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        positionLabels()  // 每帧重新定位标签
    }

}
