/*
 * A bottom popup that wraps the date wheel view, bounded by TimeKits.getBeforeAfterCalendar(-10)
 * and getBeforeAfterCalendar(5), with the default date parsed from mCurrentDate. The wheel's
 * listener copies each reported date into fields. The second label passes those fields to
 * mListener and closes the popup; the first label only closes it.
 */
package com.fenvaren.album.parent.widgets.datePicker

import android.content.Context
import app.binding.DateSelectBinding
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.lxj.xpopup.core.BottomPopupView
import com.fenvaren.album.parent.R
import com.fenvaren.album.parent.utils.TimeKits


class DateSelectWheelDialog(
	context: Context,
	private val mCurrentDate: String,
	private val mListener: (year: Int, month: Int, day: Int) -> Unit
) : BottomPopupView(context) {

	/**
	 * These hold zero until the dateSelectedCallback call at the end of onCreate fills them in.
	 */
	private var year: Int = 0
	private var month: Int = 0
	private var day: Int = 0

	private lateinit var mBinding: DateSelectBinding

	override fun getImplLayoutId(): Int {
		return R.layout.date_select
	}

	override fun onCreate() {
		super.onCreate()
		applyLightTheme()
		this.mBinding = DateSelectBinding.bind(this.popupImplView)
		mBinding.firstLabel.setOnClickListener {
			dismiss()
		}
		mBinding.secondLabel.setOnClickListener {
			this.mListener(this.year, this.month, this.day)
			dismiss()
		}

		this.mBinding.wheelView.setRange(
			startDate, endDate, defDate
		)
		this.mBinding.wheelView.setSelectedListener { year: Int, month: Int, day: Int ->
			this.year = year
			this.month = month
			this.day = day
		}
		// This pushes the first selection into the fields, so confirming without scrolling still
		// sends a real date.
		this.mBinding.wheelView.dateSelectedCallback()
	}

	/**
	 * Each getter builds a new DateEntity every time it is read.
	 */
	private val defDate: DateEntity
		get() = DateEntity.target(TimeKits.getDate(this.mCurrentDate))

	private val endDate: DateEntity
		get() = DateEntity.target(TimeKits.getBeforeAfterCalendar(5))

	private val startDate: DateEntity
		get() = DateEntity.target(TimeKits.getBeforeAfterCalendar(-10))
}
