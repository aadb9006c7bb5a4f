/*
 * One growth wish entry with parent and teacher messages, signatures and a grade.
 */
package com.fenvaren.album.parent.bean

/**
 * All fields are nullable with no defaults, so each must be passed; only gradeId is var.
 */
data class GrowthWishesModelItem(
    val createTime: Long?,
    val grade: GradeItem?,
    var gradeId: Int?,
    val headPath: String?,
    val id: Int?,
    val name: String?,
    val occurTime: Long?,
    val parentMessage: String?,
    val parentSign: String?,
    val studentId: Int?,
    val teacherMessage: String?,
    val teacherSign: String?,
    val title: String?,
    val type: String?
)
