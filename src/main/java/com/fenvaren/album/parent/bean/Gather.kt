/*
 * Pairs a student id with a count; both values are required and read-only.
 */
package com.fenvaren.album.parent.bean

data class Gather(
    val num: Int,
    val studentId: Int
)
