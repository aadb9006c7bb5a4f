/*
 * Holds a class record with its students and teachers as typed lists.
 */
package com.fenvaren.album.parent.bean

data class StudentListBean(
    val grade: String,
    val no: String,
    val semester: Int,
    val students: List<Student>,
    val teachers: List<Teacher>,
    val year: String
)
