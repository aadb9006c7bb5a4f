/*
 * Holds one mutable name whose default allows construction with no arguments.
 */
package com.fenvaren.album.bean

data class GatherStateBean (
        var name : String =""
)
