/*
 * Lets a parent edit the message and signature of one growth-wishes item that arrives as a JSON
 * string extra, then save them through GrowthWishesViewModel. initData creates the view model and
 * parses the item, and initView reads both when it fills the form and wires the title-bar,
 * AI-button and text-counter listeners. The title-bar save action and the back action build the
 * same parameter map and call updateGrowthWishesData, but only after the user confirms a popup.
 * initCallback observes the update result, broadcasts a refresh event and closes the screen with
 * RESULT_OK.
 */
package com.fenvaren.album.ui.activity.growthwishes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenvaren.album.base.BaseCompatActivity
import com.fenvaren.album.bean.GrowthWishesModelItem
import com.fenvaren.album.databinding.ActivityGrowthWishesEditBinding
import com.fenvaren.album.singleton.AppConfig
import com.fenvaren.album.utils.ToastKits
import com.fenvaren.album.utils.setOnIntervalClickListener
import com.fenvaren.album.viewModel.GrowthWishesViewModel
import com.fenvaren.album.widgets.dialog.ShowDialogKits
import com.fenvaren.album.widgets.popup_window.PopupWindowCollection

class GrowthWishesEditActivity : BaseCompatActivity<ActivityGrowthWishesEditBinding>() {

    /**
     * Created in initData; initCallback observes its live data and both confirm popups call it.
     */
    private lateinit var viewmodel :GrowthWishesViewModel

    override fun initData() {
        viewmodel = GrowthWishesViewModel()
        val json = intent.getStringExtra("growthWishesModelItem")
        // The parsed item supplies the form's initial text and every unchanged field in the update
        // request.
        growthWishesModelItem = GsonUtils.fromJson(json ?: "",GrowthWishesModelItem::class.java)
    }

    private lateinit var growthWishesModelItem: GrowthWishesModelItem

    override fun initView() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        // Finds the display label for the item's type among the youya_comment_type dictionary
        // entries; with several matches the last one wins, and with none the label stays empty.
        var type = ""
        for (item in AppConfig.getInstance().simpleListInfo){
            if (item.dictType =="youya_comment_type" && item.value == growthWishesModelItem.type){
                type = item.label
            }
        }
        binding.typeTextView.text = type
        binding.titleTextView.text = growthWishesModelItem.title
        // The counter and the text box are filled only when a message already exists, so an empty
        // message leaves both at their layout defaults.
        if (growthWishesModelItem.parentMessage?.isNotEmpty() == true){
            binding.number.text = growthWishesModelItem.parentMessage.toString().length.toString()
            binding.wishesEditText.setText(growthWishesModelItem.parentMessage)
        }
        //签名

        if (growthWishesModelItem.parentSign?.isNotEmpty() == true){

            binding.authorTextView.setText(growthWishesModelItem.parentSign)
        }else {
            // With no stored signature, the field defaults to "your loving dad and mom".
            binding.authorTextView.setText("爱你的爸爸妈妈")
        }
        // Checks run in a fixed order: signature, then message, then length. For example, a
        // 401-character message with a signature shows the 400-character toast and returns before
        // any popup.
        binding.titleBar.setRBTextOnClickListener {
            var content = binding.wishesEditText.text.toString()

            if (binding.authorTextView.text.toString().isBlank()){
              showToast("请输入署名")
            }else if (content.isBlank()){
                showToast("请填写评语")
            }else {
                if (content.length>400){
                    ToastKits.showShort("评语不能超过400字")
                    return@setRBTextOnClickListener
                }
                // The request is sent only when the user confirms; the empty backClick leaves the
                // user on the screen to keep editing.
                PopupWindowCollection.confirmPopupWindow(this, backClick = {}) {
                    val param = HashMap<String,String>()
                    val name = binding.authorTextView.text.toString()
                    // Identifying fields are copied from the loaded item as they are, and only the
                    // message and signature come from the form.
                    param["id"] = growthWishesModelItem.id.toString()
                    param["studentId"] = growthWishesModelItem.studentId.toString()
                    param["type"] = growthWishesModelItem.type.toString()
                    param["title"] = growthWishesModelItem.title.toString()
                    param["teacherSign"] = growthWishesModelItem.teacherSign.toString()
                    param["gradeId"] = growthWishesModelItem.gradeId.toString()
                    param["parentMessage"] = content
                    param["parentSign"] = name
                    viewmodel.updateGrowthWishesData(param)
                }
            }


        }

        // Offers to save only when the title, signature and message are all non-blank; otherwise
        // it closes at once without saving.
        binding.titleBar.setOnBackClickListener {
            val content = binding.wishesEditText.text.toString()
            if (
                binding.titleTextView.text.toString().isNotBlank()
                &&binding.authorTextView.text.toString().isNotBlank()
                &&content.isNotBlank()){
                var content = binding.wishesEditText.text.toString()

                if (binding.authorTextView.text.toString().isBlank()){
                    finish()
                }else if (content.isBlank()){
                    finish()
                }else {
                    // On back, an over-long message is dropped and the screen closes, unlike the
                    // save action, which keeps it open with a toast.
                    if (content.length>400){
                        finish()
                        return@setOnBackClickListener
                    }
                    // Here declining the popup closes the screen without saving, and confirming
                    // sends the same request as the save action.
                    PopupWindowCollection.confirmPopupWindow(this,backClick = {
                        finish()
                    }) {
                        val param = HashMap<String,String>()
                        val name = binding.authorTextView.text.toString()
                        param["id"] = growthWishesModelItem.id.toString()
                        param["studentId"] = growthWishesModelItem.studentId.toString()
                        param["type"] = growthWishesModelItem.type.toString()
                        param["title"] = growthWishesModelItem.title.toString()
                        param["teacherSign"] = growthWishesModelItem.teacherSign.toString()
                        param["gradeId"] = growthWishesModelItem.gradeId.toString()
                        param["parentMessage"] = content
                        param["parentSign"] = name
                        viewmodel.updateGrowthWishesData(param)
                    }
                }
            }else {
                finish()
            }

        }
        binding.aiButton.setOnIntervalClickListener {
            // Generated text replaces the whole message, and the TextWatcher below then updates
            // the counter.
            PopupWindowCollection.createAIPopupWindow(this){ content ->
                binding.wishesEditText.setText(content)

            }
        }

        binding.wishesEditText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, including setText calls from prefill and the AI popup,
                // so the counter always shows the current character count.
                binding.number.text = s.toString().length.toString()
            }

        })


    }

    override fun initCallback() {
        viewmodel.updateGrowthWishesLivedata.observe(this) {
            // A false result triggers nothing here. A true one posts refresh_growth_wishes for
            // observers of that event, and confirming the success dialog returns RESULT_OK to the
            // caller.
            if (it) {
                LiveEventBus.get("refresh_growth_wishes", Boolean::class.java).post(true)

                ShowDialogKits.showRequestDialog(this, "发布成功", {
                    setResult(Activity.RESULT_OK)
                    finish()
                }, false)
            }
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, GrowthWishesEditActivity::class.java))
        }
    }

    override fun requestData() {
    }
}
