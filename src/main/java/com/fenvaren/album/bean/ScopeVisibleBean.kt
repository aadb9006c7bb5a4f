/*
 * Wraps a single mutable name that defaults to an empty string.
 */
package com.fenvaren.album.bean

data class ScopeVisibleBean(var name: String = "")
