/*
 * Immutable menu entry: all fields are val with no defaults, so each must be supplied.
 */
package com.fenvaren.album.parent.bean

data class MenusBean(
    val alwaysShow: Boolean,
    val children: List<Children>,
    val component: String,
    val componentName: String,
    val icon: String,
    val id: Int,
    val keepAlive: Boolean,
    val name: String,
    val parentId: Int,
    val path: String,
    val visible: Boolean
)
