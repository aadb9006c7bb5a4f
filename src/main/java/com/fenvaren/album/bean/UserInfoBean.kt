package com.fenvaren.album.bean

/**
 * loginBean defaults to null, so callers must handle a missing value.
 */
data class UserInfoBean(
    var loginBean: LoginBean? = null
)
