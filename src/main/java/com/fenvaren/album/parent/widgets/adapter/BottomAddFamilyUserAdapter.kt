/*
 * Binds each SimpleListBean's label into the tv_item_text view of a row built from the layout
 * resource given to the constructor.
 */
package com.fenvaren.album.parent.widgets.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvaren.album.parent.R
import com.fenvaren.album.parent.bean.SimpleListBean

class BottomAddFamilyUserAdapter(layoutResId:Int) :BaseQuickAdapter<SimpleListBean,BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: SimpleListBean) {
        holder.setText(R.id.tv_item_text, item.label)
    }
}
