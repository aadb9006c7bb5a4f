/*
 * Binds each assessment item into a list row, showing its title, grade name and creation time
 * formatted as month and day.
 */
package com.fenvaren.album.ui.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvaren.album.R
import com.fenvaren.album.bean.AssessMentPageBean

class AssessmentAdapter(layout: Int) :
    BaseQuickAdapter<AssessMentPageBean.Item0, BaseViewHolder>(layout) {


    override fun convert(holder: BaseViewHolder, item: AssessMentPageBean.Item0) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_grade, item.gradeName)
            .setText(R.id.tv_time, TimeUtils.millis2String(item.createTime?.toLong() ?: 34833000L, "M月d日"))
    }
}
