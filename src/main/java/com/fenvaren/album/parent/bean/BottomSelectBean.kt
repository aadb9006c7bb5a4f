/*
 * Holds an index, a name and a color Int for one selectable item; every property is mutable and
 * has a default.
 */
package com.fenvaren.album.parent.bean

data class BottomSelectBean(
    var index: Int = 0,
    var name: String = "",
    var color: Int = 0
)
