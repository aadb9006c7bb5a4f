/*
 * Binds growth-wish items into list cards, and styles each card by whether the item's grade
 * matches the grade stored in AppConfig. The teacher's message and signature are shown on every
 * card. The parent block appears only when both the parent's signature and message are present;
 * otherwise an edit button takes its place. Because holders are recycled, every visibility,
 * background and constraint is set in both branches on each bind. Tapping the edit button
 * serializes the item to JSON and opens the edit screen with it.
 */
package com.fenvaren.album.ui.adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvaren.album.R
import com.fenvaren.album.bean.GrowthWishesModelItem
import com.fenvaren.album.singleton.AppConfig
import com.fenvaren.album.ui.activity.growthwishes.GrowthWishesEditActivity

class GrowthWishesAdapter(layoutRes: Int) :
    BaseQuickAdapter<GrowthWishesModelItem, BaseViewHolder>(layoutRes) {
    /**
     * Top-to-bottom gradient colours for the card header when the item belongs to the current
     * grade; otherSemester is used for every other grade.
     */
    val currentSemester = intArrayOf(
        Color.parseColor("#FFEECC"),
        Color.parseColor("#FFFFFF")
    )
    val otherSemester = intArrayOf(
        Color.parseColor("#D7F1FA"),
        Color.parseColor("#FFFFFF")
    )


    /**
     * The grade match is worked out three times, comparing AppConfig's gradId with gradeId
     * converted to a string. All three checks must agree so that the header, border and identity
     * tag stay consistent.
     */
    override fun convert(holder: BaseViewHolder, item: GrowthWishesModelItem) {
        //设置顶部栏背景
        val background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            if (AppConfig.getInstance().gradId == item.gradeId.toString())
                currentSemester
            else otherSemester
        )
        // A new drawable is built on each bind and rounded to 8dp, so recycled rows never share or
        // keep a previous item's header colours.
        background.cornerRadius = SizeUtils.dp2px(8f).toFloat()
        holder.getView<View>(R.id.item_growth_wishes_head).background = background


        //设置布局背景：
        holder.getView<ConstraintLayout>(R.id.item_growth_wishes_layout).run {
            val gd = GradientDrawable()
            gd.setColor(Color.WHITE)
            // The 1dp border is the app's green for the current grade and a blue otherwise,
            // matching the header gradient.
            gd.setStroke(
                SizeUtils.dp2px(1f),
                if (AppConfig.getInstance().gradId == item.gradeId.toString())
                    ContextCompat.getColor(this@GrowthWishesAdapter.context, R.color.homecolor_green)
                else Color.parseColor("#6BB7EB")
            )
            gd.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            background = gd
        }

        if (AppConfig.getInstance().gradId == item.gradeId.toString()) {
            holder.getView<TextView>(R.id.item_growth_wishes_tv_identity).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.item_growth_wishes_tv_identity).visibility = View.GONE
        }

        //设置标题
        holder.getView<TextView>(R.id.item_growth_wishes_tv_title).text = item.title

        //设置教师评论
        holder.getView<TextView>(R.id.item_growth_wishes_tv_content).text = item.teacherMessage

        //设置教师署名
        holder.setText(R.id.item_growth_wishes_tv_teacher, "——" + item.teacherSign)
            .setText(R.id.item_growth_wishes_tv_semester, item.grade?.name)
            .setText(
                R.id.item_growth_wishes_tv_time,
                item.occurTime?.let { TimeUtils.millis2String(it,"yyyy.MM.dd") })


        //设置家长评论

        val parentGroup = holder.getView<Group>(R.id.parent_group)

        val parentSign = item.parentSign
        val parentMessage = item.parentMessage

        // If either value is null or empty, the whole parent block is hidden, so a half-filled
        // parent reply is treated like no reply.
        if (parentSign.isNullOrEmpty() || parentMessage.isNullOrEmpty()) {
            parentGroup.visibility = View.GONE
            //编辑按钮
            holder.getView<ConstraintLayout>(R.id.item_growth_wishes_layout_edit_parent).visibility = View.VISIBLE

            //教师署名
            holder.getView<TextView>(R.id.item_growth_wishes_tv_teacher).run {
                (layoutParams as ConstraintLayout.LayoutParams).run {
                    // With no parent block shown, the teacher signature is pinned to the card's
                    // bottom edge.
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
                // Reassigning the changed params makes the view request a new layout, so the new
                // constraint takes effect.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
            }
        } else {
            parentGroup.visibility = View.VISIBLE
            //编辑按钮
            holder.getView<ConstraintLayout>(R.id.item_growth_wishes_layout_edit_parent).visibility = View.GONE

            //家长署名
            holder.getView<TextView>(R.id.item_growth_wishes_tv_parent).run {
                visibility = View.VISIBLE
                text = "——" + item.parentSign
            }
            //家长评论
            holder.getView<TextView>(R.id.item_growth_wishes_tv_parent_content).run {
                visibility = View.VISIBLE
                text = item.parentMessage
            }

            //教师署名
            holder.getView<TextView>(R.id.item_growth_wishes_tv_teacher).run {
                (layoutParams as ConstraintLayout.LayoutParams).run {
                    // Clears the bottom pin set in the other branch, since a recycled holder may
                    // still carry it.
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                }
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
            }
        }

        //设置编辑按钮事件
        holder.getView<ConstraintLayout>(R.id.item_growth_wishes_layout_edit_parent).setOnClickListener { view: View? ->
            //开始编辑成长语
            val intent = Intent(context, GrowthWishesEditActivity::class.java)
            // The whole item is passed as a JSON string under this extra key.
            intent.putExtra("growthWishesModelItem", GsonUtils.toJson(item))
            context.startActivity(intent)
        }


    }

}
