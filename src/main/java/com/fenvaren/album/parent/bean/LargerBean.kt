/*
 * Describes one media item: original and edited paths, default empty, plus checked and video
 * flags.
 */
package com.fenvaren.album.parent.bean

data class LargerBean(
    var id: String = "",
    var path: String? = "",
    var coverPath: String? = "",
    var realPath: String? = "",
    var editRealPath: String? = "",
    var editCoverPath: String? = "",
    var isChecked: Boolean = false,
    var isVideo: Boolean = false
)
