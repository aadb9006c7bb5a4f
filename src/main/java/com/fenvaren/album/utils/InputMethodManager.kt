package com.fenvaren.album.utils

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

    fun Context.hideSoftInputFromWindow(windowToken: IBinder) =
        (getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
            .hideSoftInputFromWindow(windowToken,android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS)

    fun Context.showSoftInputFromWindow(editView: View, flags: Int = android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT){
        val  manager = getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        manager.showSoftInput(editView,flags)
    }



    /**
     * Calls requireContext() and viewLifecycleOwner, so this throws if the fragment is not attached
     * or has no view yet. The listener is removed when the fragment's view is destroyed.
     */
    fun Fragment.setOnGlobalLayoutListener( changeListener : (show : Boolean)-> Unit){
        val listener = requireContext().setOnGlobalLayoutListener(changeListener) ?: return
        val decorView = requireActivity().window.decorView
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        })
    }


    /**
     * Registers only when this Context is an Activity and hands the listener back; any other
     * Context registers nothing and gets null. A height change of 200 px or less is ignored and
     * does not move the baseline.
     */
    fun Context.setOnGlobalLayoutListener(changeListener : (show : Boolean)-> Unit): ViewTreeObserver.OnGlobalLayoutListener? {
        if (this is Activity) {
            val decorView = window.decorView
            var rootViewVisibleHeight = 0
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                decorView.getWindowVisibleDisplayFrame(r)
                val currentVisibleHeight = r.height()
                // The first layout only records the baseline visible height and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = currentVisibleHeight
                    return@OnGlobalLayoutListener
                }
                if (rootViewVisibleHeight == currentVisibleHeight) {
                    return@OnGlobalLayoutListener
                }
                // 说明高度没有退到原本的高度，键盘处于显示
                if (rootViewVisibleHeight - currentVisibleHeight > 200) {
                    changeListener(true)
                    // Rebase on every report so the next change is measured from the new state.
                    // Example: 2000 shrinking to 1200 reports true, and back to 2000 reports
                    // false.
                    rootViewVisibleHeight = currentVisibleHeight
                    return@OnGlobalLayoutListener
                }
                // 说明高度已经退到了原来的高度，隐藏的
                if (currentVisibleHeight - rootViewVisibleHeight > 200) {
                    changeListener(false)
                    rootViewVisibleHeight = currentVisibleHeight
                    return@OnGlobalLayoutListener
                }
            }
            decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            return listener
        }
        return null
    }

}
