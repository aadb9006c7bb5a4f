package com.fenvaren.album.bean

/**
 * Two entries with the same num and studentId compare equal.
 */
data class Gather(
    val num: Int,
    val studentId: Int
)
