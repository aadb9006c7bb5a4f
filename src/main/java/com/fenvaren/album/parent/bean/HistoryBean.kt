/*
 * Holds one history tag name, empty by default.
 */
package com.fenvaren.album.parent.bean

data class HistoryBean (
    var tagName: String = ""
)
