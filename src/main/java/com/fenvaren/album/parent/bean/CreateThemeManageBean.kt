/*
 * Carries a name, info and gradeId for creating an item; gradeId is a String here, while
 * AssessmDetaiBean holds it as Int.
 */
package com.fenvaren.album.parent.bean

data class CreateThemeManageBean(
    val name: String,
    val info: String,
    val gradeId: String
)
