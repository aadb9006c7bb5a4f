/*
 * A grade or class record in which every field has a default, so it can be built with no
 * arguments.
 */
package com.fenvaren.album.parent.bean

/**
 * Only gradleClassName is var, so it can be set after construction.
 */
data class GradeItem(
    val createTime: Long = 0L,
    val creator: String? = "",
    val deleted: Boolean = false,
    val gardenId: String? = "",
    val grade: String? = "",
    val id: String? = "",
    val name: String? = "",
    val no: String? = "",
    val semester: String? = "",
    val status: String? = "",
    val teacherId: String? = "",
    val updateTime: Long = 0L,
    val updater: String? = "",
    val year: String? = "",
    var gradleClassName: String? = "",
    val isSelected: Boolean = false,
)
