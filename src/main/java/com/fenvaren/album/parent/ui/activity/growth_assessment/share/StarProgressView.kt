/*
 * Draws a row of square star icons sized from the view's height, in one of two modes read from XML
 * attributes. In quantized mode only starCount tinted stars are measured and drawn. In continuous
 * mode maxStars slots are laid out, with tinted stars up to the current count and plain ones after
 * it, and a tap sets the count from the touched slot. setStarCount and setStarRange both clamp the
 * count and then request a new layout and a redraw.
 */
package com.fenvaren.album.parent.ui.activity.growth_assessment.share

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.withStyledAttributes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.fenvaren.album.parent.R
import com.fenvaren.album.parent.utils.getPxI

class StarProgressView : View {
    // Quantized mode param
    val MODE_QUANTIZED = "QUANTIZED"

    // Continuous mode param
    val MODE_CONTINUOUS = "CONTINUOUS"

    // Current mode
    private var mode = MODE_QUANTIZED

    // Number of stars
    private var starCount = 0

    // Max number of stars
    private var maxStars = 5

    constructor(context: Context) : super(context)
    /**
     * Only this constructor reads the styled attributes; a missing mode falls back to quantized
     * and a missing count to 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            context.withStyledAttributes(attrs, R.styleable.StarProgressView) {
                mode = getString(R.styleable.StarProgressView_app_progress_mode) ?: MODE_QUANTIZED
                starCount = getInteger(R.styleable.StarProgressView_app_star_count, 0)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr)

    // Star vector
    private val starVector by lazy {
        VectorDrawableCompat.create(resources,
            R.drawable.ic_star, context.theme)
    }

    // Tinted star vector
    private val starVectorVar by lazy {
        // A second drawable is created and mutated before tinting, so the tint does not change the
        // plain starVector loaded from the same resource.
        VectorDrawableCompat.create(resources,
            R.drawable.ic_star, context.theme)?.apply { applyTint() }
    }


    // Setup star range and set start count
    fun setStarRange(maxCount: Int, count: Int) {
        this.maxStars = maxCount
        setStarCount(count)
    }

    // Init tint color
    private fun Drawable.applyTint(): Drawable {

        val tintColor = ResourcesCompat.getColor(resources, R.color.theme_primary_blue, null)
        return mutate().apply {
            setTint(tintColor)
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // measured height
        val height = height.toFloat()

        if (mode == MODE_QUANTIZED) {
            for (i in 0 until starCount) {
                // Each star is a square of 80% of the view height, centred vertically, in a slot
                // as wide as the height; with height 50, dim is 40 and top is 5, so star 2 spans x
                // 105 to 145.
                val dim = height * 0.8f
                val top = (height - dim) / 2f
                val start = height * i + top
                val end = start + dim
                starVectorVar?.setBounds(start.toInt(), top.toInt(), end.toInt(),
                    (top + dim).toInt())
                starVectorVar?.draw(canvas)
            }
            // Returning here keeps quantized mode from also running the continuous loop below.
            return
        }
        for (i in 0 until maxStars) {
            val dim = height * 0.8f
            val top = (height - dim) / 2f
            val start = height * i + top
            val end = start + dim
            // Slots with an index up to starCount get the tinted drawable, and the rest get the
            // plain one.
            if (i <= starCount) {
                starVectorVar?.setBounds(start.toInt(), top.toInt(), end.toInt(),
                    (top + dim).toInt())
                starVectorVar?.draw(canvas)
            } else {
                starVector?.setBounds(start.toInt(), top.toInt(), end.toInt(),
                    (top + dim).toInt())
                starVector?.draw(canvas)
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredStarHeight: Int

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // With no height constraint the star height falls back to getPxI(3); otherwise the full
        // offered height becomes both the star height and the slot width.
        desiredStarHeight = if (heightMode == MeasureSpec.UNSPECIFIED) {
            // default height
            getPxI(3)
        } else {
            //Get the max available height
            MeasureSpec.getSize(heightMeasureSpec)
        }
        val expectedStars: Int = if (mode == MODE_QUANTIZED) {
            starCount
        } else {
            maxStars
        }
        // For example, 5 stars at 40px ask for 200px; resolveSize then fits this to the parent's
        // width spec.
        val desiredWidth: Int = expectedStars * desiredStarHeight

        val width = resolveSize(desiredWidth, widthMeasureSpec)
        val height = resolveSize(desiredStarHeight, heightMeasureSpec)
        //MUST CALL THIS
        setMeasuredDimension(width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mode != MODE_CONTINUOUS) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                // The slot width uses integer division, and x divided by it gives the slot index;
                // for width 200, maxStars 5 and x 130, the index is 3.
                val starWidth = (width / maxStars)
                val touched = (x / starWidth).toInt()
                if (touched in 0 until maxStars) {
                    setStarCount(touched)
                }
                // ACTION_DOWN is consumed even when the index is out of range, and all other
                // actions go to the default handling.
                return true
            }
        }

        return super.onTouchEvent(event)
    }

    fun setStarCount(count: Int) {
        // Counts above maxStars are clamped to it, while zero and negative values are kept as
        // given.
        starCount = if (count > maxStars) {
            maxStars
        } else {
            count
        }
        // A new layout is needed because, in quantized mode, the measured width depends on
        // starCount.
        requestLayout()
        invalidate()
    }

    fun getStarCount(): Int {
        return starCount
    }
}
