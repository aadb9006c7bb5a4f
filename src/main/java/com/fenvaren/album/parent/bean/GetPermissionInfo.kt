/*
 * Groups a User with lists of menus, permission strings and role strings.
 */
package com.fenvaren.album.parent.bean

data class GetPermissionInfo(
    val menus: List<MenusBean>,
    val permissions: List<String>,
    val roles: List<String>,
    val user: User
)
