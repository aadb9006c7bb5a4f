/*
 * Carries an id, a topicId and an updateTopic string, all required and immutable.
 */
package com.fenvaren.album.parent.bean

data class UpdateThemeManageBean(
    val id: String,
    val topicId: String,
    val updateTopic: String
)
