/*
 * A year, month and day wheel picker whose wheels stay within a start and an end date. setRange
 * stores both bounds and an optional default date, then calls changeYear, which calls changeMonth,
 * which calls changeDay. Each step clamps its stored selection into its new range, sets its
 * wheel's range and default value, and passes the result down to the next step. When a wheel lands
 * on an item, the view stores that value, clears the lower selections, reruns the chain from the
 * next wheel down and reports the whole date to the listener.
 */
package com.fenvaren.album.parent.widgets.datePicker

import android.content.Context
import android.util.AttributeSet
import app.binding.WheelDialogBinding
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter
import com.blankj.utilcode.util.ConvertUtils
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.fenvaren.album.parent.R
import androidx.core.content.ContextCompat

class DataSelectWheelView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWheelLayout(context, attrs, defStyleAttr) {
	/**
	 * Fixed at true, so the reset branches in onWheelSelected always run.
	 */
	private val resetWhenLinkage: Boolean = true


	/**
	 * Set in onInit, so setRange, setDateFormatter and the wheel callbacks can only be used after
	 * onInit has run.
	 */
	private lateinit var binding: WheelDialogBinding
	private var mListener: ((year: Int, month: Int, day: Int) -> Unit)? = null
	/**
	 * Null means no choice yet, and the change functions then pick the first value in range.
	 * dateSelectedCallback uses !! on all three values, so setRange must run before it.
	 */
	var selectedYear: Int? = null
	var selectedMonth: Int? = null
	var selectedDay: Int? = null
	/**
	 * Assigned only in setRange and read by every change function, so a wheel selection before
	 * setRange throws UninitializedPropertyAccessException.
	 */
	private lateinit var startValue: DateEntity
	private lateinit var endValue: DateEntity


	/**
	 * The day wheel starts at the start date's day only when year and month match the start date,
	 * otherwise at 1. Its upper bound is the end date's day only when year and
	 * month match the end date; otherwise it is the month's length. For example, with end
	 * 2024-03-15 and 2024/3 selected, the range is 1..15 and a kept day of 20 becomes 15.
	 */
	private fun changeDay(selectedYear: Int, selectedMonth: Int) {
		val startYearAndMonth = (selectedYear == startValue.year && selectedMonth == startValue.month)
		val endYearAndMonth = (selectedYear == endValue.year && selectedMonth == endValue.month)
		val startDay = if (startYearAndMonth) startValue.day else 1
		// The first and third branches give the same bound, and so do the second and fourth, so
		// only a match with the end year and month decides the upper limit.
		val endDay = if (startYearAndMonth && endYearAndMonth) {
			endValue.day
		} else if (startYearAndMonth) {
			getTotalDaysInMonth(selectedYear, selectedMonth)
		} else if (endYearAndMonth) {
			endValue.day
		} else {
			getTotalDaysInMonth(selectedYear, selectedMonth)
		}
		// A null day (nothing chosen, or reset by a year or month change) falls back to the first
		// day in range.
		if (this.selectedDay == null) {
			this.selectedDay = startDay
		} else {
			this.selectedDay = this.selectedDay!!.coerceAtLeast(startDay).coerceAtMost(endDay)
		}
		binding.wheelPickerDateDayWheel.setRange(startDay, endDay, 1)
		binding.wheelPickerDateDayWheel.setDefaultValue(this.selectedDay)
	}

	private fun changeMonth(selectedYear: Int) {
		// For example, with end 2029-05-10 and 2029 selected the months run up to 5; in any other
		// year they run up to 12.
		val endMonth = if (selectedYear == endValue.year) endValue.month else 12
		// Months start at the start date's month only in the start year.
		val startMonth = if (selectedYear == startValue.year) startValue.month else 1
		if (this.selectedMonth == null) {
			this.selectedMonth = startMonth
		} else {
			this.selectedMonth = this.selectedMonth!!.coerceAtLeast(startMonth).coerceAtMost(endMonth)
		}
		binding.wheelPickerDateMonthWheel.setRange(startMonth, endMonth, 1)
		binding.wheelPickerDateMonthWheel.setDefaultValue(this.selectedMonth)
		// This passes the clamped month, so the day range follows the value the month wheel was
		// just given.
		changeDay(selectedYear, this.selectedMonth!!)
	}

	private fun changeYear() {
		// setRange already requires start ≤ end, so these two values are simply the start year and
		// the end year.
		val startYearCompat = startValue.year.coerceAtMost(endValue.year)
		val endYearCompat = startValue.year.coerceAtLeast(endValue.year)
		if (this.selectedYear == null) {
			this.selectedYear = startYearCompat
		} else {
			this.selectedYear = this.selectedYear!!.coerceAtLeast(startYearCompat).coerceAtMost(endYearCompat)
		}
		binding.wheelPickerDateYearWheel.setRange(startYearCompat, endYearCompat, 1)
		binding.wheelPickerDateYearWheel.setDefaultValue(this.selectedYear)
		changeMonth(this.selectedYear!!)
	}

	/**
	 * Returns the month length, with the leap-year rule for February. For example, 1900 gives 28
	 * because it divides by 100 but not by 400, and 2000 gives 29. Years of 0 or below always give
	 * 29.
	 */
	private fun getTotalDaysInMonth(year: Int, month: Int): Int {
		return when (month) {
			1, 3, 5, 7, 8, 10, 12 -> 31
			2 -> {
				if (year <= 0) {
					29
				} else if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
					29
				} else {
					28
				}
			}
			else -> 30
		}
	}

	/**
	 * A null start falls back to DateEntity.today() and a null end to DateEntity.dayOnFuture(30).
	 * An end before the start throws IllegalArgumentException. The default date is not checked
	 * here; the change chain clamps it. For example, a default of 2029-08-20 with end 2029-05-10
	 * becomes 2029-05-10.
	 */
	@JvmOverloads
	fun setRange(startValue: DateEntity?, endValue: DateEntity?, defaultValue: DateEntity? = null) {
		val startValueCompat = startValue ?: DateEntity.today()
		val endValueCompat = endValue ?: DateEntity.dayOnFuture(30)
		require(endValueCompat.toTimeInMillis() >= startValueCompat.toTimeInMillis()) {
			"Ensure the start date is less than the end date"
		}

		this.startValue = startValueCompat
		this.endValue = endValueCompat

		if (defaultValue != null) {
			this.selectedYear = defaultValue.year
			this.selectedMonth = defaultValue.month
			this.selectedDay = defaultValue.day
		} else {
			this.selectedYear = null
			this.selectedMonth = null
			this.selectedDay = null
		}
		changeYear()
	}

	fun setDateFormatter(dateFormatter: DateFormatter?) {
		// A null formatter leaves the current formatters in place.
		dateFormatter ?: return
		// The casts to Int match the integer ranges that the change functions put on each wheel.
		binding.wheelPickerDateYearWheel.setFormatter { dateFormatter.formatYear(it as Int) }
		binding.wheelPickerDateMonthWheel.setFormatter { dateFormatter.formatMonth(it as Int) }
		binding.wheelPickerDateDayWheel.setFormatter { dateFormatter.formatDay(it as Int) }
	}

	fun setSelectedListener(listener: (year: Int, month: Int, day: Int) -> Unit) {
		this.mListener = listener
	}

	fun dateSelectedCallback() {
		// With no listener set, this does nothing.
		val listenerCompat = this.mListener ?: return
		listenerCompat(this.selectedYear!!, this.selectedMonth!!, this.selectedDay!!)
	}

	override fun onAttributeSet(context: Context, attrs: AttributeSet?) {
		super.onAttributeSet(context, attrs)
		// The sizes are given in sp and converted to pixels for the setters.
		this.setTextSize(ConvertUtils.sp2px(18f).toFloat())
		this.setSelectedTextSize(ConvertUtils.sp2px(22f).toFloat())
		this.setSelectedTextColor(ContextCompat.getColor(getContext(), R.color.wheel_selected_text))
		this.setSelectedTextBold(true)
	}

	override fun onInit(context: Context) {
		super.onInit(context)
		// This must run before setDateFormatter, which reads binding.
		binding = WheelDialogBinding.bind(rootView)
		setDateFormatter(SimpleDateFormatter())
	}

	override fun provideLayoutRes(): Int {
		return R.layout.wheel_dialog
	}

	override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
		// The id is matched against the three wheel ids, and any other view changes nothing.
		val viewId = view!!.id
		// The other wheels are only enabled while this one is not scrolling
		when {
			viewId == R.id.year_wheel -> {

				binding.wheelPickerDateMonthWheel.isEnabled = state == WheelView.SCROLL_STATE_IDLE
				binding.wheelPickerDateDayWheel.isEnabled = state == WheelView.SCROLL_STATE_IDLE
			}
			viewId == R.id.month_wheel -> {

				binding.wheelPickerDateYearWheel.isEnabled = state == WheelView.SCROLL_STATE_IDLE
				binding.wheelPickerDateDayWheel.isEnabled = state == WheelView.SCROLL_STATE_IDLE
			}
			viewId == R.id.day_wheel -> {

				binding.wheelPickerDateYearWheel.isEnabled = state == WheelView.SCROLL_STATE_IDLE
				binding.wheelPickerDateMonthWheel.isEnabled = state == WheelView.SCROLL_STATE_IDLE
			}
		}

	}

	override fun onWheelSelected(view: WheelView?, position: Int) {
		val viewId = view!!.id
		when {
			viewId == R.id.year_wheel -> {

				// Reads the value at the landed position, not the position itself.
				val yearValue = binding.wheelPickerDateYearWheel.getItem<Int>(position)
				this.selectedYear = yearValue
				// With resetWhenLinkage set, lower wheels return to their first value after a higher wheel
				// changes, rather than keeping the clamped old value.
				if (resetWhenLinkage) {
					this.selectedMonth = null
					this.selectedDay = null
				}
				// Because month and day were just cleared, changeMonth and changeDay choose the
				// first month and day in range for the new year.
				changeMonth(yearValue)
				dateSelectedCallback()

			}
			viewId == R.id.month_wheel -> {

				val monthValue = binding.wheelPickerDateMonthWheel.getItem<Int>(position)
				this.selectedMonth = monthValue
				if (resetWhenLinkage) {
					this.selectedDay = null
				}
				changeDay(this.selectedYear!!, monthValue)
				dateSelectedCallback()
			}
			viewId == R.id.day_wheel -> {

				val dayValue = binding.wheelPickerDateDayWheel.getItem<Int>(position)
				// The day wheel has no lower wheel, so only its own value changes before the
				// listener runs.
				this.selectedDay = dayValue
				dateSelectedCallback()

			}
		}
	}

	override fun provideWheelViews(): MutableList<WheelView> {
		// Listed in year, month, day order.
		return mutableListOf(
			binding.wheelPickerDateYearWheel, binding.wheelPickerDateMonthWheel, binding.wheelPickerDateDayWheel
		)
	}


}
