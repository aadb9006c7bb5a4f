/*
 * Holds one student's profile plus mutable selection state for that student.
 */
package com.fenvaren.album.parent.bean

/**
 * Mutable fields sit in the constructor, so equals and hashCode change as selection changes;
 * selectedIndex and num have no defaults and must be passed.
 */
data class StudentItemBean(
    val age: String,
    val birth: String,
    val createTime: Long,
    val gradeId: Int,
    val headPath: String,
    val hobby: String,
    val id: Int,
    val name: String,
    val no: String,
    val parentPhone: String,
    val parents: String,
    var isChecked: Boolean = false,
    var photoPath: String = "",
    var selectedIndex: Int,
    var selectedFileList: MutableList<String> = mutableListOf(),
    var selectedFileHashMap: HashMap<String, Int> = HashMap(),
    var num: Int,
    val sex: String,
)
