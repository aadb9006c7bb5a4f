/*
 * Pairs an id with a value; equality compares both fields.
 */
package com.fenvaren.album.bean

data class RelationShipBean(val id: String, val value: String)
