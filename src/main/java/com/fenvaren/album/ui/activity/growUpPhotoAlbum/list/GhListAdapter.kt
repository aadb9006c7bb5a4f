/*
 * Shows a flat, mixed list in a RecyclerView, with BeanGhList objects as parent rows,
 * BeanGhList.DynamicsListDTO objects as child rows and any other object as an empty row.
 * getItemViewType picks the row type from each item's runtime class, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then casts the item by the holder's type and
 * fills its views, looking each view up once through the holder's cache. Taps on a parent's delete
 * area or a child's remove icon pass the fast-click filter and then go to listener with the bound
 * item and its position.
 */
package com.fenvaren.album.ui.activity.growUpPhotoAlbum.list

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenvaren.album.R
import com.fenvaren.album.bean.BeanGhList
import com.fenvaren.album.bean.LargerBean
import com.fenvaren.album.ui.view.PhotoListView
import com.fenvaren.album.utils.ClickUtils
import com.fenvaren.album.utils.DateUtil
import com.fenvaren.album.widgets.oss.OssHelper

import java.util.ArrayList
import java.util.HashMap

class GhListAdapter(val dataList: List<Any> = ArrayList()) :
    RecyclerView.Adapter<GhListAdapter.ViewHolder>() {

    val TYPE_PARENT = 1
    val TYPE_CHILD = 2
    /**
     * The type comes from instance checks in order, so a BeanGhList gives 1, a DynamicsListDTO
     * gives 2, and anything else gives 3, which onCreateViewHolder maps to the empty layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            dataList[position] is BeanGhList         -> {
                TYPE_PARENT
            }

            dataList[position] is BeanGhList.DynamicsListDTO -> {
                TYPE_CHILD
            }

            else                                     -> {
                3
            }
        }
    }

    /**
     * The callback receives the raw item, either a BeanGhList or a DynamicsListDTO, so the
     * receiver tells parent taps from child taps by checking the item's type.
     */
    var listener: ((Any, Int) -> Unit)? = null


    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Maps a view id to the view already found for it, so a recycled holder rebinds without
         * calling findViewById again.
         */
        val viewList = HashMap<Int, View>()

        // 加了inline泛型上面要加reified

        /**
         * inline 修饰的函数定义后会直接将方法内容插入到目标方法调用处
         * 内联只适合于一些比较小型的函数定义；而像lambda 表达式则比较适合内联函数：
         */
        inline fun <reified T : View> getViewById(id: Int): T {
            // The first call for an id stores the found view and later calls reuse it; the cast to
            // T throws a ClassCastException if the view under that id is not a T.
            val view = viewList[id] ?: view.findViewById<View>(id).also { viewList[id] = it }
            return (view as T)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The layouts are inflated with attachToRoot false because RecyclerView attaches item
        // views itself.
        val inflater: View =
            when (viewType) {
                TYPE_PARENT -> {
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_gh_list_parent, parent, false)
                }

                TYPE_CHILD  -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.item_gh_list_child,
                                                                parent,
                                                                false)
                }

                else        -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.item_empty,
                                                                parent,
                                                                false)
                }
            }
        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The branch uses the holder's own type rather than recomputing it, so the cast below
        // always matches the inflated layout.
        val type = holder.itemViewType
        if (type == TYPE_PARENT) {
            //父
            val list = dataList[position] as BeanGhList
            holder.apply {
                val name = getViewById<TextView>(R.id.tv_theme_name)
                name.text = list.name

                val countCur = getViewById<TextView>(R.id.tv_count_cur)
                // The first count is notRemoveDySize and the second is the full dynamicsList size,
                // so a theme with 5 entries, 2 of them removed, could show 3 and 5.
                val size = list.notRemoveDySize
                countCur.text = "$size"

                val countAll = getViewById<TextView>(R.id.tv_count_all)
                countAll.text = "${list.dynamicsList.size}"

                val parentState = getViewById<TextView>(R.id.tv_parent_state)
                val reset = getViewById<ImageView>(R.id.iv_parent_reset)
                val layout = getViewById<LinearLayout>(R.id.li_delete)
                // A blank or "0" value in removed counts as active and shows the remove styling;
                // every other value shows the restore styling.
                if (list.removed.isBlank() || "0" == list.removed) {
                    parentState.text = "移除"
                    reset.setImageResource(R.drawable.ic_delete_white)
                    layout.setBackgroundResource(R.drawable.red_16dp)
                } else {
                    parentState.text = "恢复"
                    reset.setImageResource(R.drawable.ic_reset_red)
                    layout.setBackgroundResource(R.drawable.shape_ffe0e3_16dp)
                }

                // The listener is set again on every bind and captures the list and position from
                // that bind.
                layout.setOnClickListener {
                    if (ClickUtils.isFastClick()) return@setOnClickListener
                    listener?.invoke(list, position)
                }
            }
        } else if (type == TYPE_CHILD) {
            //子
            val item = dataList[position] as BeanGhList.DynamicsListDTO
            holder.apply {
                val title = getViewById<TextView>(R.id.tv_growthbook_title)
                val content = getViewById<TextView>(R.id.tv_growthbook_content)
                val time = getViewById<TextView>(R.id.tv_time)
                val photoView = getViewById<PhotoListView>(R.id.photo_view)
                val layout = getViewById<LinearLayout>(R.id.li_child)
                val remove = getViewById<ImageView>(R.id.iv_child_remove)

                title.text = item.title
                content.text = item.info
                time.text = "${DateUtil.strLongToDate(item.occurTime)} 老师记"
                // An empty or "0" value shows the delete icon and any other value shows the reset
                // icon, but the gray backgrounds below appear only for exactly "1".
                if (TextUtils.isEmpty(item.removed) || "0" == item.removed) {
                    remove.setImageResource(R.drawable.ic_delete_red)
                } else {
                    remove.setImageResource(R.drawable.ic_resetright_red)
                }
                remove.setOnClickListener {
                    if (ClickUtils.isFastClick()) return@setOnClickListener
                    Log.e("TAG", "onBindViewHolder: ${position}")
                    listener?.invoke(item, position)
                }

                // Comparing with true treats a null current as false, which gives four background
                // choices: current or not, each with removed equal to "1" or not.
                if (true == item.current) {
                    if ("1" == item.removed) {
                        layout.setBackgroundResource(R.drawable.white_8dp_select_red_with_gray)
                    } else {
                        layout.setBackgroundResource(R.drawable.white_8dp_select_red)
                    }
                } else {
                    if ("1" == item.removed)
                        layout.setBackgroundResource(R.drawable.shape_eee_8dp)
                    else
                        layout.setBackgroundResource(R.drawable.white_8dp)
                }
                // Each bind builds a new LargerBean list in which a file's path also serves as its
                // cover, and OssHelper.isVideo decides from that path whether the file is a video.
                val largerList = ArrayList<LargerBean>()
                item.dynamicsFiles.forEach {
                    val bean = LargerBean()
                    bean.path = it.filePath
                    bean.video = OssHelper.isVideo(it.filePath)
                    bean.coverPath = it.filePath

                    largerList.add(bean)
                }
                photoView.setPhotoList(largerList)
            }
        }
    }

    /**
     * Parents and children sit in the same flat list, so the count includes both.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }
}
