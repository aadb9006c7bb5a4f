/*
 * Hides or shows the soft keyboard through the platform input method service, and reports keyboard
 * open and close by watching the height of an Activity window's visible area on every global
 * layout pass. The Context variant registers the listener and returns it. The Fragment variant
 * reuses it and removes it from the decor view's observer when the fragment's view lifecycle
 * reaches onDestroy. Each listener keeps its last settled height in a captured variable that only
 * it reads and writes.
 */
package com.fenvaren.album.parent.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.IBinder
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object InputMethodManager {
    /**
     * 隐藏系统键盘
     */
    fun Context.hideSoftInputFromWindow(windowToken: IBinder): Boolean =
        (getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
            .hideSoftInputFromWindow(windowToken, android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS)
    /**
     * 显示系统键盘
     */
    fun Context.showSoftInputFromWindow(editView: View, flags: Int = android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
            .showSoftInput(editView, flags)
    }
    /**
     * 使用OnGlobalLayoutListener监听键盘打开、关闭。
     */
    fun Context.setOnGlobalLayoutListener(changeListener: (Boolean) -> Unit): ViewTreeObserver.OnGlobalLayoutListener? {
        // Only an Activity has a window to observe; any other Context registers nothing and gets
        // null back, so changeListener never fires.
        if (this is Activity) {
            val decorView = window.decorView
            // Zero means no baseline yet, so the first layout pass only records the height and
            // reports nothing.
            var visibleHeight=0
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                //获取当前界面可视部分
                decorView.getWindowVisibleDisplayFrame(rect)
                //获取可视部分的高度
                val screenHeight = rect.height()
                if(visibleHeight==0){
                    visibleHeight=screenHeight
                }else{
                    // Example: with a baseline of 2000, a height of 1200 differs by 800, which is
                    // over 200, so it reports true and the baseline becomes 1200. Going back to
                    // 2000 reports false. A change of 200 or less reports nothing and keeps the
                    // old baseline.
                    if(visibleHeight==screenHeight){
                        return@OnGlobalLayoutListener
                    }
                    //根据高度差判断键盘状态
                    if(visibleHeight-screenHeight>200){
                        //键盘弹出
                        changeListener.invoke(true)
                        // The baseline moves only after a report. Without this, every later layout
                        // pass at the same keyboard height would report true again.
                        visibleHeight=screenHeight
                    }else if(screenHeight-visibleHeight>200){
                        //键盘收起
                        changeListener.invoke(false)
                        visibleHeight=screenHeight
                    }
                }
            }
            decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            // The listener is returned so the caller can remove it. Nothing here removes it.
            return listener
        }
        return null
    }
    /**
     * Throws if the fragment is not attached or has no view yet. Reports only when the host
     * context is an Activity, until the fragment's view is destroyed.
     */
    fun Fragment.setOnGlobalLayoutListener(changeListener: (Boolean) -> Unit) {
        // A non-Activity host registers nothing, so there is nothing to remove later.
        val listener = requireContext().setOnGlobalLayoutListener(changeListener) ?: return
        // The decor view is captured now so removal targets the same observer the listener was
        // added to, without looking up the activity again at destroy time.
        val decorView = requireActivity().window.decorView
        // Removal follows the view lifecycle rather than the fragment's, so the listener is
        // dropped when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        })
    }
}
