package com.fenvaren.album.parent.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to whole pixels.
 */
fun getPxI(dp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    Resources.getSystem().displayMetrics
).toInt()
