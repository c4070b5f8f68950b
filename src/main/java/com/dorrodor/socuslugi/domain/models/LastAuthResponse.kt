/*
 * Auth result with nullable tokens and expiry, but non-null server URL and region.
 */
package com.dorrodor.socuslugi.domain.models

data class LastAuthResponse(

    val id: Int = 0,

    val accessToken: String?,

    val accessTokenExpire: Long?,

    val idToken: String?,

    val refreshToken: String?,

    val serverUrl: String,

    val region: String
)
