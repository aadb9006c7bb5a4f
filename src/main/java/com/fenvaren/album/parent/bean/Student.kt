/*
 * Immutable student record holding a list of Parent values, with createTime kept as a Long rather
 * than a String as in Send.
 */
package com.fenvaren.album.parent.bean

data class Student(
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
