/*
 * Describes one picked image or video with mutable paths; every field has a default, and isLocal
 * starts true.
 */
package com.fenvaren.album.parent.bean

data class ResourcesPickerBean(
    var isVideo: Boolean = false,
    var imgPath: String = "",
    var bottomText: String = "",
    var coverPath: String = "",
    var isLocal: Boolean = true,
    var realPath: String = ""
)
