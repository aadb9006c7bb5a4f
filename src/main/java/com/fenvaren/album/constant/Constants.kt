/*
 * Three album category type codes, kept as strings "1" to "3".
 */
package com.fenvaren.album.constant

object Constants {
    /** 校园时光 */
    const val TYPE_SCHOOL_TIME = "1"

    /** 居家时光 */
    const val TYPE_HOME_TIME = "2"

    /** 居家互动 */
    const val TYPE_HOME_INTERACTION = "3"
}
