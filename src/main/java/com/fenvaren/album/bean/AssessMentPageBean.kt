/*
 * Models one page of results: a nullable list of Item0 entries plus a nullable total.
 */
package com.fenvaren.album.bean

    data class AssessMentPageBean(
        val list: ArrayList<Item0>?,
        val total: Int?
    ){
        /**
         * gradeName is the only field that is mutable and non-null; devIds holds elements of any
         * type.
         */
        data class Item0(
            var gradeName: String,
            val avatar: String?,
            val createTime: String?,
            val creator: String?,
            val devIds: List<Any>?,
            val grade: String?,
            val gradeId: Int?,
            val head: String?,
            val id: Int?,
            val no: String?,
            val semester: String?,
            val status: String?,
            val title: String?,
            val type: String?
        ){

        }
    }
