/*
 * Shows a bottom popup with a date wheel and reports the chosen year, month and day through
 * mListener when the user confirms. In onCreate, the wheel's selectable window is set from two
 * TimeKits offsets, and its starting value is parsed from mCurrentDate. The wheel's selection
 * listener keeps year, month and day up to date, and the confirm button reads them. Cancel closes
 * the popup without calling mListener.
 */
package com.fenvaren.album.widgets.datePicker

import android.content.Context
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.lxj.xpopup.core.BottomPopupView
import com.fenvaren.album.R
import com.fenvaren.album.databinding.DialogDateSelectWheelBinding
import com.fenvaren.album.utils.TimeKits

class DateSelectWheelDialog(context: Context, private val mCurrentDate: String, private val mListener: (Int, Int, Int) -> Unit) : BottomPopupView(context) {
    private val mBinding by lazy { DialogDateSelectWheelBinding.bind(popupImplView) }
    /**
     * year, month and day start at 0 and change only when the wheel's selected listener fires, so
     * confirm sends whatever was last written.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_date_select_wheel
    }

    override fun onCreate() {
        super.onCreate()
        applyLightTheme()
        // 取消
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        // 确定
        mBinding.tvConfirm.setOnClickListener {
            // The listener is called before dismiss, so the caller gets the values while the popup
            // is still attached.
            mListener.invoke(year, month, day)
            dismiss()
        }
        // 设置可选日期范围及默认日期
        mBinding.dlDate.setRange(
            getStartDate(),
            getEndDate(),
            getDefDate()
        )
        // This must be attached before dateSelectedCallback below, or any selection that call
        // reports would miss these fields.
        mBinding.dlDate.setSelectedListener { y, m, d ->
            year = y;
            month = m;
            day = d
        }
        mBinding.dlDate.dateSelectedCallback()
    }

    private fun getStartDate(): DateEntity {
        // The start and end use offsets of -5 and 5 in the same TimeKits method, so the window is
        // symmetric around that method's base date.
        return DateEntity.target(TimeKits.getBeforeAfterCalendar(-5))
    }

    private fun getEndDate(): DateEntity {
        return DateEntity.target(TimeKits.getBeforeAfterCalendar(5))
    }

    private fun getDefDate(): DateEntity {
        // The default is parsed from mCurrentDate and should fall between getStartDate and
        // getEndDate.
        return DateEntity.target(TimeKits.getDate(mCurrentDate))
    }
}
