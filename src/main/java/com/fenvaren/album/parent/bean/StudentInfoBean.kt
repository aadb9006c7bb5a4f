/*
 * Immutable record matching Student field for field, yet a separate type, so neither can stand in
 * for the other.
 */
package com.fenvaren.album.parent.bean

data class StudentInfoBean(
    val age: String,
    val birth: String,
    val createTime: Long,
    val gradeId: Int,
    val headPath: String,
    val hobby: String,
    val id: Int,
    val name: String,
    val no: String,
    val parentPhone: String,
    val parents: List<Parent>,
    val sex: String
)
