/*
 * Models one node of a tree: children holds nodes of this same type, and parentId holds an id of
 * the same kind as id, so nesting can go to any depth.
 */
package com.fenvaren.album.parent.bean

data class Children(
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
