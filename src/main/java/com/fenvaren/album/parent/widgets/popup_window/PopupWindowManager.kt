package com.fenvaren.album.parent.widgets.popup_window

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/**
 * Inflates a layout into a focusable PopupWindow. onCreated configures the window; onView runs on
 * the inflated view with the window and this manager, so it can look up its views and close itself.
 */
class PopupWindowManager(
    private val activity: Activity,
    @LayoutRes layoutId: Int,
    width: Int,
    height: Int,
    onCreated: PopupWindow.() -> Unit,
    onView: View.(popupWindow: PopupWindow, popupWindowManager: PopupWindowManager) -> Unit
) {
    companion object {
        const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private val contentView: View = LayoutInflater.from(activity).inflate(layoutId, null)
    private val popupWindow = PopupWindow(contentView, width, height, true)

    init {
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.onCreated()
        contentView.onView(popupWindow, this)
    }

    /**
     * Shows the window over the activity; anchor only supplies the window token, and without one the
     * activity's decor view is used.
     */
    fun show(x: Int, y: Int, gravity: Int, anchor: View?) {
        if (popupWindow.isShowing) return
        popupWindow.showAtLocation(anchor ?: activity.window.decorView, gravity, x, y)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
