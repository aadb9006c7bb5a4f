/*
 * Immutable pair of a wish's text and the name of who signed it.
 */
package com.fenvaren.album.parent.ui.activity.growthwishes.model

data class GrowthWishesModel(val content: String, val author: String)
