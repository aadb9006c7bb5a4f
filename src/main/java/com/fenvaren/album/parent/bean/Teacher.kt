/*
 * Holds one teacher's account record, with post ids kept as a list of strings.
 */
package com.fenvaren.album.parent.bean

data class Teacher(
    val avatar: String,
    val deptId: String,
    val id: Int,
    val mobile: String,
    val nickname: String,
    val position: String,
    val postIds: List<String>,
    val role: String,
    val status: Int
)
