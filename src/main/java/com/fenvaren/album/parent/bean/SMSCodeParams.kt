/*
 * Carries a mobile number and code as mutable strings, both empty by default.
 */
package com.fenvaren.album.parent.bean

data class SMSCodeParams(
    var mobile: String = "",
    var code: String = ""
)
