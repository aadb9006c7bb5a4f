/*
 * Holds temporary credentials together with their requestId, start time and expiry details; every
 * outer field is required.
 */
package com.fenvaren.album.parent.bean

data class TemporaryCosBean(
    val credentials: Credentials,
    val expiration: String,
    val expiredTime: Long,
    val requestId: String,
    val startTime: Long
) {
    /**
     * Each credential field is nullable, so check it before use.
     */
    data class Credentials(
        val sessionToken: String?,
        val tmpSecretId: String?,
        val tmpSecretKey: String?
    )
}
