/*
 * Implements a date picker with three linked wheels for year, month and day, bounded by a start
 * and an end date. setRange stores the bounds and an optional default, then changeYear clamps the
 * year and cascades into changeMonth and changeDay. Each of these works out its wheel's allowed
 * range from the bounds and clamps the current pick into it. When the user picks an item,
 * onWheelSelected stores it, clears the lower picks, rebuilds the lower wheels through the same
 * cascade and reports the date to the listener. startValue and endValue are lateinit, so setRange
 * must run before any cascade.
 */
package com.fenvaren.album.widgets.datePicker

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.fenvaren.album.R
import com.fenvaren.album.databinding.ViewWheelPickerDateBinding

class DataSelectWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWheelLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in onInit; every method that touches a wheel depends on that having run first.
     */
    private lateinit var binding: ViewWheelPickerDateBinding
    /**
     * Holds at most one listener, replaced by setSelectedListener and invoked only from
     * dateSelectedCallback.
     */
    private var mListener: ((year: Int?, month: Int?, day: Int?) -> Unit)? = null

    /**
     * Assigned only by setRange; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var startValue: DateEntity
    private lateinit var endValue: DateEntity

    /**
     * A null pick means nothing is chosen yet, and the change methods replace it with the first
     * allowed value of that wheel.
     */
    var selectedYear: Int? = null
    var selectedMonth: Int? = null
    var selectedDay: Int? = null

    /**
     * Whether the month and day selections are cleared when a higher wheel changes.
     */
    private val resetWhenLinkage = true

    override fun onInit(context: Context) {
        super.onInit(context)
        binding = ViewWheelPickerDateBinding.bind(rootView)
        // Must come after the binding assignment, because setDateFormatter reads the wheels
        // through the binding.
        setDateFormatter(SimpleDateFormatter())
    }

    override fun provideLayoutRes(): Int {
        return R.layout.view_wheel_picker_date
    }

    override fun onAttributeSet(context: Context, attrs: AttributeSet?) {
        super.onAttributeSet(context, attrs)
        // Sizes are given in sp and converted to pixels.
        setTextSize(ConvertUtils.sp2px(18F))
        setSelectedTextSize(ConvertUtils.sp2px(22F))
        setSelectedTextColor(ContextCompat.getColor(this.context, R.color.c_4B8F28))
        setSelectedTextBold(true)
    }

    override fun onWheelSelected(view: WheelView?, position: Int) {
        // Each branch stores the picked value, rebuilds only the wheels below it and then reports
        // the date.
        when (view!!.id) {
            R.id.wheel_picker_date_year_wheel -> {
                selectedYear = binding.wheelPickerDateYearWheel.getItem(position)
                // Changing the year clears month and day, so changeMonth and changeDay reset both
                // to their first allowed value instead of keeping the old picks.
                if (resetWhenLinkage) {
                    selectedMonth = null
                    selectedDay = null
                }
                // changeMonth ends by calling changeDay, so picking a year rebuilds both lower
                // wheels.
                changeMonth(selectedYear!!)
                dateSelectedCallback()
            }
            R.id.wheel_picker_date_month_wheel -> {
                selectedMonth = binding.wheelPickerDateMonthWheel.getItem(position)
                if (resetWhenLinkage) {
                    selectedDay = null
                }
                changeDay(selectedYear!!, selectedMonth!!)
                dateSelectedCallback()
            }
            R.id.wheel_picker_date_day_wheel -> {
                // The day wheel has nothing below it, so it only stores the pick and reports.
                selectedDay = binding.wheelPickerDateDayWheel.getItem(position)
                dateSelectedCallback()
            }
        }
    }

    // While one wheel scrolls, the other wheels are disabled
    override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
        when (view!!.id) {
            R.id.wheel_picker_date_year_wheel -> {
                // A wheel is enabled again only when the scroll state is 0, and any other state
                // keeps it disabled.
                binding.wheelPickerDateMonthWheel.isEnabled = state == 0
                binding.wheelPickerDateDayWheel.isEnabled = state == 0
            }
            R.id.wheel_picker_date_month_wheel -> {
                binding.wheelPickerDateYearWheel.isEnabled = state == 0
                binding.wheelPickerDateDayWheel.isEnabled = state == 0
            }
            R.id.wheel_picker_date_day_wheel -> {
                binding.wheelPickerDateYearWheel.isEnabled = state == 0
                binding.wheelPickerDateMonthWheel.isEnabled = state == 0
            }
        }
    }

    override fun provideWheelViews(): MutableList<WheelView> {
        // The list gives the wheels in year, month, day order.
        return mutableListOf(
            binding.wheelPickerDateYearWheel,
            binding.wheelPickerDateMonthWheel,
            binding.wheelPickerDateDayWheel
        )
    }

    private fun changeYear() {
        // Taking the min and the max keeps startYear at or below endYear even when the two dates
        // share a year.
        val startYear = startValue.year.coerceAtMost(endValue.year)
        val endYear = startValue.year.coerceAtLeast(endValue.year)
        if (selectedYear == null) {
            selectedYear = startYear
        } else {
            // Clamps a default into the range; a pick of 2040 with the range 2024..2030 becomes
            // 2030.
            selectedYear = selectedYear!!.coerceAtLeast(startYear)
            selectedYear = selectedYear!!.coerceAtMost(endYear)
        }
        binding.wheelPickerDateYearWheel.setRange(startYear, endYear, 1)
        binding.wheelPickerDateYearWheel.setDefaultValue(selectedYear)
        // Continues the cascade so the month and day wheels match the year that is now selected.
        changeMonth(selectedYear!!)
    }

    fun dateSelectedCallback() {
        // Relies on all three picks being non-null; each selection path runs the cascade first,
        // and that fills any null field.
        mListener?.invoke(selectedYear!!, selectedMonth!!, selectedDay!!)
    }

    /**
     * Months start at 1 except in the start year, which starts at the start month, and the end year
     * is cut short. For an end of 2030-05-20, year 2030 offers months up to 5 and other years offer 1..12.
     */
    private fun changeMonth(year: Int) {
        // With a start of 2024-03-10, year 2024 offers months from 3 and every later year starts
        // at 1.
        val startMonth = if (year == startValue.year) startValue.month else 1
        val endMonth = if (year == endValue.year) endValue.month else 12
        if (selectedMonth == null) {
            selectedMonth = startMonth
        } else {
            selectedMonth = selectedMonth!!.coerceAtLeast(startMonth)
            selectedMonth = selectedMonth!!.coerceAtMost(endMonth)
        }
        binding.wheelPickerDateMonthWheel.setRange(startMonth, endMonth, 1)
        binding.wheelPickerDateMonthWheel.setDefaultValue(selectedMonth)
        changeDay(year, selectedMonth!!)
    }

    /**
     * The start date narrows the first day of the start month, and the end date narrows the last
     * day of the end month.
     */
    private fun changeDay(year: Int, month: Int) {
        // Only the exact start year and month raise the first day; in any other month the wheel
        // starts at 1.
        val startDay = if (year == startValue.year && month == startValue.month) startValue.day else 1
        val endDay = when {
            // When start and end fall in the same month, both bounds apply; 2024-03-10 to
            // 2024-03-20 gives days 10..20.
            year == startValue.year && month == startValue.month
                    && year == endValue.year && month == endValue.month -> {
                endValue.day
            }
            // The start month alone runs from the start day to the month's last day, for example
            // 10..31 for March.
            year == startValue.year && month == startValue.month -> {
                getTotalDaysInMonth(year, month)
            }
            year == endValue.year && month == endValue.month -> {
                endValue.day
            }
            else -> {
                getTotalDaysInMonth(year, month)
            }
        }
        if (selectedDay == null) {
            selectedDay = startDay
        } else {
            // The old day is kept if it still fits; day 31 moving into a 30-day month becomes 30.
            selectedDay = selectedDay!!.coerceAtLeast(startDay)
            selectedDay = selectedDay!!.coerceAtMost(endDay)
        }
        binding.wheelPickerDateDayWheel.setRange(startDay, endDay, 1)
        binding.wheelPickerDateDayWheel.setDefaultValue(selectedDay)
    }

    fun setRange(startValue: DateEntity?, endValue: DateEntity?) {
        // With no default, the selection starts at the start date.
        setRange(startValue, endValue, null)
    }

    /**
     * Sets the selectable date range; a null start means today, a null end means 30 years ahead.
     */
    fun setRange(startValue: DateEntity?, endValue: DateEntity?, defaultValue: DateEntity?) {
        val start = startValue ?: DateEntity.today()
        val end = endValue ?: DateEntity.yearOnFuture(30)
        // Throws IllegalArgumentException when the end comes before the start; equal dates are
        // allowed.
        require(end.toTimeInMillis() >= start.toTimeInMillis()) { "Ensure the start date is less than the end date" }
        this.startValue = start
        this.endValue = end
        // The default is not checked here; the clamping in changeYear, changeMonth and changeDay
        // pulls it into range.
        if (defaultValue != null) {
            selectedYear = defaultValue.year
            selectedMonth = defaultValue.month
            selectedDay = defaultValue.day
        } else {
            selectedYear = null
            selectedMonth = null
            selectedDay = null
        }
        // Rebuilds all three wheels from the new bounds.
        changeYear()
    }

    fun setDateFormatter(dateFormatter: DateFormatter?) {
        // A null formatter leaves the formatters already set unchanged.
        if (dateFormatter == null) {
            return
        }
        binding.wheelPickerDateYearWheel.setFormatter { value: Any ->
            dateFormatter.formatYear(value as Int)
        }
        binding.wheelPickerDateMonthWheel.setFormatter { value: Any ->
            dateFormatter.formatMonth(value as Int)
        }
        binding.wheelPickerDateDayWheel.setFormatter { value: Any ->
            dateFormatter.formatDay(value as Int)
        }
    }

    /**
     * Number of days in the given month; February has 29 days in leap years and for non-positive years.
     */
    private fun getTotalDaysInMonth(mYear: Int, mMonth: Int): Int {
        // The default of 30 is only returned for month numbers outside 1..12.
        var totalDay = 30
        when (mMonth) {
            1, 3, 5, 7, 8, 10, 12 -> totalDay = 31
            4, 6, 9, 11 -> totalDay = 30
            2 -> {
                totalDay = when {
                    mYear <= 0 -> 29
                    // Gregorian rule: 2024 and 2000 give 29, while 1900 and 2023 give 28.
                    mYear % 4 == 0 && mYear % 100 != 0 || mYear % 400 == 0 -> 29
                    else -> 28
                }
            }
        }
        return totalDay
    }

    fun setSelectedListener(listener: (year: Int?, month: Int?, day: Int?) -> Unit) {
        // The lambda receives the year, month and day each time a wheel selection settles.
        mListener = listener
    }
}
