/*
 * Student record tied to a dynamics entry; name, avatar and num have defaults and stay
 * reassignable, and only avatar may be null.
 */
package com.fenvaren.album.bean

data class DynamicsStudent(
    val createTime: Long,
    val dynamicsId: Int,
    val filePath: String,
    var name: String = "",
    var avatar: String? = "",
    val id: Int,
    val studentId: Int,
    var num: Int = 0,
    val type: String
)
