/*
 * Shows the teacher and parent wishes attached to one growth record, which arrives as a JSON
 * string in the "growthWishesModelItem" intent extra. initData turns the record into
 * GrowthWishesModel rows in wishesList and decides whether the add layout is shown. initView fills
 * in the header (avatar, name, comment type and date) and hands wishesList to the adapter. Every
 * edit path opens GrowthWishesEditActivity with the same record re-serialized to JSON and closes
 * this screen when the editor returns RESULT_OK.
 */
package com.fenvaren.album.ui.activity.growthwishes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.fenvaren.album.R
import com.fenvaren.album.base.BaseCompatActivity
import com.fenvaren.album.bean.GrowthWishesModelItem
import com.fenvaren.album.singleton.AppConfig
import com.fenvaren.album.ui.activity.growthwishes.model.GrowthWishesModel
import com.fenvaren.album.ui.adapter.GrowthWiShesShowAdapter
import com.fenvaren.album.databinding.ActivityGrowthWishesShowBinding

class GrowthWishesShowActivity : BaseCompatActivity<ActivityGrowthWishesShowBinding>() {
    private val wishesListAdapter by lazy {
        GrowthWiShesShowAdapter(R.layout.adapter_growth_wishe)
    }

    /**
     * Filled by initData and later passed to the adapter by setNewInstance, so the adapter shows
     * exactly these rows.
     */
    private val wishesList = arrayListOf<GrowthWishesModel>()

    /**
     * The getter parses the extra again on every access rather than caching it, and the !! throws
     * if parsing yields null.
     */
    private val growthWishesModelItems: GrowthWishesModelItem
        get() = GsonUtils.fromJson<GrowthWishesModelItem>(
            intent.getStringExtra("growthWishesModelItem"),GrowthWishesModelItem::class.java)!!

    override fun initData() {
        // The teacher row needs both the sign and the message to be non-empty.
        if (!(growthWishesModelItems.teacherSign.isNullOrEmpty() || growthWishesModelItems.teacherMessage.isNullOrEmpty())) {
            // The string templates turn a null field into the text "null".
            wishesList.add(
                GrowthWishesModel(
                    "${growthWishesModelItems.teacherMessage}",
                    "${growthWishesModelItems.teacherSign}"
                )
            )
        }
        // The parent row is added when either the message or the sign is non-empty; only when both
        // are empty is the add layout shown instead.
        if (!(growthWishesModelItems.parentMessage.isNullOrEmpty() && growthWishesModelItems.parentSign.isNullOrEmpty())) {
            wishesList.add(
                GrowthWishesModel(
                    "${growthWishesModelItems.parentMessage}",
                    "${growthWishesModelItems.parentSign}"
                )
            )
        } else {
            binding.activityGrowthWishesShowLayoutAdd.visibility = View.VISIBLE
            binding.activityGrowthWishesShowLayoutAdd.setOnClickListener {
               startActivityForResult(Intent(this, GrowthWishesEditActivity::class.java).apply {
                   putExtra("growthWishesModelItem",GsonUtils.toJson(growthWishesModelItems))
               }, null) {
                   if (resultCode == Activity.RESULT_OK){
                       finish()
                   }
               }
            }
        }

        // With zero or one wish, 0 is passed to setRightIcon.
        if (wishesList.size < 2){
            binding.titleBar.setRightIcon(0)
        }
    }

    override fun initView() {
        binding.titleBar.apply {
            setTitle("")
            setLeftTitle(growthWishesModelItems.title)
            // The right title-bar image opens the editor on the current record.
            setRBImageOnClickListener {
               startActivityForResult(Intent(this@GrowthWishesShowActivity, GrowthWishesEditActivity::class.java).apply {
                    putExtra("growthWishesModelItem",GsonUtils.toJson(growthWishesModelItems))
                }, null) {
                   if (resultCode == Activity.RESULT_OK){
                       finish()
                   }
                }
            }
        }

        // The avatar path is appended to a fixed host, and error_men is shown if the load fails.
        Glide.with(this).load("http://media.example" + growthWishesModelItems.headPath)
            .transform(CircleCrop())
            .error(R.drawable.error_men)
            .into(binding.ivAvatar)
        var commentTypeStr = ""
        // The last matching "youya_comment_type" entry wins, so duplicate values resolve to the
        // later label.
        AppConfig.getInstance().simpleListInfo.forEach {
            if (it.dictType == "youya_comment_type" && it.value == growthWishesModelItems.type) {
                commentTypeStr = it.label
            }
        }
        // The time line is set only when occurTime is non-null and reads as the label, two spaces,
        // a bar, two spaces, then the day formatted as yyyy.MM.dd.
        growthWishesModelItems.occurTime?.let {
            binding.time.text =
                commentTypeStr + "  |  " + TimeUtils.millis2String(
                    it,
                    "yyyy.MM.dd"
                )
        }
        binding.tvName.text = growthWishesModelItems.name

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = wishesListAdapter
        wishesListAdapter.setNewInstance(wishesList)
        wishesListAdapter.notifyDataSetChanged()

        binding.activityGrowthWishesShowLayoutAdd.setOnClickListener {
            startActivityForResult(Intent(this@GrowthWishesShowActivity, GrowthWishesEditActivity::class.java).apply {
                putExtra("growthWishesModelItem",GsonUtils.toJson(growthWishesModelItems))
            }, null) {
                if (resultCode == Activity.RESULT_OK){
                    finish()
                }
            }
        }
    }

    override fun initCallback() {
    }

    override fun requestData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with a plain intent that carries no extras.
            context.startActivity(Intent(context, GrowthWishesShowActivity::class.java))
        }
    }
}
