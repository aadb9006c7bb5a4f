/*
 * Pairs a total count with a used count, both non-null integers.
 */
package com.fenvaren.album.bean

data class AiCountBean(
    val total: Int,
    val useNum: Int
)
