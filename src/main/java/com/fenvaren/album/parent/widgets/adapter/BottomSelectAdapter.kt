/*
 * Binds each BottomSelectBean into a row built from the given layout, writing its name to
 * tv_item_text and colouring that text.
 */
package com.fenvaren.album.parent.widgets.adapter

import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvaren.album.parent.R
import com.fenvaren.album.parent.bean.BottomSelectBean

class BottomSelectAdapter(layoutResId:Int) :BaseQuickAdapter<BottomSelectBean,BaseViewHolder>(layoutResId){


    /**
     * A color of zero falls back to R.color.text_default. Any other value is resolved as a colour
     * resource ID, not used as a raw colour, with no theme.
     */
    override fun convert(holder: BaseViewHolder, item: BottomSelectBean) {
        holder.setText(R.id.tv_item_text, item.name)
            .setTextColor(
                R.id.tv_item_text, ResourcesCompat.getColor(
                    context.resources,
                    if (item.color != 0) item.color else R.color.text_default,
                    null
                )
            )
    }

}
