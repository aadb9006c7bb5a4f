package com.fenvaren.album.parent.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.IBinder
import android.view.View
import androidx.fragment.app.Fragment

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
    fun Context.setOnGlobalLayoutListener(changeListener: (Boolean) -> Unit) {
        // Only an Activity has a window to observe; any other Context registers nothing, so
        // changeListener never fires.
        if (this is Activity) {
            val decorView = window.decorView
            // Baseline height shared by every pass of this listener; the first layout pass only
            // records it and reports nothing.
            var visibleHeight=0
            decorView.viewTreeObserver.addOnGlobalLayoutListener {
                val rect = Rect()
                //获取当前界面可视部分
                decorView.getWindowVisibleDisplayFrame(rect)
                //获取可视部分的高度
                val screenHeight = rect.height()
                // A change counts only when the visible height moves by more than 200 px. With a
                // baseline of 2000, a height of 1900 reports nothing and keeps the old baseline.
                if(visibleHeight==0){
                    visibleHeight=screenHeight
                }else{
                    if(visibleHeight==screenHeight){
                        return@addOnGlobalLayoutListener
                    }
                    //根据高度差判断键盘状态
                    if(visibleHeight-screenHeight>200){
                        //键盘弹出
                        changeListener.invoke(true)
                        // The baseline moves only when a state is reported, so the next check
                        // compares against the keyboard-open height.
                        visibleHeight=screenHeight
                    }else if(screenHeight-visibleHeight>200){
                        //键盘收起
                        changeListener.invoke(false)
                        visibleHeight=screenHeight
                    }
                }
            }
        }
    }
    /**
     * Throws if the fragment is not attached. Reports only when the host context is an Activity.
     */
    fun Fragment.setOnGlobalLayoutListener(changeListener: (Boolean) -> Unit) {
        requireContext().setOnGlobalLayoutListener(changeListener)
    }
}
