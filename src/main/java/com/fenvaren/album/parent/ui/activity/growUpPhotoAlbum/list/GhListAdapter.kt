/*
 * Shows a flat list that mixes BeanGhList group rows with BeanGhList.DynamicsListDTO entry rows in
 * a RecyclerView, using a separate layout for each element class. getItemViewType picks the type
 * from the element's runtime class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it in, using views cached in the holder. Both kinds of row report taps
 * through itemClickListener, after a fast-click guard, passing the tapped element and its
 * position.
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.list

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvaren.album.parent.R
import com.fenvaren.album.parent.bean.BeanGhList
import com.fenvaren.album.parent.bean.LargerBean
import com.fenvaren.album.parent.ui.view.PhotoListView
import com.fenvaren.album.parent.utils.ClickUtils
import com.fenvaren.album.parent.utils.DateUtil
import com.fenvaren.album.parent.widgets.oss.OssHelper
import java.util.ArrayList

/**
 * items is read-only here, so any change to the list must come from the caller, which must also
 * notify the adapter.
 */
class GhListAdapter(val items: List<Any> = ArrayList()) : RecyclerView.Adapter<GhListAdapter.ViewHolder2>() {
    val beanViewType = 1 // 第一种布局的类型
    val dynamicsViewType = 2 // 第二种布局的类型
    /**
     * Receives either a BeanGhList or a DynamicsListDTO as its first argument, so callers must
     * check the type before casting.
     */
    var itemClickListener: ((Any, Int) -> Unit)? = null

    class ViewHolder2(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Maps each view id to the view found for it, so a recycled holder searches its view tree
         * at most once per id.
         */
        val viewCache = hashMapOf<Int, View>()

        @Suppress("UNCHECKED_CAST")
        inline fun <reified T : View> findView(id: Int): T = viewCache.getOrPut(id) {
            view.findViewById<View>(id)
        } as T
    }

    /**
     * Elements of any other class get type 3. They are inflated as item_gh_other, but
     * onBindViewHolder binds nothing for them.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is BeanGhList -> beanViewType
            items[position] is BeanGhList.DynamicsListDTO -> dynamicsViewType
            else -> 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder2 {
        val view = when (viewType) {
            beanViewType -> LayoutInflater.from(parent.context).inflate(R.layout.item_gh_dy, parent, false)
            dynamicsViewType -> LayoutInflater.from(parent.context).inflate(R.layout.item_gh_dynamics, parent, false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.item_gh_other, parent, false)
        }
        return ViewHolder2(view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The branch comes from holder.itemViewType, so the casts below only hold if the element at
     * position has not changed class since the holder was created.
     */
    override fun onBindViewHolder(holder: ViewHolder2, position: Int) {
        when (holder.itemViewType) {
            beanViewType -> {
                // 绑定第一种布局的数据到视图
                val dataDTO = items[position] as BeanGhList
                val tv_name = holder.findView<TextView>(R.id.tv_name)
                tv_name.text = dataDTO.name

                val code = holder.findView<TextView>(R.id.tv_hid_status)
                // The group row shows notRemoveDySize next to the full size of dynamicsList.
                val count2 = dataDTO.notRemoveDySize
                code.text = "$count2"
                val allCount = holder.findView<TextView>(R.id.tv_dy_count)
                val dynamicsCount = dataDTO.dynamicsList.size
                allCount.text = "$dynamicsCount"
                val status = holder.findView<TextView>(R.id.tv_去移除恢复)
                val img = holder.findView<ImageView>(R.id.iv_status)

                val ll_bg = holder.findView<LinearLayout>(R.id.ll_bg)

                // Any value that is not blank and not "0" counts as removed. For example, "1"
                // shows the restore text and the ic_de_un icon, while "" or "0" shows the remove
                // state.
                if (dataDTO.removed.isNotBlank() && "0" != dataDTO.removed) {
                    status.text = "恢复"
                    img.setImageResource(R.drawable.ic_de_un)
                    ll_bg.setBackgroundResource(R.drawable.bg_de)
                } else {
                    status.text = "移除"
                    img.setImageResource(R.drawable.ic_de_de)
                    ll_bg.setBackgroundResource(R.drawable.bg_de_un)
                }
                // The listener captures the position at bind time, and the whole row background is
                // the tap target.
                ll_bg.setOnClickListener {
                    onItemClick(this, dataDTO, position, it)
                }
            }

            dynamicsViewType -> {
                // 绑定第二种布局的数据到视图
                val dynamicsListDTO = items[position] as BeanGhList.DynamicsListDTO
                val tv_name = holder.findView<TextView>(R.id.tv_dy_name)
                val tv_title = holder.findView<TextView>(R.id.tv_title)
                val tv_tea = holder.findView<TextView>(R.id.tv_tea)
                val pl = holder.findView<PhotoListView>(R.id.pl_img)
                val ll = holder.findView<LinearLayout>(R.id.ll_dy_bg)
                val ivStatus = holder.findView<ImageView>(R.id.iv_dy_status)
                tv_name.text = dynamicsListDTO.title
                tv_title.text = dynamicsListDTO.info
                // occurTime is formatted by DateUtil.strLongToDate, and a fixed suffix is
                // appended.
                tv_tea.text = "${DateUtil.strLongToDate(dynamicsListDTO.occurTime)} 老师记"

                // TextUtils.isEmpty treats whitespace as content, unlike isNotBlank above, so " "
                // counts as removed here.
                if (!TextUtils.isEmpty(dynamicsListDTO.removed) && "0" != dynamicsListDTO.removed) {
                    ivStatus.setImageResource(R.drawable.ic_tea_un)
                } else {
                    ivStatus.setImageResource(R.drawable.ic_tea_de)
                }

                // Only the status icon reacts to taps in this row, not the whole background.
                ivStatus.setOnClickListener {
                    onDynamicsItemClick(position, this, dynamicsListDTO, it)
                }

                // The background checks removed against "1" exactly. So "2" shows the removed icon
                // above but a non-removed background here.
                if (dynamicsListDTO.current == true) {
                    if ("1" == dynamicsListDTO.removed)
                        ll.setBackgroundResource(R.drawable.bg_dy_listview_item_top_un)
                    else
                        ll.setBackgroundResource(R.drawable.bg_dy_listview_item_top)
                } else {
                    if ("1" == dynamicsListDTO.removed)
                        ll.setBackgroundResource(R.drawable.bg_dy_unce)
                    else
                        ll.setBackgroundResource(R.drawable.bg_dy_listview_item_item2)
                }

                // A new list is built on every bind and handed to PhotoListView.
                val imgList = ArrayList<LargerBean>()
                for (dynamicsFile in dynamicsListDTO.dynamicsFiles) {
                    val bean = LargerBean()
                    bean.path = dynamicsFile.filePath
                    bean.realPath = dynamicsFile.filePath
                    bean.isVideo = OssHelper.isVideo(dynamicsFile.filePath)
                    // Files of type "4" use their info field as the cover image, and all other
                    // files use their own path.
                    bean.coverPath = if ("4" == dynamicsFile.type) dynamicsFile.info else dynamicsFile.filePath
                    imgList.add(bean)
                }
                pl.setPhotoList(imgList)
            }
        }
    }

    /**
     * Returns without notifying anyone when ClickUtils.isFastClick() reports true. The view
     * argument is not used.
     */
    private fun onItemClick(listAdapter: GhListAdapter, dataDTO: BeanGhList, position: Int, view: View) {
        if (ClickUtils.isFastClick()) return
        listAdapter.itemClickListener?.invoke(dataDTO, position)
    }

    /**
     * Applies the same fast-click guard as onItemClick, and logs the position before forwarding
     * the entry.
     */
    private fun onDynamicsItemClick(position: Int, listAdapter: GhListAdapter, dynamicsListDTO: BeanGhList.DynamicsListDTO, view: View) {
        if (ClickUtils.isFastClick()) return
        Log.e("TAG", "onBindViewHolder: $position" )
        listAdapter.itemClickListener?.invoke(dynamicsListDTO, position)
    }

}
