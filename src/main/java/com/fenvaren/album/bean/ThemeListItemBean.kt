/*
 * Holds one theme list entry, whose name defaults to an empty string.
 */
package com.fenvaren.album.bean

data class ThemeListItemBean(
    var name: String = ""
)
