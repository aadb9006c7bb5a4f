/*
 * Holds one account record with its kindergarten name and list of grades; only selectedPosition is
 * mutable, so it can change after construction.
 */
package com.fenvaren.album.bean
import com.fenvaren.album.parent.bean.GradeItem

data class PatriarchBean(
    val createTime: String,
    val kindergartenName: String,
    val grades: List<GradeItem>,
    val id: String,
    val mobile: String,
    val nikeName: String,
    val position: String,
    var selectedPosition: Int,
    val role: String
)
