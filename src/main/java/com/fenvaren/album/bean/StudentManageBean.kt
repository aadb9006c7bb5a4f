/*
 * Holds a class record whose fields, students and teacher included, are all plain strings.
 */
package com.fenvaren.album.bean

data class StudentManageBean(
    val grade: String,
    val no: String,
    val semester: String,
    val students: String,
    val teacher: String,
    val year: String
)
