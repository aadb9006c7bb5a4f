/*
 * Lets a parent write or edit the parent message and signature for one growth wish, then save it.
 * The item arrives as JSON through start, is parsed in initData, and is shown in initView. Saving
 * goes through GrowthWishesViewModel.saveWish, both from the title bar's right button and from the
 * confirm popup on back. initCallback reacts to wishSaved by closing related screens, broadcasting
 * a refresh and finishing. initCallback and initView both use viewmodel and growthWishesModelItem,
 * so initData must run before either.
 */
package com.fenvaren.album.parent.ui.activity.growthwishes

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenvaren.album.parent.R
import com.fenvaren.album.parent.base.ActivityStack
import com.fenvaren.album.parent.base.BaseCompatActivity
import com.fenvaren.album.parent.bean.GrowthWishesModelItem
import com.fenvaren.album.parent.bean.SimpleListBean
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.GHPreviewActivity
import com.fenvaren.album.parent.utils.ToastKits
import com.fenvaren.album.parent.utils.setOnIntervalClickListener
import com.fenvaren.album.parent.widgets.popup_window.PopupWindowCollection
import app.binding.ScreenBinding
import app.parent.viewmodel.GrowthWishesViewModel
import session.UserSession
import java.util.HashMap

class GrowthWishesEditActivity :
    BaseCompatActivity<ScreenBinding>() {
    /**
     * Parent message as it was when the screen opened, or empty if there was none; compared with
     * the edited text after a save.
     */
    private var originallyParentMessage = ""

    companion object {
        @JvmStatic
        fun start(context: Context, growthWishesModelItem: String    ) {
            val intent = Intent(context, GrowthWishesEditActivity::class.java)
            intent.putExtra("growthWishesModelItemJson", growthWishesModelItem)
            context.startActivity(intent)
        }
    }
    lateinit var growthWishesModelItem: GrowthWishesModelItem

    lateinit var viewmodel: GrowthWishesViewModel
    override fun initCallback() {
       // Runs only when the save reports true. The show screen is always closed. The preview
       // screen is closed only if an original message existed and was changed: original "abc"
       // edited to "abd" closes it, while an empty original never does.
       viewmodel.wishSaved.observe(this, Observer {
           if (it) {
               ActivityStack.getInstance().finishActivity(GrowthWishesShowActivity::class.java.name)
               if (!TextUtils.isEmpty(originallyParentMessage)){
                   val parentMessage = binding.editText2.text.toString()
                   if (originallyParentMessage != parentMessage) {
                       ActivityStack.getInstance().finishActivity(GHPreviewActivity::class.java.name)
                   }
               }
               // Other screens listening on "refresh_growth_wishes" reload after the toast reports
               // success.
               LiveEventBus.get("refresh_growth_wishes", Boolean::class.java).post(true)
               ToastKits.showShort("发布成功")
               finish()
           }
       })
    }

    override fun initData() {
        viewmodel = GrowthWishesViewModel()
        val stringExtra = intent.getStringExtra("growthWishesModelItemJson")
        // A missing extra is passed to Gson as an empty string rather than null.
        growthWishesModelItem =
            GsonUtils.fromJson<GrowthWishesModelItem>(stringExtra ?: "", GrowthWishesModelItem::class.java);
    }

    override fun requestData() {

    }

    override fun initView() {
        ImmersionBar.with(mActivity)
            .keyboardEnable(true)
            .init();
        // 根据字典，设置评语类型名称
        val ha: List<SimpleListBean>? = UserSession.getInstance().getDictList()
        var label =""
        if (ha != null) {
            if (ha.isNotEmpty()) {
                for (i in ha.indices) {
                    if (ha[i].dictType.equals("youya_comment_type")) {
                        val value = ha[i].value
                        if ( value.equals(growthWishesModelItem.type)) {
                            label = ha[i].label
                            break
                        }
                    }
                }
            }
        }
        binding.textView5.text = label
        binding.textView1.text = growthWishesModelItem.title
        // 设置原本的家长评语及字数
        if(!TextUtils.isEmpty(growthWishesModelItem.parentMessage)){
            originallyParentMessage = growthWishesModelItem.parentMessage!!

            binding.editText2.setText(growthWishesModelItem.parentMessage)
            // The text watcher is attached only at the end of initView, so this setText does not
            // trigger it, and the character counter has to be filled in here by hand.
            binding.textView3.setText(binding.editText2.text.length.toString())
        }
        // 设置默认签名
        if(growthWishesModelItem.parentSign.isNullOrEmpty()){
            binding.editText1.setText("爱你的爸爸妈妈")
        }else {
            binding.editText1.setText(growthWishesModelItem.parentSign)
        }

        // The avatar path is appended to a fixed host, cropped to a circle, and falls back to
        // default_icon if loading fails.
        Glide.with(mActivity).load("https://cdn.example" + growthWishesModelItem.headPath).
        transform(CircleCrop()).error(R.mipmap.default_icon).into( binding.imageView)
        binding.textView2.text = growthWishesModelItem.name


        binding.titleBar.setRBTextOnClickListener {
            val parentMessage = binding.editText2.text.toString()
            // Checks the signature before the message, so only the first missing field is
            // reported.
            if (binding.editText1.text.toString().isBlank() ){
                showToast("请输入署名")
            }
            else if (parentMessage.isBlank())
            {
                showToast("请填写评语")
            }
            else{
                val map: HashMap<String, String> = HashMap()
                val editText1 = binding.editText1.text.toString()
                map["id"] = growthWishesModelItem.id.toString()
                map["studentId"] = growthWishesModelItem.studentId.toString()
                map["type"] = growthWishesModelItem.type.toString()
                map["title"] = growthWishesModelItem.title.toString()
                map["teacherSign"] = growthWishesModelItem.teacherSign.toString()
                map["gradeId"] = growthWishesModelItem.gradeId.toString()
                map["parentMessage"] = parentMessage
                map["parentSign"] = editText1
                // occurTime is the device's current epoch milliseconds at the moment of saving,
                // not a value from the item.
                map["occurTime"] = System.currentTimeMillis().toString()
                // The screen stays open here; it closes only when wishSaved emits true.
                viewmodel.saveWish(map)
            }
        }

       binding.titleBar.setOnBackClickListener {
                val parentMessage = binding.editText2.text.toString()
                // The confirm popup appears only when the title, signature and message are all
                // non-blank; otherwise back simply finishes without saving.
                if (!binding.textView1.text.toString().isBlank()&& !binding.editText1.text.toString().isBlank()
                &&!parentMessage.isBlank()
                ) {
                    val content = binding.editText2.text.toString()
                    if (binding.editText1.text.toString().isBlank() ){
                        finish()
                    }
                    else if (content.isBlank())
                    {
                        finish()
                    }
                    else{

                        // Cancel discards the edits and closes. Confirm sends the same fields as
                        // the save button, and closing then waits for the save result.
                        PopupWindowCollection.confirmPopupWindow(mActivity, cancelListener = {
                            finish()
                        }, successListener = {
                            val map: HashMap<String, String> = HashMap()
                            val editText1 = binding.editText1.text.toString()
                            map["id"] = growthWishesModelItem.id.toString()
                            map["studentId"] = growthWishesModelItem.studentId.toString()
                            map["type"] = growthWishesModelItem.type.toString()
                            map["title"] = growthWishesModelItem.title.toString()
                            map["teacherSign"] = growthWishesModelItem.teacherSign.toString()
                            map["gradeId"] = growthWishesModelItem.gradeId.toString()
                            map["parentMessage"] = content
                            map["parentSign"] = editText1
                            map["occurTime"] = System.currentTimeMillis().toString()

                            viewmodel.saveWish(map)
                        })
                    }
                }
                else {
                    finish()
                }
        }

        // The text returned by the popup replaces the whole message, and the counter updates
        // through the watcher below.
        binding.aiButton.setOnIntervalClickListener {
            PopupWindowCollection.createAIPopupWindow(mActivity){
                binding.editText2.setText(it)
            }
        }

        binding.editText2.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts UTF-16 characters, so an emoji made of a surrogate pair adds 2 to the
                // count.
                binding.textView3.text = s.toString().length.toString()
            }
        })

    }
}
