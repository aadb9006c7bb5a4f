/*
 * Mutable request parameters for a dynamics upload. Every field defaults to an empty string or an
 * empty mutable list, so all constructor arguments are optional.
 */
package com.fenvaren.album.parent.bean

data class DynamicsUploadParamsBean(
        var id: String = "",
        var gradeId:String = "",
        var studentId:String = "",
        var userId :String = "",
        var title :String = "",
        var info: String = "",
        var visibility:String = "",
        var type :String = "",
        var occurTime : String ="",
        var dynamicsFiles: MutableList<DynamicsFilesParamsBean> = mutableListOf())
