/*
 * Immutable preview record with no default values, so callers must supply all eleven fields,
 * including topicId as a String.
 */
package com.fenvaren.album.parent.bean

data class GHPreviewBean(
    val createTime: Long,
    val directoryName: String,
    val directoryNum: Int,
    val dynamicsId: Int,
    val gradeId: Int,
    val id: Int,
    val pageNum: Int,
    val path: String,
    val studentId: Int,
    val topicId: String,
    val type: String
)
