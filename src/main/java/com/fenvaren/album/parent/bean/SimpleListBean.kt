/*
 * Immutable value record of five strings, none of which may be null.
 */
package com.fenvaren.album.parent.bean

data class SimpleListBean(
    val colorType: String,
    val cssClass: String,
    val dictType: String,
    val label: String,
    val value: String
)
