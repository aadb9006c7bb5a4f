/*
 * Immutable holder of four required strings, compared by value as a data class.
 */
package com.fenvaren.album.parent.bean

data class EditThemeBean(
        val id: String,
        val name: String,
        val gradeId: String,
        val info: String)
