/*
 * Adds a click listener that ignores taps arriving less than interval ms after the last accepted
 * one, plus a dp-to-pixel conversion.
 */
@file:JvmName("ViewExtendKt")

package com.fenvaren.album.utils

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

import com.fenvaren.album.widgets.dialog.ShowDialogKits

fun View.setOnIntervalClickListener(
    interval: Long = 1000L,
    toast : String = "",
    isBusy: (() -> Unit)? = null,
    click: (view: View) -> Unit,
) {
    // Captured by the listener and set only on accepted taps, so rejected taps do not extend the
    // wait; starting at 0 lets the first tap pass.
    var time = 0L
    if (System.currentTimeMillis() - time >= interval) {
        setOnClickListener {
            if (System.currentTimeMillis() - time >= interval) {
                time = System.currentTimeMillis()
                click.invoke(it)
            } else {
                if (toast.isNotBlank()){
                    ShowDialogKits.showLoadingDialog(context,toast)
                }
                isBusy?.invoke()
            }
        }
    }
}

/**
 * Truncates, e.g. 10 dp at density 2.75 gives 27.
 */
val Int.pxI: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()
