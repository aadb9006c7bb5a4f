/*
 * Holds one student's record for a grade with three named levels, each with its own id, plus num;
 * every field is nullable, so readers must handle absent values.
 */
package com.fenvaren.album.bean

data class AssessmDetaiBean(
    val gradeDevId: Int?,
    val gradeId: Int?,
    val levelOneDevId: Int?,
    val levelOneName: String?,
    val levelThreeDevId: Int?,
    val levelThreeName: String?,
    val levelTwoDevId: Int?,
    val levelTwoName: String?,
    val num: Int?,
    val studentId: Int?
)
