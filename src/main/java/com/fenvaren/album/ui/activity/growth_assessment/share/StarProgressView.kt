/*
 * Draws a row of star icons whose size comes from the view height. In quantized mode only
 * starCount tinted stars are drawn, and the measured width shrinks to fit them. In any other mode
 * all maxCount stars are drawn, tinted up to the count and plain after it. The count comes from
 * XML, from the starCount setter or, in continuous mode, from a tap on a star.
 */
package com.fenvaren.album.ui.activity.growth_assessment.share

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.fenvaren.album.R
import com.fenvaren.album.utils.getPxI

class StarProgressView : View {
    constructor(context: Context) : super(context)
    /**
     * Only this constructor reads the mode and count attributes. A missing mode falls back to
     * quantized and a missing count falls back to 0.
     */
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        attributes?.let {
            val typedArray =
                context.obtainStyledAttributes(attributes, R.styleable.StarProgressView, 0, 0)
            currentMode = typedArray.getString(R.styleable.StarProgressView_mode) ?: MODE_QUANTIZED
            currentCount = typedArray.getInteger(R.styleable.StarProgressView_count, 0)
            typedArray.recycle()
        }
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val MODE_QUANTIZED = "QUANTIZED"
    val MODE_CONTINUOUS = "CONTINUOUS"

    private val starVector: VectorDrawableCompat? by lazy {
        VectorDrawableCompat.create(resources, R.drawable.ic_star, context.theme)
    }
    /**
     * The tint is applied to a separate copy that has been mutated, so starVector stays untinted
     * for the plain stars.
     */
    private val starVectorVar: VectorDrawableCompat? by lazy {
        VectorDrawableCompat.create(resources, R.drawable.ic_star, context.theme)?.also { it.tintVectorDrawable() }
    }

    fun Drawable.tintVectorDrawable(): Drawable {
        val color = ResourcesCompat.getColor(resources, R.color.c_FFC300, null)
        return this.mutate().apply { setTint(color) }
    }

    /**
     * This is private and never reassigned in this class, so the view holds at most five stars.
     */
    private var maxCount = 5
    private var currentMode = MODE_QUANTIZED
    private var currentCount = 0

    var starCount: Int
        get() = currentCount
        set(value) {
            // Only the upper bound is checked. A negative count draws no tinted stars, because the
            // loop range and the i <= currentCount test both come out empty.
            require(value <= maxCount) {
                "Star count ($value) exceeds maximum allowed ($maxCount),\n" +
                        " Please adjust value within range [0, $maxCount]."
            }
            currentCount = value
            // Layout is requested because in quantized mode the measured width depends on the
            // count.
            requestLayout()
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each star takes a square cell as tall as the view. For example, a 20 px height with a
        // count of 3 in quantized mode asks for 60 px of width, which resolveSize then fits to the
        // parent's spec.
        val starSize = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            3.getPxI()
        } else {
            MeasureSpec.getSize(heightMeasureSpec)
        }
        val currentCount = if (currentMode == MODE_QUANTIZED) currentCount else maxCount
        setMeasuredDimension(
            resolveSize(currentCount * starSize, widthMeasureSpec),
            resolveSize(starSize, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = height.toFloat()
        if (currentMode == MODE_QUANTIZED) {
            // 根据设置的数量绘制星星
            for (i in 0 until currentCount) {
                val starSize = itemHeight * 0.8f
                // The star fills 80% of its cell and is centred in it. With a 20 px height the
                // star is 16 px, so star 1 spans 22 to 38 px.
                val left = i * itemHeight + (itemHeight - starSize) / 2
                val top = (itemHeight - starSize) / 2
                val right = left + starSize
                val bottom = top + starSize
                starVectorVar?.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                starVectorVar?.draw(canvas)
            }
        } else {
            // 根据设置的数量绘制星星
            for (i in 0 until maxCount) {
                val starSize = itemHeight * 0.8f
                val left = i * itemHeight + (itemHeight - starSize) / 2
                val top = (itemHeight - starSize) / 2
                val right = left + starSize
                val bottom = top + starSize
                // The comparison includes currentCount itself, so a count of 2 tints stars 0, 1
                // and 2 and leaves the other two plain.
                if (i <= currentCount) {
                    starVectorVar?.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                    starVectorVar?.draw(canvas)
                } else {
                    starVector?.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                    starVector?.draw(canvas)
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (currentMode == MODE_CONTINUOUS && event.action == MotionEvent.ACTION_DOWN) {
            // Integer division gives the cell width. On a 100 px wide view each cell is 20 px, so
            // a tap at x = 45 selects 2.
            val newPosition = (event.x / (width / maxCount)).toInt()
            if (newPosition in 0 until maxCount) {
                starCount = newPosition
            }
            // The down event is consumed even when the tap lands outside the star range.
            return true
        }
        return super.onTouchEvent(event)
    }
}
