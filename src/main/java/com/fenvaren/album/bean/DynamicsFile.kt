/*
 * Describes one file linked to a dynamics entry through dynamicsId; no field is nullable.
 */
package com.fenvaren.album.bean

data class DynamicsFile(
    val dynamicsId: Int,
    val filePath: String,
    val id: Int,
    val info: String,
    val type: String
)
