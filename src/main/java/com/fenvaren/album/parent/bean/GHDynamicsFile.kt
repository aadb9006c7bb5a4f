/*
 * Immutable record of a file tied to a dynamics entry through dynamicsId; equality compares every
 * field.
 */
package com.fenvaren.album.parent.bean

data class GHDynamicsFile(
    val createTime: Long,
    val dynamicsId: Int,
    val filePath: String,
    val id: Int,
    val info: String,
    val removed: Int,
    val type: String
)
