/*
 * Binds each GrowthWishesModelItem into one list row, and BaseQuickAdapter calls convert for every
 * row it shows. The item's gradeId is compared with the session's current grade to pick the
 * background gradient, the content stroke colour and whether the current-grade tag shows. A parent
 * reply detaches the teacher signature's bottom constraint and saves the old value in a view tag,
 * so a recycled row can restore it. The grade status decides whether the reply entry is offered,
 * and a click either shows a toast or opens the edit screen with the item as JSON.
 */
package app.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvaren.album.parent.R
import com.fenvaren.album.parent.bean.GrowthWishesModelItem
import com.fenvaren.album.parent.ui.activity.growthwishes.GrowthWishesEditActivity
import com.fenvaren.album.parent.utils.ToastKits
import com.fenvaren.album.parent.utils.UIHelper
import app.listener.SingleClickListener
import session.UserSession

class GrowthWishesAdapter(@LayoutRes layoutResId: Int) : BaseQuickAdapter<GrowthWishesModelItem, BaseViewHolder>(layoutResId) {


    /**
     * Top-to-bottom gradient stops for rows of the current grade; normalColors below is used for
     * every other grade.
     */
    val highlightColors = intArrayOf(Color.parseColor("#FFEECC"), Color.parseColor("#FFFFFF"))
    val normalColors = intArrayOf(Color.parseColor("#D7F1FA"), Color.parseColor("#FFFFFF"))


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GrowthWishesModelItem) {
        //当前年级,增加背景色
        holder.getView<View>(R.id.item_background).let {
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, if(  UserSession.getInstance().getCurrentGradeId() == item.gradeId.toString()) highlightColors else normalColors
            )
            // Corner radius in pixels, so rounding stays the same across screen densities.
            gradientDrawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            it.background = gradientDrawable
        }

        //内容背景色
        holder.getView<ConstraintLayout>(R.id.content_layout).let {
            val gradientDrawable = GradientDrawable().apply {
                setColor(Color.WHITE)
                setStroke(SizeUtils.dp2px(1f), if(  UserSession.getInstance().getCurrentGradeId() == item.gradeId.toString()) ContextCompat.getColor(context, R.color.current_grade_stroke) else Color.parseColor("#6BB7EB"))
                cornerRadius = SizeUtils.dp2px(8f).toFloat()
            }
            it.background = gradientDrawable
        }

        //是否是当前年级
        if (UserSession.getInstance().getCurrentGradeId() == item.gradeId.toString()) {
            holder.getView<TextView>(R.id.current_grade_tag).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.current_grade_tag).visibility = View.GONE
        }

        //标题
        holder.getView<TextView>(R.id.title).text = item.title

        //具体内容
        holder.getView<TextView>(R.id.teacher_message).text = item.teacherMessage

        // Both start empty, so an item without grade gets a blank semester label and a status that
        // matches neither "2" nor "3", which leaves replying enabled.
        var semester = ""
        var status = ""
        item.grade?.let { grade ->
            status = grade.status ?: ""
            semester =
                "${UserSession.getInstance().getGradeName(grade.grade ?: "", grade.no ?: "")} · ${UIHelper.INSTANCE.getSemester(grade.semester ?: "")}"
        }

        //签名、学期、日期
        holder.setText(R.id.teacher_sign, "——${item.teacherSign}")
            .setText(R.id.grade_semester, semester)
            .setText(
                R.id.occur_time,
                item.occurTime?.let { TimeUtils.millis2String(it.toLong(), "yyyy.MM.dd") })

        //是否有家长回复
        holder.getView<Group>(R.id.parent_reply_group).let {
            // A reply counts only when both sign and message are non-empty; if either one is
            // missing, the row takes the hidden branch.
            if (!TextUtils.isEmpty(item.parentSign) && !TextUtils.isEmpty(item.parentMessage)) {
                it.visibility = View.VISIBLE
                holder.getView<ConstraintLayout>(R.id.reply_button).visibility = View.GONE
                holder.getView<TextView>(R.id.parent_sign).let {
                    it.visibility = View.VISIBLE
                    it.text = "——${item.parentSign}"
                }
                holder.getView<TextView>(R.id.parent_message).let {
                    it.visibility = View.VISIBLE
                    it.text = item.parentMessage
                }
                //家长回复后，取消老师签名的一项约束
                holder.getView<TextView>(R.id.teacher_sign).let {
                    val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                    // The original bottomToBottom anchor is saved only on the first reply bind, so
                    // later binds don't overwrite it with the -1 set next; -1 is
                    // ConstraintLayout's unset value.
                    if (it.getTag(R.id.teacher_sign) == null) it.setTag(R.id.teacher_sign, layoutParams.bottomToBottom)
                    layoutParams.bottomToBottom = -1
                    it.layoutParams = layoutParams
                }
            } else {
                // Rows are reused, so a view that showed a reply before gets its saved anchor
                // back; with no tag the params were never changed and stay as they are.
                it.visibility = View.GONE
                holder.getView<TextView>(R.id.teacher_sign).let { sign ->
                    (sign.getTag(R.id.teacher_sign) as? Int)?.let { bottom ->
                        val layoutParams = sign.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.bottomToBottom = bottom
                        sign.layoutParams = layoutParams
                    }
                }
            }
        }

        //去回复按钮
        holder.getView<View>(R.id.reply_area).let {
            // For status "2" or "3" the area turns INVISIBLE, so it still holds its space, while
            // the button itself is GONE.
            if (TextUtils.isEmpty(item.parentMessage)) {
                it.visibility =
                    if (status == "2" || status == "3") View.INVISIBLE else View.VISIBLE
                holder.getView<ConstraintLayout>(R.id.reply_button).visibility =
                    if (status == "2" || status == "3") View.GONE else View.VISIBLE
            } else {
                it.visibility = View.VISIBLE
            }
        }
        // The listener is set on every bind, so it captures this row's item and status and not
        // those of an earlier row.
        holder.getView<ConstraintLayout>(R.id.reply_button).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Status is checked again at click time, because the button's visibility is set on
                // only some of the paths above.
                if (status == "2" || status == "3") {
                    ToastKits.showShort("历史学期不能填写成长寄语")
                    return
                }
                GrowthWishesEditActivity.start(context, GsonUtils.toJson(item))
            }
        })
    }
}
