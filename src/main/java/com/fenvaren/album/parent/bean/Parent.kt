/*
 * Holds an immutable account record with numeric id, point and status, and a Long createTime.
 */
package com.fenvaren.album.parent.bean

data class Parent(
    val avatar: String,
    val createTime: Long,
    val id: Int,
    val levelId: String,
    val loginIp: String,
    val mobile: String,
    val nickname: String,
    val point: Int,
    val status: Int
)
