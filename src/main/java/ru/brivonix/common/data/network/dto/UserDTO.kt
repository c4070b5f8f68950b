/*
 * Holds the user claims read from JSON; every property is nullable, and snake_case keys such as
 * family_name map onto camelCase properties.
 */
package ru.brivonix.common.data.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * phone_number arrives as a list whose entries may themselves be null.
 */
@JsonClass(generateAdapter = true)
data class UserDTO(
    @Json(name = "sub") val sub: String?,
    @Json(name = "iss") val iss: String?,
    @Json(name = "aud") val aud: String?,
    @Json(name = "family_name") val familyName: String?,
    @Json(name = "given_name") val givenName: String?,
    @Json(name = "middle_name") val middleName: String?,
    @Json(name = "birthdate") val birthdate: String?,
    @Json(name = "snils") val snils: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "phone_number") val phoneNumber: List<String?>?
)
