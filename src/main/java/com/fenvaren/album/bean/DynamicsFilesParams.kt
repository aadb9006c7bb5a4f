/*
 * Mutable counterpart of DynamicsFile with defaults, so it can be built with no arguments and
 * filled in later; only info may be null.
 */
package com.fenvaren.album.bean

data class DynamicsFilesParams(
    val dynamicsId: Int = 0,
    var filePath: String = "",
    val id: Int = 0,
    var info: String? = "",
    var type: String = ""
)
