/*
 * Binds each AssessmDetaiBean to one row of the adapter_growth_assessment_detial layout. The
 * bean's num sets the star count of a StarProgressView, and its three level names fill the three
 * text views. The adapter is built with no initial list.
 */
package com.fenvaren.album.ui.activity.growth_assessment.features6.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvaren.album.R
import com.fenvaren.album.bean.AssessmDetaiBean
import com.fenvaren.album.ui.activity.growth_assessment.share.StarProgressView

class AssessmentDetailAdapter : BaseQuickAdapter<AssessmDetaiBean, BaseViewHolder>(R.layout.adapter_growth_assessment_detial, null) {
    override fun convert(holder: BaseViewHolder, item: AssessmDetaiBean) {
        val starView = holder.getView<StarProgressView>(R.id.starView)
        // A null num shows no stars; a num above 5 makes the
        // StarProgressView setter throw.
        starView.starCount = item.num ?: 0
        // setText returns the holder, so the three text bindings chain on one expression.
        holder
            .setText(R.id.title1View, item.levelOneName)
            .setText(R.id.title2View, item.levelTwoName)
            .setText(R.id.contentView, item.levelThreeName)
    }
}
