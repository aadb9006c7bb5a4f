package com.fenvaren.album.bean

/**
 * Defaults allow a no-argument instance; both fields stay mutable after construction.
 */
data class BottomSelectBean(
    var index: Int = 0,
    var name: String = ""
)
