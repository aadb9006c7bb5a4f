/*
 * Groups an optional Receive value and an optional Send value.
 */
package com.fenvaren.album.parent.bean

data class AiResultBean(
    val receive: Receive?,
    val send: Send?
)
