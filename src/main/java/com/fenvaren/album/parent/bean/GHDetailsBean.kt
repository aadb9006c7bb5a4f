/*
 * Detail holder carrying a GHDynamicsFile list; every field is required, and only occurTime can be
 * reassigned later.
 */
package com.fenvaren.album.parent.bean

data class GHDetailsBean(
        val dynamicsFiles: List<GHDynamicsFile>,
        val gradeId: Int,
        val id: Int,
        val info: String,
        val studentId: Int,
        val title: String,
        val topicId: String,
        val name: String,
        val photo: String,
        var occurTime: String)
