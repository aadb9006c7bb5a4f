/*
 * Immutable user record; all four fields are required and non-null, with id an Int.
 */
package com.fenvaren.album.parent.bean

data class User(
    val avatar: String,
    val deptId: String,
    val id: Int,
    val nickname: String
)
