/*
 * Carries login fields; strings default to empty, rememberMe to true.
 */
package com.fenvaren.album.bean

data class LoginParams(
    var username: String = "",
    var password: String = "",
    var tenantName: String = "",
    var rememberMe: Boolean = true
)
