/*
 * Immutable value record; each of its four fields may be null.
 */
package com.fenvaren.album.parent.bean

data class Send  constructor(
    val content: String?,
    val createTime: String?,
    val id: Int?,
    val type: String?
)
