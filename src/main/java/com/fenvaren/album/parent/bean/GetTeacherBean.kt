/*
 * Holds one teacher's details in mutable properties, each with a default so the no-argument
 * constructor works; grades starts null and selectedPosition starts at 0.
 */
package com.fenvaren.album.parent.bean

data class GetTeacherBean(
    var createTime: String? = "",
    var kindergartenName: String? = "",
    var grades: MutableList<GradeItem>? = null,
    var id: String? = "",
    var mobile: String? = "",
    var nikeName: String? = "",
    var position: String? = "",
    var selectedPosition:Int=0,
    var role: String? = ""
)
