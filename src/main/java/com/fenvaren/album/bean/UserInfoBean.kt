/*
 * Wraps an optional, reassignable LoginBean that defaults to null.
 */
package com.fenvaren.album.bean
import com.fenvaren.album.parent.bean.LoginBean

data class UserInfoBean(
    var loginBean: LoginBean? = null
)
