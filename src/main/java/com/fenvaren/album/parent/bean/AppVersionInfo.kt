/*
 * Describes one app version record, with every field mutable; only forceUpdates and innerCode are
 * nullable.
 */
package com.fenvaren.album.parent.bean

data class AppVersionInfo(
    var id: String = "",
    var appVersion: String = "",
    var forceUpdates: String? = "",
    var innerCode: Int? = null,
    var info: String = "",
    var type: String = "",
    var role: String = "",
    var createTime: String = ""
)
