/*
 * Holds a received item whose every field is nullable, so callers must check each one.
 */
package com.fenvaren.album.parent.bean

data class Receive(
    val content: String?,
    val createTime: String?,
    val id: Int?,
    val type: String?
)
