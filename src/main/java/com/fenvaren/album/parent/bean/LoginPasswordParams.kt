/*
 * Carries a mobile number and password for login, both defaulting empty.
 */
package com.fenvaren.album.parent.bean

data class LoginPasswordParams(
    var mobile: String = "",
    var password: String = ""
)
