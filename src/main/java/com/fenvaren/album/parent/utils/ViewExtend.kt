/*
 * Provides view helpers: an integer dp to pixel conversion using system display metrics that
 * truncates toward zero, and a click listener that accepts at most one click per interval.
 */
package com.fenvaren.album.parent.utils

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits

/**
 * 将dp转为px
 */
val Int.pxI: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * 防重复点击：间隔内的再次点击不执行click，改为提示toast并回调isBusy
 */
fun View.setOnIntervalClickListener(
    interval: Long = 1000L,
    toast: String = "",
    isBusy: (() -> Unit)? = null,
    click: (View) -> Unit
) {
    // Each call captures its own timer, so views do not share throttling. Starting at zero lets
    // the first click through.
    var lastClickTime = 0L
    if (System.currentTimeMillis() - lastClickTime < interval) {
        return
    }

    this.setOnClickListener {
        // Rejected clicks do not update the timer. With an interval of 1000, clicks at t and t+400
        // run click once, and the window counts from the last accepted click.
        if (System.currentTimeMillis() - lastClickTime >= interval) {
            lastClickTime = System.currentTimeMillis()
            click(it)
        } else {
            // The text goes to ShowDialogKits.showLoadingDialog, and blank text shows nothing.
            if (!toast.isBlank()) {
                ShowDialogKits.showLoadingDialog(context, toast)
            }
            isBusy?.invoke()
        }
    }
}
