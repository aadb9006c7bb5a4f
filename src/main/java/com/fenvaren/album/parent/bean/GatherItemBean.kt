/*
 * Bundles dynamics student parameters, Gather counts and student ids as three read-only lists.
 */
package com.fenvaren.album.parent.bean

data class GatherItemBean(
    val dynamicsStudents: List<DynamicsStudentsParams>,
    val gathers: List<Gather>,
    val studentIds: List<Int>
)
