/*
 * Carries one grade record as read-only properties that are all nullable; with no defaults, each
 * constructor call must supply all sixteen values.
 */
package com.fenvaren.album.bean

data class Grade(
        val createTime: Long?,
        val creator: String?,
        val endTime: Long?,
        val fallDue: Int?,
        val grade: String?,
        val growthCover: Any?,
        val id: Int?,
        val name: String?,
        val no: String?,
        val path: Any?,
        val semester: String?,
        val startTime: Long?,
        val status: String?,
        val teacher: Any?,
        val teacherIds: Any?,
        val year: String?
)
