/*
 * Builds three popups, each a fresh PopupWindowManager given a layout, a size and an onView block
 * that sets transitions and click listeners before show is called. createAIPopupWindow takes a
 * prompt and lets it through only if the remaining count shown is above zero. It then hides itself
 * and opens aiDetailPopupWindow with the prompt. That popup types the streamed reply into a
 * TextView through a coroutine scope and a mutex, and hands the text to successListener on
 * confirm. Its cancel button reopens the create popup and refreshes the count; confirmPopupWindow
 * is a plain two-button dialog.
 */
package com.fenvaren.album.parent.widgets.popup_window

import android.app.Activity
import android.transition.AutoTransition
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.fenvaren.album.parent.R
import com.fenvaren.album.parent.ui.activity.growthwishes.AINetViewModel
import com.fenvaren.album.parent.utils.InputMethodManager
import com.fenvaren.album.parent.utils.ToastKits
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own; every value a popup needs lives in the closures of its own onView
 * block.
 */
object PopupWindowCollection {
    // AI编辑
    fun aiDetailPopupWindow(
        activity: Activity,
        content: String,
        editText: EditText? = null,
        changeListener: (() -> Unit)? = null,
        cancelListener: (() -> Unit)? = null,
        successListener: (result: String) -> Unit
    ) {
        // Full-width, content-height popup anchored at the bottom, sliding in and out from the
        // bottom edge over 200 ms.
        PopupWindowManager(
            activity,
            R.layout.popwindow_ai_detail,
            PopupWindowManager.MATCH_PARENT,
            PopupWindowManager.WRAP_CONTENT,
            onCreated = {},
            onView = { popupWindow, popupWindowManage ->
                var canClick = false
                val enterTransition = Slide()
                enterTransition.duration = 200
                enterTransition.slideEdge = Gravity.BOTTOM
                popupWindow.enterTransition = enterTransition
                val exitTransition = Slide()
                exitTransition.duration = 200
                exitTransition.slideEdge = Gravity.BOTTOM
                popupWindow.exitTransition = exitTransition
                val close = findViewById<View>(R.id.cancelButton)
                val create = findViewById<View>(R.id.changeButton)
                AINetViewModel.getAICount {
                    // The remaining count is total minus useNum, so total 10 with useNum 3 shows
                    // 7.
                    val count = findViewById<TextView>(R.id.count)
                    count.text = (it.total - it.useNum).toString()
                }
                val showView = findViewById<TextView>(R.id.showView)
                val scrollView = findViewById<ScrollView>(R.id.scrollview)
                val handler = CoroutineExceptionHandler { _, throwable ->
                    println("Caught exception: $throwable")
                }
                var scope = CoroutineScope(Dispatchers.Main + SupervisorJob() + handler)
                val mutex = Mutex()
                var span = 30L

                // Appends the text one character at a time, waiting span milliseconds between characters
                fun startStreamingText(text: String) {
                    // Every streamed chunk launches its own coroutine on whatever scope is current
                    // at call time.
                    scope.launch {
                        // The mutex runs chunks one after another in the order they lock, so
                        // characters of two chunks never interleave.
                        mutex.withLock {
                            // Reading showView inside the lock means the buffer starts from
                            // everything the previous chunk has already typed.
                            val buffer = StringBuilder(showView.text)
                            for (char in text) {
                                buffer.append(char)
                                withContext(Dispatchers.Main) { // 在主线程更新UI
                                    showView.text = buffer.toString()
                                    scrollView.post {
                                        scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                                    }
                                }
                                // span is read on each character, so setting it to 1 on completion
                                // speeds up text still pending at once: 200 queued characters drop
                                // from about 6 s to about 0.2 s.
                                delay(span)
                            }
                        }
                    }
                }

                val load = { it: String ->
                    span = 30L
                    AINetViewModel.sendStream(
                        it,
                        content, {
                            // The completion callback unlocks the regenerate button and marks the
                            // state as finished.
                            canClick = true
                            findViewById<TextView>(R.id.state).text = "生成完毕"
                            span = 1L
                        }, {
                            // The second callback reads the count again so the label follows the
                            // server's remaining total.
                            AINetViewModel.getAICount {
                                val count = findViewById<TextView>(R.id.count)
                                count.text = (it.total - it.useNum).toString()
                            }
                        }
                    ) { newText ->
                        startStreamingText(newText)
                    }
                }
                AINetViewModel.createMy(load)

                val confirm = findViewById<View>(R.id.confirmButton)
                confirm.setOnClickListener {
                    // The scope is cancelled after dismissing so no queued character lands later,
                    // and the text handed over is whatever has been typed so far.
                    popupWindowManage.dismiss()
                    scope.cancel()
                    successListener(showView.text.toString())
                }
                create.setOnClickListener {
                    // Taps are ignored until the current generation has reported completion.
                    if (!canClick) {
                        return@setOnClickListener
                    }
                    // The old scope is cancelled so its queued chunks stop writing. A new scope is
                    // then needed because a cancelled scope cannot start new coroutines. It must
                    // exist before createMy, since startStreamingText picks up scope when each
                    // chunk arrives.
                    scope.cancel()
                    scope = CoroutineScope(Dispatchers.Main + SupervisorJob() + handler)
                    // Clearing the text makes the next buffer start empty instead of appending to
                    // the old reply.
                    showView.text = ""
                    canClick = false
                    findViewById<TextView>(R.id.state).text = "生成中"
                    AINetViewModel.createMy(load)
                }
                close.setOnClickListener {
                    // changeListener is how createAIPopupWindow brings its own popup back after
                    // this one closes.
                    popupWindowManage.dismiss()
                    scope.cancel()
                    changeListener?.invoke()
                }
            }
        ).show(0, 0, Gravity.BOTTOM, editText)
    }

    /**
     * Centered dialog; any text argument left null keeps the layout's own wording.
     */
    fun confirmPopupWindow(
        activity: Activity,
        content: String? = null,
        leftText: String? = null,
        rightText: String? = null,
        editText: EditText? = null,
        cancelListener: (() -> Unit)? = null,
        successListener: () -> Unit
    ) {
        PopupWindowManager(
            activity,
            R.layout.popwindow_choose,
            PopupWindowManager.WRAP_CONTENT,
            PopupWindowManager.WRAP_CONTENT,
            onCreated = {},
            onView = { popupWindow, popupWindowManage ->
                val enterTransition = AutoTransition()
                enterTransition.duration = 200
                popupWindow.enterTransition = enterTransition
                val exitTransition = AutoTransition()
                exitTransition.duration = 200
                popupWindow.exitTransition = exitTransition
                if (content != null) {
                    findViewById<TextView>(R.id.content).text = content
                }
                val left = findViewById<TextView>(R.id.cancel)
                if (leftText != null) {
                    left.text = leftText
                }
                left.setOnClickListener {
                    // Both buttons dismiss before running their callback, so a callback that opens
                    // another popup does not stack on this one.
                    popupWindowManage.dismiss()
                    cancelListener?.invoke()
                }
                val right = findViewById<TextView>(R.id.confirm)
                if (rightText != null) {
                    right.text = rightText
                }
                right.setOnClickListener {
                    popupWindowManage.dismiss()
                    successListener()
                }
            }
        ).show(0, 0, Gravity.CENTER, editText)
    }

    // AI创作
    fun createAIPopupWindow(
        activity: Activity,
        editText: EditText? = null,
        cancelListener: (() -> Unit)? = null,
        successListener: (result: String) -> Unit
    ) {
        // Prompt popup; its manager stays referenced by the detail popup's changeListener so it
        // can be shown again.
        PopupWindowManager(
            activity,
            R.layout.popwindow_ai_create,
            PopupWindowManager.WRAP_CONTENT,
            PopupWindowManager.WRAP_CONTENT,
            onCreated = {},
            onView = { popupWindow, popupWindowManage ->
                val enterTransition = AutoTransition()
                enterTransition.duration = 200
                popupWindow.enterTransition = enterTransition
                val exitTransition = AutoTransition()
                exitTransition.duration = 200
                popupWindow.exitTransition = exitTransition
                val count = findViewById<TextView>(R.id.count)
                AINetViewModel.getAICount {
                    count.text = (it.total - it.useNum).toString()
                }
                popupWindow.softInputMode =
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                val etText = findViewById<EditText>(R.id.editView)
                val confirm = findViewById<View>(R.id.confirmButton)
                confirm.setOnClickListener {
                    if (etText.text.isBlank()) {
                        ToastKits.showShort("请填写")
                    } else {
                        // The gate uses the count last written into the label by getAICount, not a
                        // fresh request.
                        if (count.text.toString().toInt() > 0) {
                            with(InputMethodManager) { activity.hideSoftInputFromWindow(etText.windowToken) }
                            // Dismissing the PopupWindow directly leaves popupWindowManage usable
                            // for the later show call.
                            popupWindow.dismiss()
                            // The entered prompt becomes the detail popup's content. Its
                            // changeListener reopens this popup and reloads the count, which may
                            // have dropped after a generation.
                            aiDetailPopupWindow(activity, etText.text.toString(), changeListener = {
                                popupWindowManage.show(0, 0, Gravity.CENTER, editText)
                                AINetViewModel.getAICount {
                                    count.text = (it.total - it.useNum).toString()
                                }
                            }) {
                                // The generated text from the detail popup passes straight through
                                // to this popup's caller.
                                successListener(it)
                            }
                        } else {
                            ToastKits.showShort("剩余次数不足")
                        }
                    }
                }
                val close = findViewById<ImageView>(R.id.ivClose)
                close.setOnClickListener {
                    // Closing without generating only dismisses this popup and reports
                    // cancellation.
                    popupWindow.dismiss()
                    cancelListener?.invoke()
                }
            }
        ).show(0, 0, Gravity.CENTER, editText)
    }
}
