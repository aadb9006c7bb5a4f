/*
 * Login result: user id, tokens and expiry; only accessToken is nullable.
 */
package com.fenvaren.album.parent.bean

data class LoginBean(
    var userId: String = "",

    var accessToken:String?="",

    var refreshToken: String = "",

    var expiresTime: Long = 0
)
