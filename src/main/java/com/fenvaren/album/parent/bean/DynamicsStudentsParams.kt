/*
 * Value holder in which every property has a default, so it can be built with no arguments; only
 * avatar accepts null.
 */
package com.fenvaren.album.parent.bean

data class DynamicsStudentsParams(
        val createTime:Long = 0,
        val dynamicsId:Int = 0,
        var filePath:String = "",
        var name:String = "",
        var avatar:String? = "",
        val id:Int = 0,
        var studentId:Int = 0,
        var num:Int = 0,
        var type:String ="",
        var info:String ="",
)
