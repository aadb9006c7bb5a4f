/*
 * Pairs DynamicsItemBean entries with a total that is stored separately from the list size.
 */
package com.fenvaren.album.bean

data class DynamicsListBean(
    val list: List<DynamicsItemBean>,
    val total: Int
)
