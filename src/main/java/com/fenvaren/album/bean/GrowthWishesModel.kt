/*
 * Holds growth wish items as an ArrayList; each override here only calls super, so behaviour
 * matches a plain ArrayList.
 */
package com.fenvaren.album.bean

class GrowthWishesModel : ArrayList<GrowthWishesModelItem>(){
    override val size: Int
        get() = super.size
    override fun contains(element: GrowthWishesModelItem): Boolean {
        return super.contains(element)
    }
    override fun indexOf(element: GrowthWishesModelItem): Int {
        return super.indexOf(element)
    }
    override fun lastIndexOf(element: GrowthWishesModelItem): Int {
        return super.lastIndexOf(element)
    }


    /**
     * An out-of-range index throws, as in ArrayList, and later items shift down one place.
     */
    override fun removeAt(index: Int): GrowthWishesModelItem{
        return super.removeAt(index)
    }
    override fun remove(element: GrowthWishesModelItem): Boolean {
        return super.remove(element)
    }
}
