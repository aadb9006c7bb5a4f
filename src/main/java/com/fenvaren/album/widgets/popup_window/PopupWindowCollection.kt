/*
 * Builds three popup dialogs on top of PopupWindowManager: a two-button confirm dialog, an AI
 * prompt dialog, and a bottom-anchored dialog that streams the generated text. Each one passes a
 * layout and size to PopupWindowManager, plus a borderCV lambda that receives the inflated view,
 * the popup window and the manager. The lambda sets up transitions and click handlers, and show is
 * then called. The prompt dialog hides itself and opens the result dialog, handing over a
 * changeListener that shows the prompt again. The result dialog keeps a coroutine scope, a mutex
 * and a per-character delay, shared by its streaming callbacks and its buttons.
 */
package com.fenvaren.album.widgets.popup_window

import android.app.Activity
import android.os.Build
import android.transition.AutoTransition
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.fenvaren.album.R
import com.fenvaren.album.ui.activity.growthwishes.AINetViewModel
import com.fenvaren.album.utils.InputMethodManager
import com.fenvaren.album.utils.ToastKits
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 *@Description 管理
 */
object PopupWindowCollection {

    /**
     * Each optional text replaces the layout's default only when it is non-null. Both buttons
     * dismiss the popup first and then run their callback.
     */
    fun confirmPopupWindow(activity: Activity,content:String?=null,leftText:String?=null, rightText:String?=null, editText: EditText?=null, cancelListener: (() -> Unit)?=null, successListener: () -> Unit){
        PopupWindowManager(activity,R.layout.popwindow_choose,PopupWindowManager.WRAP_CONTENT,PopupWindowManager.WRAP_CONTENT,properties = {},borderCV =  {view,popupView, popupWindowManage ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val fade = AutoTransition()
                fade.duration = 200
                popupView.enterTransition = fade
                val fade1 = AutoTransition()
                fade1.duration = 200
                popupView.exitTransition = fade1
            }
            if (content!=null){
                view.findViewById<TextView>(R.id.content).text = content
            }
            val cancel = view.findViewById<TextView>(R.id.cancel)
            if (leftText!=null){
                cancel.text = leftText
            }
            cancel.setOnClickListener {
                popupWindowManage.dismiss()
                if (cancelListener!=null) cancelListener()
            }
            val confirm = view.findViewById<TextView>(R.id.confirm)
            if (rightText!=null){
                confirm.text = rightText
            }
            confirm.setOnClickListener {
                popupWindowManage.dismiss()
                successListener()
            }
        }).show(editText = editText)
    }

    fun createAIPopupWindow(activity: Activity,editText: EditText? = null,
                            cancelListener: (() -> Unit)? = null,
                            successListener: (String) -> Unit){
        PopupWindowManager(activity,R.layout.popwindow_ai_create,PopupWindowManager.WRAP_CONTENT,PopupWindowManager.WRAP_CONTENT,properties = {},borderCV =  {view,popupView, popupWindowManage ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val fade = AutoTransition()
                fade.duration = 200
                popupView.enterTransition = fade
                val fade1 = AutoTransition()
                fade1.duration = 200
                popupView.exitTransition = fade1
            }
            val aiCount = view.findViewById<TextView>(R.id.count)
            AINetViewModel.getAICount {
                // The remaining count is shown as total minus useNum; for example, total 10 and
                // useNum 3 display 7. The confirm button later reads this text back.
                aiCount.text = (it.total-it.useNum).toString()
            }
            popupView.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            val text = view.findViewById<EditText>(R.id.editView)
            val confirmButton = view.findViewById<View>(R.id.confirmButton)
            confirmButton.setOnClickListener {
                if (text.text.isBlank()){
                    ToastKits.showShort("请填写")
                }else{
                    // The check uses the count as displayed: "0" blocks with a toast, while "7"
                    // continues.
                    if (aiCount.text.toString().toInt()>0){
                        InputMethodManager.hideSoftInputFromWindow(activity,text.windowToken)
                        // Only the underlying window is dismissed, not the manager. This lets
                        // changeListener show the same manager again later, with the typed prompt
                        // still in place.
                        popupView.dismiss()
                        // The typed prompt goes to the result dialog. If the user chooses to
                        // change it, this popup is shown again and its count is refreshed, since a
                        // generation may have used one up.
                        aiDetailPopupWindow(activity, text.text.toString(),changeListener = {
                            popupWindowManage.show(editText = editText)
                            AINetViewModel.getAICount {
                                aiCount.text = (it.total-it.useNum).toString()
                            }
                        },successListener = {
                            successListener.invoke(it)
                        })
                    }else{
                        ToastKits.showShort("剩余次数不足")
                    }
                }
            }
            val ivClose = view.findViewById<ImageView>(R.id.ivClose)
            ivClose.setOnClickListener {
                // Closing closes only this window. The cancel callback runs afterwards, and only
                // if it was given.
                popupView.dismiss()
                if (cancelListener!=null) cancelListener()
            }

        }).show(editText = editText)
    }

    fun aiDetailPopupWindow(activity: Activity,content:String, editText: EditText?=null,changeListener:(()->Unit)?=null,cancelListener: (() -> Unit)?=null, successListener: (String) -> Unit){
        // Unlike the others, this popup is full width and is shown anchored to the bottom.
        PopupWindowManager(activity,R.layout.popwindow_ai_detail,PopupWindowManager.MATCH_PARENT,PopupWindowManager.WRAP_CONTENT,properties =  {},borderCV =  {view,popupView, popupWindowManage ->
           var canClcik = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val fade = Slide()
                fade.duration = 200
                fade.slideEdge = Gravity.BOTTOM
                popupView.enterTransition = fade
                val fade1 = Slide()
                fade1.duration = 200
                fade1.slideEdge = Gravity.BOTTOM
                popupView.exitTransition = fade1
            }
            val cancelButton = view.findViewById<View>(R.id.cancelButton)
            AINetViewModel.getAICount {
                view.findViewById<TextView>(R.id.count).text = (it.total-it.useNum).toString()
            }
            val showView = view.findViewById<TextView>(R.id.showView)
            val scrollView = view.findViewById<ScrollView>(R.id.scrollview)
            val handler = CoroutineExceptionHandler { _, exception -> println("Caught exception: $exception") }
            var loadScope = CoroutineScope(Dispatchers.Main + Job()+handler)
            val mutex = Mutex()
            var span = 30L
            // 逐字追加到 showView，间隔 span 毫秒
            fun startStreamingText(newText: String) {
                // Each incoming chunk launches its own coroutine. The mutex runs them one at a
                // time in arrival order, so characters from two chunks never interleave. Reading
                // showView.text inside the lock picks up everything earlier chunks have typed.
                loadScope.launch {
                    mutex.withLock {
                        val stringBuilder = StringBuilder(showView.text)
                        for (char in newText) {
                            stringBuilder.append(char)
                            withContext(Dispatchers.Main) {
                                showView.text = stringBuilder.toString()
                                scrollView.apply {
                                    post {
                                        // Posting lets the scroll run after the new text has been
                                        // laid out, so it reaches the true bottom.
                                        fullScroll(View.FOCUS_DOWN)
                                    }
                                }
                            }
                            // The delay is cancellable, so cancelling loadScope stops typing
                            // partway through a chunk.
                            delay(span)
                        }
                    }
                }
            }


            AINetViewModel.createMy {
                span = 30L
                // The value from createMy and the prompt are sent to the stream. onStopCall marks
                // the run finished and speeds up typing. The second callback re-reads the
                // remaining count, and each chunk is typed out through startStreamingText.
                AINetViewModel.sendStream(it,content,onStopCall={
                    canClcik = true
                    view.findViewById<TextView>(R.id.state).text = "生成完毕"
                    span = 1L
                },{
                    AINetViewModel.getAICount {
                        view.findViewById<TextView>(R.id.count).text = (it.total-it.useNum).toString()
                    }
                },str = {newText ->
                    startStreamingText(newText)
                })
            }

            val confirmButton = view.findViewById<View>(R.id.confirmButton)
            confirmButton.setOnClickListener {
                // Stops any typing still in progress and returns the text shown at that moment,
                // even if the stream has not finished.
                loadScope.cancel()
                popupWindowManage.dismiss()
                successListener.invoke(showView.text.toString())
            }
            cancelButton.setOnClickListener {
                // Ignored until the current generation has finished.
                if (!canClcik) return@setOnClickListener
                loadScope.cancel()
                // A fresh scope is needed because the cancelled one can no longer launch. The text
                // is then cleared, the state reset, and the same request as the first one sent
                // again.
                loadScope = CoroutineScope(Dispatchers.Main + Job()+handler)
                showView.text = ""
                canClcik= false
                view.findViewById<TextView>(R.id.state).text = "生成中"
                AINetViewModel.createMy {
                    span = 30L
                    AINetViewModel.sendStream(it,content,onStopCall={
                        canClcik = true
                        view.findViewById<TextView>(R.id.state).text = "生成完毕"
                        span = 1L
                    },{
                        AINetViewModel.getAICount {
                            view.findViewById<TextView>(R.id.count).text = (it.total-it.useNum).toString()
                        }
                    },str = {newText ->
                        startStreamingText(newText)
                    })
                }
            }
            val changeButton = view.findViewById<View>(R.id.changeButton)
            changeButton.setOnClickListener {
                // Stops typing and closes this popup. In createAIPopupWindow, changeListener shows
                // the prompt popup again.
                loadScope.cancel()
                popupWindowManage.dismiss()
                if (changeListener!=null) changeListener()
            }
        }).show(editText = editText, gravity = Gravity.BOTTOM)
    }
}
