/*
 * Holds one dynamics entry and its attached DynamicsFilesParams; every field is fixed after
 * construction except visibility, which can be reassigned in place.
 */
package com.fenvaren.album.bean

/**
 * As a data class, equality, hashing and copy cover all twenty-two fields, so changing visibility
 * also changes equality.
 */
data class DynamicsItemBean(
    val createTime: Long,
    val dynamicsFiles: List<DynamicsFilesParams>,
    val gatherStudentNum: Int,
    val gathers: String,
    val gradeId: Int,
    val id: Int,
    val info: String,
    val name: String,
    val occurTime: String,
    val topicId: String, // 话题 id
    val relationship: String,
    val studentId: String,
    val studentIds: String,
    val studentNum: String,
    val title: String,
    val topic: String,
    val type: String,
    val removed: Int,
    val userId: Int,
    val userName:String,
    var visibility:Int,
    val photo:String
)
