/*
 * Shows one growth-wish record passed in as JSON through the intent: the author's avatar and name,
 * the comment type and date, and a list of the teacher's and parent's wishes. initData decides
 * which wishes go into wishesList. It also clears the title bar's right icon or hides the content
 * area for past terms (status "2" or "3"), for a missing grade or for fewer than two wishes.
 * initView then fills the views and hands wishesList to the adapter, so it relies on initData
 * having run first. The right icon and the content area both open the edit screen with the same
 * record, and a RESULT_OK from it closes this screen.
 */
package com.fenvaren.album.parent.ui.activity.growthwishes

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GrowthWishAdapter
import app.binding.TitleRecyclerBinding
import app.listener.SingleClickListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.fenvaren.album.parent.R
import com.fenvaren.album.parent.base.BaseCompatActivity
import com.fenvaren.album.parent.bean.GrowthWishesModelItem
import com.fenvaren.album.parent.ui.activity.growthwishes.model.GrowthWishesModel
import com.fenvaren.album.parent.utils.ToastKits
import session.UserSession

class GrowthWishesShowActivity : BaseCompatActivity<TitleRecyclerBinding>() {

    /**
     * Each read parses the intent extra again, so every access yields a new object; the `!!`
     * throws if parsing returns null.
     */
    private val growthWishesModelItems: GrowthWishesModelItem
        get() = GsonUtils.fromJson(intent.getStringExtra("growthWishesModelItemJson"), GrowthWishesModelItem::class.java)!!

    private val wishesListAdapter by lazy { GrowthWishAdapter(R.layout.item_growth_wishes,) }
    private val wishesList = ArrayList<GrowthWishesModel>()
    /**
     * Grade status cached by initData; "2" and "3" mark a past term, where editing is refused.
     */
    private var status: String = ""

    override fun initCallback() { }

    override fun requestData() { }

    override fun initData() {
        if (growthWishesModelItems.grade != null) {
            status = growthWishesModelItems.grade?.status ?: ""
            if (status == "2" || status == "3"){
                binding.titleBar.setRightIcon(0)
            }
        } else {
            binding.titleBar.setRightIcon(0)
        }
        // The teacher's wish goes first, and only when both its message and its signature are
        // non-empty.
        if (!growthWishesModelItems.teacherSign.isNullOrEmpty() && !growthWishesModelItems.teacherMessage.isNullOrEmpty()) { // 老师寄语不为空
            wishesList.add(GrowthWishesModel(growthWishesModelItems.teacherMessage.toString(), growthWishesModelItems.teacherSign.toString()))
        }

        // With no parent wish, the content area is hidden when status is empty, "2" or "3" and
        // shown otherwise; when a parent wish exists, its visibility is left as it is.
        if (growthWishesModelItems.parentMessage.isNullOrEmpty() && growthWishesModelItems.parentSign.isNullOrEmpty()) { // 家长寄语为空
            binding.contentLayout.visibility = if (TextUtils.isEmpty(growthWishesModelItems.grade?.status ?: "") || (growthWishesModelItems.grade?.status ?: "") == "2" || (growthWishesModelItems.grade?.status ?: "") == "3") View.GONE else View.VISIBLE
        } else {
            // The parent wish is added even if only one of its two fields is set; the missing one
            // then becomes the text "null" through toString.
            wishesList.add(GrowthWishesModel(growthWishesModelItems.parentMessage.toString(), growthWishesModelItems.parentSign.toString(),))
        }

        // With fewer than two wishes, that is without both teacher and parent, the right icon is
        // cleared as well.
        if (wishesList.size < 2) {
            binding.titleBar.setRightIcon(0)
        }

    }

    override fun initView() {
        binding.titleBar.apply {
            setTitle("")
            setLeftTitle(growthWishesModelItems.title)
            setRBImageOnClickListener {
                // The current record is serialized back to JSON for the edit screen; on RESULT_OK
                // this screen finishes rather than reloading.
                startActivityForResult(Intent(mContext, GrowthWishesEditActivity::class.java).putExtra("growthWishesModelItemJson", GsonUtils.toJson(growthWishesModelItems)), null) {
                    if (it.resultCode == RESULT_OK) {
                        finish()
                    }
                }
            }
        }

        // The avatar path is appended to a fixed host prefix and circle-cropped, with a default
        // avatar if loading fails.
        Glide.with(mActivity).load("https://cdn.example" + growthWishesModelItems.headPath).transform(CircleCrop()).error(R.drawable.ic_default_avatar).into(binding.shareImage)
        binding.actionText.text = growthWishesModelItems.name

        // Takes the label of the youya_comment_type dictionary entry whose value equals the
        // record's type; a later match overwrites an earlier one, and with no match the label
        // stays empty, so the text starts with the separator.
        var gradeIdString = ""
        for (dictBean in UserSession.getInstance().dictList) { // 获取数据字典的评语类型
            if (dictBean.dictType == "youya_comment_type"){
                if (dictBean.value == growthWishesModelItems.type){
                    gradeIdString = dictBean.label.toString()
                }
            }
        }
        // occurTime is read as epoch milliseconds; without it, emptyText keeps its layout text.
        if (growthWishesModelItems.occurTime != null) {
            binding.emptyText.text = gradeIdString + "  |  " + TimeUtils.millis2String(growthWishesModelItems.occurTime!!.toLong(), "yyyy-MM-dd")
        }

        // 评语展示
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = wishesListAdapter

        wishesListAdapter.setList(wishesList)
        wishesListAdapter.notifyDataSetChanged()

        binding.contentLayout.setOnClickListener(object : SingleClickListener(){
            override fun onSingleClick(view: View?) {
                // Uses the status cached in initData, so past-term records show a toast instead of
                // opening the editor.
                if (status == "2" || status == "3"){
                    ToastKits.showShort("历史学期不能填写成长寄语")
                }else{
                    startActivityForResult(Intent(mContext, GrowthWishesEditActivity::class.java).putExtra("growthWishesModelItemJson", GsonUtils.toJson(growthWishesModelItems)), null) {
                        if (it.resultCode == RESULT_OK) {
                            finish()
                        }
                    }
                }
            }

        })

    }

    companion object {
        @JvmStatic
        fun start(context: Context, growthWishesModelItem: String) {
            val starter = Intent(context, GrowthWishesShowActivity::class.java)
            starter.putExtra("growthWishesModelItemJson", growthWishesModelItem)
            context.startActivity(starter)
        }
    }
}
