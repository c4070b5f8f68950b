/*
 * Holds a token response decoded from JSON, mapping snake_case keys to properties; only resource
 * may be missing or null, and every other field is required.
 */
package com.common.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponseDTO(
        @Json(name = "resource")
        val resource: String?,
        @Json(name = "token_type")
        val tokenType: String,
        @Json(name = "access_token")
        val accessToken: String,
        @Json(name = "expires_in")
        val expiresIn: String,
        @Json(name = "refresh_token")
        val refreshToken: String,
        @Json(name = "id_token")
        val idToken: String
)
